/*
 * Binds the pop_shop_vip_buy layout, which has nine children found by id plus the root, exposed as
 * itemParent and via getRoot. Either inflate overload creates the tree and calls bind. bind checks
 * each id in a fixed order: agree_btn, then the root cast, then the remaining eight views. It
 * returns a binding only when every view is present, and otherwise throws a NullPointerException
 * with the resource name of the first missing one.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uxz.bou.app.R;

/**
 * All references are final and set once in the private constructor, so one instance stays tied to
 * the single view tree it was bound from.
 */
public final class PopShopVipBuyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agreeBtn;

  /**
   * Same object as the private rootView, cast from the root rather than looked up as a child.
   */
  @NonNull
  public final ConstraintLayout itemParent;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayoutCompat ll;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvRenew;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTitleDesc;

  private PopShopVipBuyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView agreeBtn,
      @NonNull ConstraintLayout itemParent, @NonNull ImageView ivIcon, @NonNull LinearLayoutCompat ll,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvBuy, @NonNull TextView tvMoney,
      @NonNull TextView tvRenew, @NonNull TextView tvShare, @NonNull TextView tvTitleDesc) {
    this.rootView = rootView;
    this.agreeBtn = agreeBtn;
    this.itemParent = itemParent;
    this.ivIcon = ivIcon;
    this.ll = ll;
    this.recyclerView = recyclerView;
    this.tvBuy = tvBuy;
    this.tvMoney = tvMoney;
    this.tvRenew = tvRenew;
    this.tvShare = tvShare;
    this.tvTitleDesc = tvTitleDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopShopVipBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the root and accept default layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopShopVipBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout's own root as the returned view, while a non-null parent still
    // supplies layout params. Attaching is done below only on request, and needs a non-null parent
    // then.
    View root = inflater.inflate(R.layout.pop_shop_vip_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopShopVipBuyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // agree_btn is checked before the root cast. A missing agree_btn is therefore reported even if
    // the root is the wrong type, but in that case a later cast failure surfaces as
    // ClassCastException.
    missingId: {
      id = R.id.agree_btn;
      TextView agreeBtn = ViewBindings.findChildViewById(rootView, id);
      if (agreeBtn == null) {
        break missingId;
      }

      ConstraintLayout itemParent = (ConstraintLayout) rootView;

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll;
      // The view with this id must be a LinearLayoutCompat. A different class fails at this
      // assignment with ClassCastException, not at the null check.
      LinearLayoutCompat ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_renew;
      TextView tvRenew = ViewBindings.findChildViewById(rootView, id);
      if (tvRenew == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // Last lookup. If, for instance, tv_share is absent, this line is never reached and the
      // message names tv_share.
      id = R.id.tv_title_desc;
      TextView tvTitleDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDesc == null) {
        break missingId;
      }

      // All nine lookups are non-null here, so every @NonNull field holds a real view.
      return new PopShopVipBuyBinding((ConstraintLayout) rootView, agreeBtn, itemParent, ivIcon, ll,
          recyclerView, tvBuy, tvMoney, tvRenew, tvShare, tvTitleDesc);
    }
    // getResourceName yields the package:type/entry form of the failing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
