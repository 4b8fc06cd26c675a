/*
 * Gives typed access to the item_gold_recharge layout's views: a diamond image, two
 * DrawableTextView counts and two background views. inflate creates the layout detached,
 * optionally adds it to the parent, and calls bind. bind checks ivDiamond, num, num2, viewBg and
 * viewBg2 in that order and throws for the first one not found. itemEx is the root itself, cast
 * rather than searched for.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.widget.view.DrawableTextView;

import uxz.bou.app.R;

public final class ItemGoldRechargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemEx;

  @NonNull
  public final AppCompatImageView ivDiamond;

  @NonNull
  public final DrawableTextView num;

  @NonNull
  public final DrawableTextView num2;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewBg2;

  private ItemGoldRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemEx, @NonNull AppCompatImageView ivDiamond,
      @NonNull DrawableTextView num, @NonNull DrawableTextView num2, @NonNull View viewBg,
      @NonNull View viewBg2) {
    this.rootView = rootView;
    this.itemEx = itemEx;
    this.ivDiamond = ivDiamond;
    this.num = num;
    this.num2 = num2;
    this.viewBg = viewBg;
    this.viewBg2 = viewBg2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoldRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root has no container layout params until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoldRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching so the inflater returns the layout's root instead of the
    // parent, and bind depends on getting that root.
    View root = inflater.inflate(R.layout.item_gold_recharge, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoldRechargeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // This cast runs before the first lookup and outside the checks, so a root that is not a
      // ConstraintLayout fails with ClassCastException rather than the missing-view exception.
      ConstraintLayout itemEx = (ConstraintLayout) rootView;

      id = R.id.ivDiamond;
      AppCompatImageView ivDiamond = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamond == null) {
        break missingId;
      }

      id = R.id.num;
      DrawableTextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.num2;
      DrawableTextView num2 = ViewBindings.findChildViewById(rootView, id);
      if (num2 == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.viewBg2;
      View viewBg2 = ViewBindings.findChildViewById(rootView, id);
      if (viewBg2 == null) {
        break missingId;
      }

      return new ItemGoldRechargeBinding((ConstraintLayout) rootView, itemEx, ivDiamond, num, num2,
          viewBg, viewBg2);
    }
    // For example, if num exists but num2 does not, id is R.id.num2 and its resource name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
