/*
 * Gives callers typed access to the views of the item_fans_list layout, so they need no id lookups
 * of their own. inflate builds the view tree and passes its root to bind, or a caller can call
 * bind directly on a root it already has. bind finds each required child by id and stores all of
 * them in final fields. The first child it cannot find stops construction with a
 * NullPointerException that names that id.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import uxz.bou.app.R;

public final class ItemFansListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ShapeableImageView ivAvatar;

    /**
     * This is the root view itself, cast to ConstraintLayout. It is not found by a child lookup,
     * so it can never be the missing view.
     */
    @NonNull
    public final ConstraintLayout parent;

    @NonNull
    public final TextView tvFollow;

    @NonNull
    public final TextView tvId;

    @NonNull
    public final TextView tvIdDesc;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final View viewMore;

    private ItemFansListBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeableImageView ivAvatar, @NonNull ConstraintLayout parent,
            @NonNull TextView tvFollow, @NonNull TextView tvId, @NonNull TextView tvIdDesc,
            @NonNull TextView tvName, @NonNull View viewMore) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.parent = parent;
        this.tvFollow = tvFollow;
        this.tvId = tvId;
        this.tvIdDesc = tvIdDesc;
        this.tvName = tvName;
        this.viewMore = viewMore;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFansListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFansListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build matching LayoutParams for the root.
        // Passing false keeps the root unattached, so the inflater returns the root rather than
        // the parent, and bind receives the layout's own top view.
        View root = inflater.inflate(R.layout.item_fans_list, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFansListBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before the lookup, so a break leaves id naming the first missing
        // view. For example, if tv_id is absent, the checks stop there and tv_id_desc, tv_name and
        // viewMore are never searched.
        missingId: {
            id = R.id.iv_avatar;
            ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            ConstraintLayout parent = (ConstraintLayout) rootView;

            id = R.id.tv_follow;
            TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
            if (tvFollow == null) {
                break missingId;
            }

            id = R.id.tv_id;
            TextView tvId = ViewBindings.findChildViewById(rootView, id);
            if (tvId == null) {
                break missingId;
            }

            id = R.id.tv_id_desc;
            TextView tvIdDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvIdDesc == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.viewMore;
            View viewMore = ViewBindings.findChildViewById(rootView, id);
            if (viewMore == null) {
                break missingId;
            }

            return new ItemFansListBinding((ConstraintLayout) rootView, ivAvatar, parent, tvFollow,
                    tvId, tvIdDesc, tvName, viewMore);
        }
        // Only a break reaches this point. getResourceName turns the stored integer id into a
        // readable package:type/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
