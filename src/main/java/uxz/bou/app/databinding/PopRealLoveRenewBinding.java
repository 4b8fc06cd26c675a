/*
 * Inflates the pop_real_love_renew layout and holds typed references to its root, a nested
 * ConstraintLayout and four TextViews. The inflate overloads delegate to bind, which checks the
 * five child ids in order and throws on the first one absent, so a returned binding has every
 * field set.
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

import uxz.bou.app.R;

public final class PopRealLoveRenewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView: bind takes it from the root itself rather than from an id
   * lookup.
   */
  @NonNull
  public final ConstraintLayout itemParent;

  @NonNull
  public final ConstraintLayout pa;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitleDesc;

  private PopRealLoveRenewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemParent, @NonNull ConstraintLayout pa, @NonNull TextView tvBuy,
      @NonNull TextView tvPrice, @NonNull TextView tvTime, @NonNull TextView tvTitleDesc) {
    this.rootView = rootView;
    this.itemParent = itemParent;
    this.pa = pa;
    this.tvBuy = tvBuy;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.tvTitleDesc = tvTitleDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopRealLoveRenewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopRealLoveRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so the root gets matching layout params; attaching
    // happens separately below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_real_love_renew, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopRealLoveRenewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Casting the root here throws ClassCastException before any lookup if the layout's root is
      // not a ConstraintLayout, so no missing-view message is produced in that case.
      ConstraintLayout itemParent = (ConstraintLayout) rootView;

      // Lookups run pa, tv_buy, tv_price, tv_time, tv_title_desc; only the first absent one is
      // reported, even if later ones are also missing.
      id = R.id.pa;
      ConstraintLayout pa = ViewBindings.findChildViewById(rootView, id);
      if (pa == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title_desc;
      TextView tvTitleDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDesc == null) {
        break missingId;
      }

      return new PopRealLoveRenewBinding((ConstraintLayout) rootView, itemParent, pa, tvBuy,
          tvPrice, tvTime, tvTitleDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
