/*
 * Binds a layout_crane_bear view tree whose ConstraintLayout root contains a guideline and two
 * image views. Both inflate overloads lead into bind, which resolves each child in a fixed order
 * and then either returns a fully populated binding or throws. The constructor is private and only
 * bind calls it, so no instance holds a null view field.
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

public final class LayoutCraneBearBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMachineBear0;

  @NonNull
  public final Guideline guidelineHorizontalBear0;

  @NonNull
  public final AppCompatImageView ivGift;

  @NonNull
  public final AppCompatImageView ivMachineBear0;

  private LayoutCraneBearBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMachineBear0, @NonNull Guideline guidelineHorizontalBear0,
      @NonNull AppCompatImageView ivGift, @NonNull AppCompatImageView ivMachineBear0) {
    this.rootView = rootView;
    this.clMachineBear0 = clMachineBear0;
    this.guidelineHorizontalBear0 = guidelineHorizontalBear0;
    this.ivGift = ivGift;
    this.ivMachineBear0 = ivMachineBear0;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCraneBearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCraneBearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_crane_bear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCraneBearBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any missing child is reported.
      ConstraintLayout clMachineBear0 = (ConstraintLayout) rootView;

      // id is overwritten before each lookup so that, after a break, it still names the view that
      // was not found. For example, if the guideline and ivGift exist but ivMachineBear0 does not,
      // the exception names ivMachineBear0.
      id = R.id.guidelineHorizontalBear0;
      Guideline guidelineHorizontalBear0 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontalBear0 == null) {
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

      return new LayoutCraneBearBinding((ConstraintLayout) rootView, clMachineBear0,
          guidelineHorizontalBear0, ivGift, ivMachineBear0);
    }
    // getResourceName turns the numeric id into its qualified resource name for the message; any
    // views found before the failure are dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
