/*
 * Gives typed access to the layout_pw_btn_right layout: a ConstraintLayout root holding five
 * Guidelines, six image views ivBox0 to ivBox5, three text views, an inner ConstraintLayout and a
 * plain View. bind casts the root first, then looks up sixteen ids in a fixed order. It builds the
 * binding only when all sixteen resolve, passing eighteen views, root and clParent included, to
 * the private constructor. The first absent id is reported in a NullPointerException, and both
 * inflate overloads reach the same check.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uxz.bou.app.R;

public final class LayoutPwBtnRightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as the root, exposed under a second name.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final Guideline guidelineBuy;

  @NonNull
  public final Guideline guidelineContent;

  @NonNull
  public final Guideline guidelineContent2;

  @NonNull
  public final Guideline guidelineTitle;

  @NonNull
  public final Guideline guidelineTitle2;

  @NonNull
  public final AppCompatImageView ivBox0;

  @NonNull
  public final AppCompatImageView ivBox1;

  @NonNull
  public final AppCompatImageView ivBox2;

  @NonNull
  public final AppCompatImageView ivBox3;

  @NonNull
  public final AppCompatImageView ivBox4;

  @NonNull
  public final AppCompatImageView ivBox5;

  /**
   * Typed as TextView, so any TextView subclass with this id passes the lookup, whereas tvNumber
   * and tvTitle must be AppCompatTextView or a subclass.
   */
  @NonNull
  public final TextView tvMoneyHint;

  @NonNull
  public final AppCompatTextView tvNumber;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * An inner ConstraintLayout found by id, distinct from clParent, which is the root.
   */
  @NonNull
  public final ConstraintLayout viewBase;

  /**
   * Typed as View, so a view of any class with this id satisfies bind.
   */
  @NonNull
  public final View viewBuy;

  private LayoutPwBtnRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull Guideline guidelineBuy,
      @NonNull Guideline guidelineContent, @NonNull Guideline guidelineContent2,
      @NonNull Guideline guidelineTitle, @NonNull Guideline guidelineTitle2,
      @NonNull AppCompatImageView ivBox0, @NonNull AppCompatImageView ivBox1,
      @NonNull AppCompatImageView ivBox2, @NonNull AppCompatImageView ivBox3,
      @NonNull AppCompatImageView ivBox4, @NonNull AppCompatImageView ivBox5,
      @NonNull TextView tvMoneyHint, @NonNull AppCompatTextView tvNumber,
      @NonNull AppCompatTextView tvTitle, @NonNull ConstraintLayout viewBase,
      @NonNull View viewBuy) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.guidelineBuy = guidelineBuy;
    this.guidelineContent = guidelineContent;
    this.guidelineContent2 = guidelineContent2;
    this.guidelineTitle = guidelineTitle;
    this.guidelineTitle2 = guidelineTitle2;
    this.ivBox0 = ivBox0;
    this.ivBox1 = ivBox1;
    this.ivBox2 = ivBox2;
    this.ivBox3 = ivBox3;
    this.ivBox4 = ivBox4;
    this.ivBox5 = ivBox5;
    this.tvMoneyHint = tvMoneyHint;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
    this.viewBase = viewBase;
    this.viewBuy = viewBuy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPwBtnRightBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPwBtnRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes root the inflated layout rather than parent. The later addView
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_pw_btn_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPwBtnRightBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Cast before any lookup and without setting id, so a root that is not a ConstraintLayout
      // throws ClassCastException before any child is checked.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.guidelineBuy;
      // Guidelines are required like the visible children, so a layout without one makes bind
      // throw.
      Guideline guidelineBuy = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBuy == null) {
        break missingId;
      }

      id = R.id.guidelineContent;
      Guideline guidelineContent = ViewBindings.findChildViewById(rootView, id);
      if (guidelineContent == null) {
        break missingId;
      }

      id = R.id.guidelineContent2;
      Guideline guidelineContent2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineContent2 == null) {
        break missingId;
      }

      id = R.id.guidelineTitle;
      Guideline guidelineTitle = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTitle == null) {
        break missingId;
      }

      id = R.id.guidelineTitle2;
      Guideline guidelineTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTitle2 == null) {
        break missingId;
      }

      id = R.id.ivBox0;
      // The lookup returns the type of the variable it is assigned to. A view with this id but of
      // another class therefore throws ClassCastException at this assignment instead of the
      // missing-id NullPointerException.
      AppCompatImageView ivBox0 = ViewBindings.findChildViewById(rootView, id);
      if (ivBox0 == null) {
        break missingId;
      }

      id = R.id.ivBox1;
      AppCompatImageView ivBox1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBox1 == null) {
        break missingId;
      }

      id = R.id.ivBox2;
      AppCompatImageView ivBox2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBox2 == null) {
        break missingId;
      }

      id = R.id.ivBox3;
      AppCompatImageView ivBox3 = ViewBindings.findChildViewById(rootView, id);
      if (ivBox3 == null) {
        break missingId;
      }

      id = R.id.ivBox4;
      AppCompatImageView ivBox4 = ViewBindings.findChildViewById(rootView, id);
      if (ivBox4 == null) {
        break missingId;
      }

      id = R.id.ivBox5;
      // ivBox0 to ivBox5 are six separate lookups, so dropping any one box from the layout fails
      // the whole bind.
      AppCompatImageView ivBox5 = ViewBindings.findChildViewById(rootView, id);
      if (ivBox5 == null) {
        break missingId;
      }

      id = R.id.tvMoneyHint;
      TextView tvMoneyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyHint == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      AppCompatTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewBase;
      ConstraintLayout viewBase = ViewBindings.findChildViewById(rootView, id);
      if (viewBase == null) {
        break missingId;
      }

      id = R.id.viewBuy;
      View viewBuy = ViewBindings.findChildViewById(rootView, id);
      if (viewBuy == null) {
        break missingId;
      }

      return new LayoutPwBtnRightBinding((ConstraintLayout) rootView, clParent, guidelineBuy,
          guidelineContent, guidelineContent2, guidelineTitle, guidelineTitle2, ivBox0, ivBox1,
          ivBox2, ivBox3, ivBox4, ivBox5, tvMoneyHint, tvNumber, tvTitle, viewBase, viewBuy);
    }
    // id names the lookup that returned null; once all sixteen succeed, the method has already
    // returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
