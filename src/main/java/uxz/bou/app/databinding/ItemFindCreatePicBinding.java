/*
 * Gives callers typed access to the item_find_create_pic layout: three image views, a text view
 * and the root ConstraintLayout. inflate builds the layout and hands the root to bind. bind finds
 * iv_add, iv_pic and iv_remove, casts the root, and then finds tv_main. The first child it cannot
 * find ends bind with a NullPointerException that names its id.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import uxz.bou.app.R;

public final class ItemFindCreatePicBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivAdd;

    @NonNull
    public final ShapeableImageView ivPic;

    @NonNull
    public final ImageView ivRemove;

    /**
     * This is the root view under another name: bind fills it with the same cast object it passes
     * as rootView.
     */
    @NonNull
    public final ConstraintLayout parent;

    @NonNull
    public final TextView tvMain;

    private ItemFindCreatePicBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAdd,
            @NonNull ShapeableImageView ivPic, @NonNull ImageView ivRemove,
            @NonNull ConstraintLayout parent, @NonNull TextView tvMain) {
        this.rootView = rootView;
        this.ivAdd = ivAdd;
        this.ivPic = ivPic;
        this.ivRemove = ivRemove;
        this.parent = parent;
        this.tvMain = tvMain;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFindCreatePicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFindCreatePicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the root itself. The flag below
        // then decides whether this method adds the root to parent.
        View root = inflater.inflate(R.layout.item_find_create_pic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFindCreatePicBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The lookups follow field order. If iv_add is missing, id is still iv_add when the
            // block exits, and the message names that view.
            id = R.id.iv_add;
            ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
            if (ivAdd == null) {
                break missingId;
            }

            id = R.id.iv_pic;
            ShapeableImageView ivPic = ViewBindings.findChildViewById(rootView, id);
            if (ivPic == null) {
                break missingId;
            }

            id = R.id.iv_remove;
            ImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
            if (ivRemove == null) {
                break missingId;
            }

            // The cast happens only after the three image lookups succeed. A missing image
            // therefore reports a NullPointerException before a root of the wrong type can cause a
            // ClassCastException.
            ConstraintLayout parent = (ConstraintLayout) rootView;

            id = R.id.tv_main;
            TextView tvMain = ViewBindings.findChildViewById(rootView, id);
            if (tvMain == null) {
                break missingId;
            }

            return new ItemFindCreatePicBinding((ConstraintLayout) rootView, ivAdd, ivPic, ivRemove,
                    parent, tvMain);
        }
        // id holds the id from the last lookup attempted, which is the one that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
