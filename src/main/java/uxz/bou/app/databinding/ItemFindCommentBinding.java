/*
 * Gives callers typed access to the item_find_comment layout: a comment row with an avatar, a
 * delete icon, several text views, a divider view and a nested RecyclerView. inflate builds the
 * layout and passes its root to bind. bind first takes the root as clParent, then finds nine
 * children in a fixed order and builds the holder from them. The first child it cannot find stops
 * construction with a NullPointerException that names that child's id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import uxz.bou.app.R;

public final class ItemFindCommentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This is the same object as rootView, so both fields refer to one ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout clParent;

    @NonNull
    public final ShapeableImageView ivAvatar;

    @NonNull
    public final AppCompatImageView ivDelete;

    /**
     * bind only finds this RecyclerView. Any adapter or layout manager has to be set by the caller
     * after binding.
     */
    @NonNull
    public final RecyclerView recCommentChild;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvReply;

    @NonNull
    public final TextView tvShowAll;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final View viewLine;

    private ItemFindCommentBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clParent, @NonNull ShapeableImageView ivAvatar,
            @NonNull AppCompatImageView ivDelete, @NonNull RecyclerView recCommentChild,
            @NonNull TextView tvContent, @NonNull TextView tvReply, @NonNull TextView tvShowAll,
            @NonNull TextView tvTime, @NonNull TextView tvUserName, @NonNull View viewLine) {
        this.rootView = rootView;
        this.clParent = clParent;
        this.ivAvatar = ivAvatar;
        this.ivDelete = ivDelete;
        this.recCommentChild = recCommentChild;
        this.tvContent = tvContent;
        this.tvReply = tvReply;
        this.tvShowAll = tvShowAll;
        this.tvTime = tvTime;
        this.tvUserName = tvUserName;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFindCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload passes no parent and no attaching, so the caller must add the returned
        // root to a parent itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFindCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater receives false even when attaching is requested, so it returns the inflated
        // root instead of the parent. The explicit addView below then does the attaching.
        View root = inflater.inflate(R.layout.item_find_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFindCommentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast comes first. A root of another type fails with a ClassCastException before
            // any child is searched for.
            ConstraintLayout clParent = (ConstraintLayout) rootView;

            // The lookups run in field order, from iv_avatar to viewLine. If both tv_reply and
            // tv_time are absent, the break happens at tv_reply, so only tv_reply is reported.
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

            id = R.id.rec_comment_child;
            RecyclerView recCommentChild = ViewBindings.findChildViewById(rootView, id);
            if (recCommentChild == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_reply;
            TextView tvReply = ViewBindings.findChildViewById(rootView, id);
            if (tvReply == null) {
                break missingId;
            }

            id = R.id.tv_show_all;
            TextView tvShowAll = ViewBindings.findChildViewById(rootView, id);
            if (tvShowAll == null) {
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

            id = R.id.viewLine;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // The root is passed twice, as rootView and as clParent, so getRoot and clParent
            // return the same view.
            return new ItemFindCommentBinding((ConstraintLayout) rootView, clParent, ivAvatar,
                    ivDelete, recCommentChild, tvContent, tvReply, tvShowAll, tvTime, tvUserName,
                    viewLine);
        }
        // id still holds the id of the lookup that failed. getResourceName turns it into a
        // readable resource name, so the message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
