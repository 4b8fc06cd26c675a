/*
 * Binds a layout_crane_bear_collect view tree, a ConstraintLayout root with two guidelines and
 * three image views, and exposes them as public final fields. Either inflate overload inflates the
 * layout, optionally attaches it, and then hands the root to bind. bind checks the five children
 * one by one in declaration order, then either builds the binding or throws, naming the first
 * child it could not find.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uxz.bou.app.R;

public final class LayoutCraneBearCollectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMachineBear0;

  @NonNull
  public final Guideline guidelineHorizontalBear0;

  @NonNull
  public final Guideline guidelineHorizontalBear1;

  @NonNull
  public final AppCompatImageView ivGift;

  @NonNull
  public final AppCompatImageView ivMachineBear0;

  @NonNull
  public final AppCompatImageView ivMachineBearCollect;

  private LayoutCraneBearCollectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMachineBear0, @NonNull Guideline guidelineHorizontalBear0,
      @NonNull Guideline guidelineHorizontalBear1, @NonNull AppCompatImageView ivGift,
      @NonNull AppCompatImageView ivMachineBear0,
      @NonNull AppCompatImageView ivMachineBearCollect) {
    this.rootView = rootView;
    this.clMachineBear0 = clMachineBear0;
    this.guidelineHorizontalBear0 = guidelineHorizontalBear0;
    this.guidelineHorizontalBear1 = guidelineHorizontalBear1;
    this.ivGift = ivGift;
    this.ivMachineBear0 = ivMachineBear0;
    this.ivMachineBearCollect = ivMachineBearCollect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCraneBearCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCraneBearCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the inflater returns the inflated root instead of parent, and bind
    // needs that root. parent still supplies the layout params.
    View root = inflater.inflate(R.layout.layout_crane_bear_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCraneBearCollectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this block with id still set to the child being sought. The
    // code after the block therefore knows which one was absent without a separate variable per
    // child.
    missingId: {
      ConstraintLayout clMachineBear0 = (ConstraintLayout) rootView;

      id = R.id.guidelineHorizontalBear0;
      Guideline guidelineHorizontalBear0 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontalBear0 == null) {
        break missingId;
      }

      id = R.id.guidelineHorizontalBear1;
      Guideline guidelineHorizontalBear1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontalBear1 == null) {
        break missingId;
      }

      id = R.id.ivGift;
      AppCompatImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.ivMachineBear0;
      AppCompatImageView ivMachineBear0 = ViewBindings.findChildViewById(rootView, id);
      if (ivMachineBear0 == null) {
        break missingId;
      }

      // This check runs last: if only ivMachineBearCollect is missing, the four views already
      // found are discarded and the message names ivMachineBearCollect.
      id = R.id.ivMachineBearCollect;
      AppCompatImageView ivMachineBearCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivMachineBearCollect == null) {
        break missingId;
      }

      return new LayoutCraneBearCollectBinding((ConstraintLayout) rootView, clMachineBear0,
          guidelineHorizontalBear0, guidelineHorizontalBear1, ivGift, ivMachineBear0,
          ivMachineBearCollect);
    }
    // Converts the int id back into its resource name so the NullPointerException message
    // identifies the absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
