/*
 * Gives callers typed access to the item_follow_list layout: an avatar, three text views, an
 * unfollow text view and the root ConstraintLayout. inflate builds the layout and passes its root
 * to bind, or a caller can call bind directly on a root it already has. bind finds five children
 * by id and builds the holder. The first child it cannot find stops construction with a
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

public final class ItemFollowListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ShapeableImageView ivAvatar;

    /**
     * This is the same object as rootView. bind takes it from the root cast, so it can never be
     * reported as missing.
     */
    @NonNull
    public final ConstraintLayout parent;

    @NonNull
    public final TextView tvId;

    @NonNull
    public final TextView tvIdDesc;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvUnfollow;

    private ItemFollowListBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeableImageView ivAvatar, @NonNull ConstraintLayout parent,
            @NonNull TextView tvId, @NonNull TextView tvIdDesc, @NonNull TextView tvName,
            @NonNull TextView tvUnfollow) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.parent = parent;
        this.tvId = tvId;
        this.tvIdDesc = tvIdDesc;
        this.tvName = tvName;
        this.tvUnfollow = tvUnfollow;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFollowListBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload passes no parent, so the root is returned detached and without
        // parent-specific LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFollowListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed here even when attaching is requested, so the inflater hands back the
        // root itself and the addView call below handles attaching.
        View root = inflater.inflate(R.layout.item_follow_list, parent, false);
        // parent must be non-null in this branch, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFollowListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_avatar;
            ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            // The cast comes after the avatar lookup. A missing iv_avatar is therefore reported
            // before a root type mismatch.
            ConstraintLayout parent = (ConstraintLayout) rootView;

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

            // This is the last lookup, so reaching the constructor means all five children were
            // found.
            id = R.id.tv_unfollow;
            TextView tvUnfollow = ViewBindings.findChildViewById(rootView, id);
            if (tvUnfollow == null) {
                break missingId;
            }

            return new ItemFollowListBinding((ConstraintLayout) rootView, ivAvatar, parent, tvId,
                    tvIdDesc, tvName, tvUnfollow);
        }
        // Only a break reaches this point. The id from the failed lookup becomes a readable
        // resource name in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
