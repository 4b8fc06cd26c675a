/*
 * Gives callers typed access to the item_find_comment_child layout: a smaller comment row with an
 * avatar, a delete icon and three text views, and no nested list. inflate builds the layout and
 * passes its root to bind. bind takes the root as clParent and then finds five children in order.
 * The first child it cannot find stops construction with a NullPointerException that names its id.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import uxz.bou.app.R;

public final class ItemFindCommentChildBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This is the same ConstraintLayout as rootView, taken from the root cast rather than from a
     * child lookup.
     */
    @NonNull
    public final ConstraintLayout clParent;

    @NonNull
    public final ShapeableImageView ivAvatar;

    @NonNull
    public final AppCompatImageView ivDelete;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvUserName;

    private ItemFindCommentChildBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clParent, @NonNull ShapeableImageView ivAvatar,
            @NonNull AppCompatImageView ivDelete, @NonNull TextView tvContent,
            @NonNull TextView tvTime, @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.clParent = clParent;
        this.ivAvatar = ivAvatar;
        this.ivDelete = ivDelete;
        this.tvContent = tvContent;
        this.tvTime = tvTime;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFindCommentChildBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload leaves the root detached, and the root's layout_ attributes go unused
        // because there is no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFindCommentChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated against the given parent but never attached by the inflater, so the
        // returned view is always the layout's own root.
        View root = inflater.inflate(R.layout.item_find_comment_child, parent, false);
        // When this flag is true, parent has to be non-null for addView to work.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFindCommentChildBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast runs before any lookup, so a root of the wrong type throws a
            // ClassCastException rather than the missing-view exception.
            ConstraintLayout clParent = (ConstraintLayout) rootView;

            // Five lookups follow: iv_avatar, iv_delete, tv_content, tv_time, tv_user_name. If
            // iv_delete is missing, id is left at iv_delete and the last three are never looked
            // up.
            id = R.id.iv_avatar;
            ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_delete;
            AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            return new ItemFindCommentChildBinding((ConstraintLayout) rootView, clParent, ivAvatar,
                    ivDelete, tvContent, tvTime, tvUserName);
        }
        // Only a break reaches this point. The message names the id stored by the lookup that
        // failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
