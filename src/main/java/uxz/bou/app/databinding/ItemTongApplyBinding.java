/*
 * Wraps item_tong_apply, a ConstraintLayout root holding an avatar and accept, reject, time,
 * group-name and user-name texts. bind casts the root to clParent, then looks up six children in a
 * fixed order. It stops with a NullPointerException naming the first absent ID, or else returns a
 * binding holding every reference.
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

public final class ItemTongApplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as the root; bind assigns the cast root to both.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvReject;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTongName;

  @NonNull
  public final TextView tvUserName;

  private ItemTongApplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull ShapeableImageView ivAvatar,
      @NonNull TextView tvAccept, @NonNull TextView tvReject, @NonNull TextView tvTime,
      @NonNull TextView tvTongName, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.ivAvatar = ivAvatar;
    this.tvAccept = tvAccept;
    this.tvReject = tvReject;
    this.tvTime = tvTime;
    this.tvTongName = tvTongName;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTongApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTongApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the parent only supplies layout params. attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_tong_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTongApplyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes first, so a wrong root type throws ClassCastException before any missing
      // child is reported.
      ConstraintLayout clParent = (ConstraintLayout) rootView;
      id = R.id.iv_avatar;
      // A view with this ID that is not a ShapeableImageView throws ClassCastException on
      // assignment instead of yielding null.
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_accept;
      TextView tvAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvAccept == null) {
        break missingId;
      }

      id = R.id.tv_reject;
      TextView tvReject = ViewBindings.findChildViewById(rootView, id);
      if (tvReject == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tong_name;
      TextView tvTongName = ViewBindings.findChildViewById(rootView, id);
      if (tvTongName == null) {
        break missingId;
      }

      // This is the last lookup; past it all six children are present.
      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new ItemTongApplyBinding((ConstraintLayout) rootView, clParent, ivAvatar, tvAccept,
          tvReject, tvTime, tvTongName, tvUserName);
    }
    // Example: if tv_time and tv_user_name are both absent, the block breaks at tv_time. id holds
    // R.id.tv_time, and the message names only that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
