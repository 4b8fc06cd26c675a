/*
 * Binds the activity_coupon_list layout. bind looks up eleven views by id: a nested
 * ConstraintLayout, a ShapeTextView, two RecyclerViews, a DrawableTextView, a StatusBarView and
 * five TextViews. It then builds the binding in one step. If any lookup returns null, bind throws
 * a NullPointerException naming that id and no binding is produced. Callers get the root from
 * getRoot() and reach each view through its public final field.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.hjq.widget.view.DrawableTextView;

import uxz.bou.app.R;
import uxz.bou.app.widght.StatusBarView;

public final class ActivityCouponListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found by id among the root's descendants, so it is a different object from
   * rootView, which is the layout root.
   */
  @NonNull
  public final ConstraintLayout ll;

  @NonNull
  public final ShapeTextView pay;

  @NonNull
  public final RecyclerView rvCanUse;

  @NonNull
  public final TextView t2;

  @NonNull
  public final TextView t3;

  @NonNull
  public final TextView t4;

  @NonNull
  public final TextView t5;

  @NonNull
  public final StatusBarView title;

  /**
   * Typed as RecyclerView rather than TextView, so like rvCanUse it takes an adapter. The field
   * name follows the id R.id.tvCanNotUse.
   */
  @NonNull
  public final RecyclerView tvCanNotUse;

  @NonNull
  public final DrawableTextView tvDiamond;

  @NonNull
  public final TextView tvMoney;

  /**
   * Private, so instances come only from bind once all eleven lookups have returned non-null
   * views; the arguments are stored in field order.
   */
  private ActivityCouponListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ll, @NonNull ShapeTextView pay, @NonNull RecyclerView rvCanUse,
      @NonNull TextView t2, @NonNull TextView t3, @NonNull TextView t4, @NonNull TextView t5,
      @NonNull StatusBarView title, @NonNull RecyclerView tvCanNotUse,
      @NonNull DrawableTextView tvDiamond, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.ll = ll;
    this.pay = pay;
    this.rvCanUse = rvCanUse;
    this.t2 = t2;
    this.t3 = t3;
    this.t4 = t4;
    this.t5 = t5;
    this.title = title;
    this.tvCanNotUse = tvCanNotUse;
    this.tvDiamond = tvDiamond;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself for bind, with parent only lending layout
    // params. When attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_coupon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before its lookup, so a break leaves id on the view that failed. If
    // both t3 and tvMoney were absent, the break at t3 comes first and only t3 is reported.
    missingId: {
      id = R.id.ll;
      ConstraintLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.pay;
      ShapeTextView pay = ViewBindings.findChildViewById(rootView, id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.rvCanUse;
      RecyclerView rvCanUse = ViewBindings.findChildViewById(rootView, id);
      if (rvCanUse == null) {
        break missingId;
      }

      id = R.id.t2;
      TextView t2 = ViewBindings.findChildViewById(rootView, id);
      if (t2 == null) {
        break missingId;
      }

      id = R.id.t3;
      TextView t3 = ViewBindings.findChildViewById(rootView, id);
      if (t3 == null) {
        break missingId;
      }

      id = R.id.t4;
      TextView t4 = ViewBindings.findChildViewById(rootView, id);
      if (t4 == null) {
        break missingId;
      }

      id = R.id.t5;
      TextView t5 = ViewBindings.findChildViewById(rootView, id);
      if (t5 == null) {
        break missingId;
      }

      id = R.id.title;
      StatusBarView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvCanNotUse;
      RecyclerView tvCanNotUse = ViewBindings.findChildViewById(rootView, id);
      if (tvCanNotUse == null) {
        break missingId;
      }

      id = R.id.tvDiamond;
      DrawableTextView tvDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamond == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout, even
      // after all eleven lookups have succeeded.
      return new ActivityCouponListBinding((ConstraintLayout) rootView, ll, pay, rvCanUse, t2, t3,
          t4, t5, title, tvCanNotUse, tvDiamond, tvMoney);
    }
    // getResourceName turns the leftover int id into a name of the form package:id/entry, so the
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
