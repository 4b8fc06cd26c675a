/*
 * Binds the home_live_item layout, a ConstraintLayout holding a cover image, several image views
 * and text views. inflate builds the tree and attaches it to the parent only on request, and bind
 * resolves each child by id before constructing the object. The root is exposed twice, through
 * getRoot and as clParent. The first missing child id ends binding with a NullPointerException
 * naming it.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import uxz.bou.app.R;

public final class HomeLiveItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field LiveType starts with a capital letter, matching the view id LiveType, and callers
   * must use that exact spelling.
   */
  @NonNull
  public final TextView LiveType;

  /**
   * Same object as rootView, exposed under a public name.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final AppCompatImageView isTopName;

  @NonNull
  public final AppCompatImageView ivAnchorLevel;

  @NonNull
  public final ShapeableImageView ivCover;

  @NonNull
  public final AppCompatImageView ivQualifying;

  /**
   * ivStreak is typed as a plain ImageView while the other icons are AppCompatImageView, so each
   * lookup expects the matching class in the layout.
   */
  @NonNull
  public final ImageView ivStreak;

  @NonNull
  public final TextView liveNum;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tvQualifyingLevel;

  private HomeLiveItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView LiveType,
      @NonNull ConstraintLayout clParent, @NonNull AppCompatImageView isTopName,
      @NonNull AppCompatImageView ivAnchorLevel, @NonNull ShapeableImageView ivCover,
      @NonNull AppCompatImageView ivQualifying, @NonNull ImageView ivStreak,
      @NonNull TextView liveNum, @NonNull TextView name, @NonNull TextView tvQualifyingLevel) {
    this.rootView = rootView;
    this.LiveType = LiveType;
    this.clParent = clParent;
    this.isTopName = isTopName;
    this.ivAnchorLevel = ivAnchorLevel;
    this.ivCover = ivCover;
    this.ivQualifying = ivQualifying;
    this.ivStreak = ivStreak;
    this.liveNum = liveNum;
    this.name = name;
    this.tvQualifyingLevel = tvQualifyingLevel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLiveItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is called on it directly; the
   * inflater itself never attaches.
   */
  @NonNull
  public static HomeLiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_live_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLiveItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that the break leaves it on the failing view; with ivCover
    // and name both absent, the message names iv_cover, which is checked first.
    missingId: {
      id = R.id.LiveType;
      TextView LiveType = ViewBindings.findChildViewById(rootView, id);
      if (LiveType == null) {
        break missingId;
      }

      // The root is cast here, between the LiveType and isTopName lookups, so a root that is not a
      // ConstraintLayout throws ClassCastException before isTopName and later ids are checked.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.isTopName;
      AppCompatImageView isTopName = ViewBindings.findChildViewById(rootView, id);
      if (isTopName == null) {
        break missingId;
      }

      id = R.id.ivAnchorLevel;
      AppCompatImageView ivAnchorLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivAnchorLevel == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ShapeableImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivQualifying;
      AppCompatImageView ivQualifying = ViewBindings.findChildViewById(rootView, id);
      if (ivQualifying == null) {
        break missingId;
      }

      id = R.id.ivStreak;
      ImageView ivStreak = ViewBindings.findChildViewById(rootView, id);
      if (ivStreak == null) {
        break missingId;
      }

      id = R.id.liveNum;
      TextView liveNum = ViewBindings.findChildViewById(rootView, id);
      if (liveNum == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return means all nine children were found.
      id = R.id.tvQualifyingLevel;
      TextView tvQualifyingLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvQualifyingLevel == null) {
        break missingId;
      }

      return new HomeLiveItemBinding((ConstraintLayout) rootView, LiveType, clParent, isTopName,
          ivAnchorLevel, ivCover, ivQualifying, ivStreak, liveNum, name, tvQualifyingLevel);
    }
    // Reached only through a break, so id here always belongs to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
