/*
 * Holds typed references to the views of the like_recommend_item layout: an avatar, a follow icon,
 * a followed label, a live-state label and a user name, all inside a ConstraintLayout root. The
 * inflate overloads build the view tree and hand it to bind. bind looks up each child by ID and
 * throws on the first one that is absent, so a binding only exists once every field is non-null.
 * The root also serves as clParent, so those two references point at the same object.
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
import com.hjq.shape.view.ShapeTextView;

import uxz.bou.app.R;

public final class LikeRecommendItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind casts the root instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ShapeTextView tvFollowed;

  @NonNull
  public final TextView tvLiveState;

  @NonNull
  public final TextView tvUserName;

  private LikeRecommendItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull ShapeableImageView ivAvatar,
      @NonNull ImageView ivFollow, @NonNull ShapeTextView tvFollowed,
      @NonNull TextView tvLiveState, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.ivAvatar = ivAvatar;
    this.ivFollow = ivFollow;
    this.tvFollowed = tvFollowed;
    this.tvLiveState = tvLiveState;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LikeRecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater does not turn the root's layout_ attributes into
    // LayoutParams, so a caller that adds the root to a container later gets that container's
    // defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LikeRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams. Attaching is
    // always done by hand below, so a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.like_recommend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LikeRecommendItemBinding bind(@NonNull View rootView) {
    // Holds the ID currently being searched for, so that after a break the exception can name the
    // exact view that was missing.
    int id;
    missingId: {
      // Cast before any lookup, so a root of another type fails with ClassCastException rather
      // than the missing-view message.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_follow;
      ImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.tv_followed;
      ShapeTextView tvFollowed = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowed == null) {
        break missingId;
      }

      id = R.id.tv_live_state;
      TextView tvLiveState = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveState == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new LikeRecommendItemBinding((ConstraintLayout) rootView, clParent, ivAvatar, ivFollow,
          tvFollowed, tvLiveState, tvUserName);
    }
    // Reached only through a break. If iv_avatar resolves but iv_follow does not, id still holds
    // R.id.iv_follow, and the message carries that resource's full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
