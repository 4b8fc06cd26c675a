/*
 * Wraps item_tong_apply1, a ConstraintLayout root holding an avatar, a gift icon, accept and
 * reject texts, and gift-time, time, group-name and user-name texts. Compared with
 * ItemTongApplyBinding it adds ivGift and tvGiftTime; otherwise the binding logic is the same.
 * bind casts the root first, then looks up eight children in a fixed order. The first absent child
 * aborts with a NullPointerException naming its ID; otherwise all references go into the final
 * public fields.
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

public final class ItemTongApply1Binding implements ViewBinding {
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
  public final AppCompatImageView ivGift;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvGiftTime;

  @NonNull
  public final TextView tvReject;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTongName;

  @NonNull
  public final TextView tvUserName;

  private ItemTongApply1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull ShapeableImageView ivAvatar,
      @NonNull AppCompatImageView ivGift, @NonNull TextView tvAccept, @NonNull TextView tvGiftTime,
      @NonNull TextView tvReject, @NonNull TextView tvTime, @NonNull TextView tvTongName,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.ivAvatar = ivAvatar;
    this.ivGift = ivGift;
    this.tvAccept = tvAccept;
    this.tvGiftTime = tvGiftTime;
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
  public static ItemTongApply1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTongApply1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the parent only supplies layout params. attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_tong_apply1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTongApply1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even if children are missing too.
      ConstraintLayout clParent = (ConstraintLayout) rootView;
      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // The IDs mix spellings (ivGift and tvGiftTime beside tv_accept and tv_time). Each R.id
      // constant here must exist under exactly that name, or this class will not compile.
      id = R.id.ivGift;
      // The generic lookup is checked on assignment: a view with this ID of an unrelated type
      // throws ClassCastException.
      AppCompatImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.tv_accept;
      TextView tvAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvAccept == null) {
        break missingId;
      }

      id = R.id.tvGiftTime;
      TextView tvGiftTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftTime == null) {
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

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      // This is the last of the eight lookups; past this point every child was found.
      if (tvUserName == null) {
        break missingId;
      }

      return new ItemTongApply1Binding((ConstraintLayout) rootView, clParent, ivAvatar, ivGift,
          tvAccept, tvGiftTime, tvReject, tvTime, tvTongName, tvUserName);
    }
    // Example: a layout lacking ivGift breaks out at the second lookup with id set to R.id.ivGift.
    // The message names it, and the remaining six children are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
