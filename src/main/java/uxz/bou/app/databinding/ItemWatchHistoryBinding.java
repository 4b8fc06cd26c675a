/*
 * Binds the item_watch_history layout, a ConstraintLayout root with an avatar image, five text
 * views and one plain image view. Every inflate path ends in bind. bind looks up the avatar, casts
 * the root into parent, then looks up six more children in a fixed order. It builds the binding
 * only when all of them are present. Otherwise the first ID that is missing ends the search, and a
 * NullPointerException names that ID.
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

public final class ItemWatchHistoryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ShapeableImageView ivAvatar;

    /**
     * This holds the root view, cast by bind, so it is the same object that getRoot() returns.
     */
    @NonNull
    public final ConstraintLayout parent;

    @NonNull
    public final TextView tvFollow;

    @NonNull
    public final TextView tvLiveState;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSign;

    @NonNull
    public final TextView tvTime;

    /**
     * Typed as ImageView, unlike the TextView fields beside it; the tv_type view in the layout
     * must be an ImageView or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final ImageView tvType;

    private ItemWatchHistoryBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeableImageView ivAvatar, @NonNull ConstraintLayout parent,
            @NonNull TextView tvFollow, @NonNull TextView tvLiveState, @NonNull TextView tvName,
            @NonNull TextView tvSign, @NonNull TextView tvTime, @NonNull ImageView tvType) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.parent = parent;
        this.tvFollow = tvFollow;
        this.tvLiveState = tvLiveState;
        this.tvName = tvName;
        this.tvSign = tvSign;
        this.tvTime = tvTime;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWatchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root is inflated with no container to build layout params from,
        // and it is not attached; the caller must add it to a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWatchHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, and the addView below attaches the view instead, so
        // attachToParent true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.item_watch_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWatchHistoryBinding bind(@NonNull View rootView) {
        // Any missing required child breaks out with its ID for the error message.
        int id;
        missingId: {
            id = R.id.iv_avatar;
            ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            // The root is cast only after the avatar check has passed, so a missing iv_avatar is
            // reported before a wrong root type is noticed.
            ConstraintLayout parent = (ConstraintLayout) rootView;

            id = R.id.tv_follow;
            TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
            if (tvFollow == null) {
                break missingId;
            }

            id = R.id.tv_live_state;
            TextView tvLiveState = ViewBindings.findChildViewById(rootView, id);
            if (tvLiveState == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_sign;
            TextView tvSign = ViewBindings.findChildViewById(rootView, id);
            if (tvSign == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // This is the last lookup. If tv_time and tv_type were both missing, the break at
            // tv_time would come first and the message would name only tv_time.
            id = R.id.tv_type;
            ImageView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            return new ItemWatchHistoryBinding((ConstraintLayout) rootView, ivAvatar, parent,
                    tvFollow, tvLiveState, tvName, tvSign, tvTime, tvType);
        }
        // id still holds the ID of the lookup that failed, which getResourceName turns into a
        // readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
