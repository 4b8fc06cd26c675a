/*
 * Holds typed references to the views with IDs in the trtckaraoke_layout_gift_bullet tree. That
 * tree is a FrameLayout root with three groups, a combo image, a combo container with four number
 * images, two ShapeableImageView icons and two texts. Callers use inflate to build the tree or
 * bind to wrap an existing one; both paths end in bind, which walks thirteen lookups in a fixed
 * order. The binding is created only when all thirteen are present; otherwise an exception names
 * the first missing ID.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import uxz.bou.app.R;

public final class TrtckaraokeLayoutGiftBulletBinding implements ViewBinding {
  /**
   * getRoot returns this root typed as FrameLayout. bind casts to that type, so the layout's top
   * element must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout giftGroup;

  @NonNull
  public final RelativeLayout giftGroupMsg;

  @NonNull
  public final RelativeLayout giftTextGroup;

  @NonNull
  public final AppCompatImageView ivComboHit;

  /**
   * This field holds a ConstraintLayout, and the lookup result is cast to it on assignment. The
   * view with this ID must therefore be a ConstraintLayout, or bind fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout ivComboHitNum;

  @NonNull
  public final AppCompatImageView ivComboNum;

  @NonNull
  public final AppCompatImageView ivComboNum2;

  @NonNull
  public final AppCompatImageView ivComboNum3;

  @NonNull
  public final AppCompatImageView ivComboNum4;

  @NonNull
  public final ShapeableImageView ivGiftIcon;

  @NonNull
  public final ShapeableImageView ivSendUserIcon;

  @NonNull
  public final TextView tvGiftTitle;

  @NonNull
  public final TextView tvSendUserName;

  private TrtckaraokeLayoutGiftBulletBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout giftGroup, @NonNull RelativeLayout giftGroupMsg,
      @NonNull RelativeLayout giftTextGroup, @NonNull AppCompatImageView ivComboHit,
      @NonNull ConstraintLayout ivComboHitNum, @NonNull AppCompatImageView ivComboNum,
      @NonNull AppCompatImageView ivComboNum2, @NonNull AppCompatImageView ivComboNum3,
      @NonNull AppCompatImageView ivComboNum4, @NonNull ShapeableImageView ivGiftIcon,
      @NonNull ShapeableImageView ivSendUserIcon, @NonNull TextView tvGiftTitle,
      @NonNull TextView tvSendUserName) {
    this.rootView = rootView;
    this.giftGroup = giftGroup;
    this.giftGroupMsg = giftGroupMsg;
    this.giftTextGroup = giftTextGroup;
    this.ivComboHit = ivComboHit;
    this.ivComboHitNum = ivComboHitNum;
    this.ivComboNum = ivComboNum;
    this.ivComboNum2 = ivComboNum2;
    this.ivComboNum3 = ivComboNum3;
    this.ivComboNum4 = ivComboNum4;
    this.ivGiftIcon = ivGiftIcon;
    this.ivSendUserIcon = ivSendUserIcon;
    this.tvGiftTitle = tvGiftTitle;
    this.tvSendUserName = tvSendUserName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrtckaraokeLayoutGiftBulletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrtckaraokeLayoutGiftBulletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so parent only supplies layout params. The optional addView below
    // then needs parent to be non-null.
    View root = inflater.inflate(R.layout.trtckaraoke_layout_gift_bullet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrtckaraokeLayoutGiftBulletBinding bind(@NonNull View rootView) {
    // id carries the ID of the current lookup. Every break jumps past the return, so the code
    // after the block runs only with id set to the first child that was not found.
    int id;
    missingId: {
      // Lookups run in declaration order and stop at the first null. Example: with gift_group,
      // gift_group_msg and gift_text_group present but ivComboHit absent, the break skips the
      // remaining nine lookups and the message names ivComboHit.
      id = R.id.gift_group;
      ConstraintLayout giftGroup = ViewBindings.findChildViewById(rootView, id);
      if (giftGroup == null) {
        break missingId;
      }

      id = R.id.gift_group_msg;
      RelativeLayout giftGroupMsg = ViewBindings.findChildViewById(rootView, id);
      if (giftGroupMsg == null) {
        break missingId;
      }

      id = R.id.gift_text_group;
      RelativeLayout giftTextGroup = ViewBindings.findChildViewById(rootView, id);
      if (giftTextGroup == null) {
        break missingId;
      }

      id = R.id.ivComboHit;
      AppCompatImageView ivComboHit = ViewBindings.findChildViewById(rootView, id);
      if (ivComboHit == null) {
        break missingId;
      }

      id = R.id.ivComboHitNum;
      ConstraintLayout ivComboHitNum = ViewBindings.findChildViewById(rootView, id);
      if (ivComboHitNum == null) {
        break missingId;
      }

      id = R.id.ivComboNum;
      AppCompatImageView ivComboNum = ViewBindings.findChildViewById(rootView, id);
      if (ivComboNum == null) {
        break missingId;
      }

      id = R.id.ivComboNum2;
      AppCompatImageView ivComboNum2 = ViewBindings.findChildViewById(rootView, id);
      if (ivComboNum2 == null) {
        break missingId;
      }

      id = R.id.ivComboNum3;
      AppCompatImageView ivComboNum3 = ViewBindings.findChildViewById(rootView, id);
      if (ivComboNum3 == null) {
        break missingId;
      }

      id = R.id.ivComboNum4;
      AppCompatImageView ivComboNum4 = ViewBindings.findChildViewById(rootView, id);
      if (ivComboNum4 == null) {
        break missingId;
      }

      id = R.id.iv_gift_icon;
      ShapeableImageView ivGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftIcon == null) {
        break missingId;
      }

      id = R.id.iv_send_user_icon;
      ShapeableImageView ivSendUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSendUserIcon == null) {
        break missingId;
      }

      id = R.id.tv_gift_title;
      TextView tvGiftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftTitle == null) {
        break missingId;
      }

      id = R.id.tv_send_user_name;
      TextView tvSendUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvSendUserName == null) {
        break missingId;
      }

      // All thirteen references are non-null at this point, matching the @NonNull fields. The root
      // cast comes last, after every child check.
      return new TrtckaraokeLayoutGiftBulletBinding((FrameLayout) rootView, giftGroup, giftGroupMsg,
          giftTextGroup, ivComboHit, ivComboHitNum, ivComboNum, ivComboNum2, ivComboNum3,
          ivComboNum4, ivGiftIcon, ivSendUserIcon, tvGiftTitle, tvSendUserName);
    }
    // The ID is converted to its resource name so the NullPointerException message identifies the
    // layout entry; getResourceName itself throws if the ID has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
