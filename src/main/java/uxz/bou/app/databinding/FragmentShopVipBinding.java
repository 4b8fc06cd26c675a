/*
 * Binds the fragment_shop_vip layout, gathering ten required references under a LinearLayout root:
 * a nested LayoutShopContentBinding, three RecyclerViews, four TextViews, llTips and a plain View.
 * bind resolves them in field order, stops at the first absent id with a NullPointerException
 * naming it, and only then constructs the holder, so every field is non-null. The nested binding
 * is built from its included view as soon as that view is found.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uxz.bou.app.R;

public final class FragmentShopVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding for the included view found under R.id.includeBtn rather than the view
   * itself; reach its children through it.
   */
  @NonNull
  public final LayoutShopContentBinding includeBtn;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvBanner;

  @NonNull
  public final RecyclerView rvMonth;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvVipDesc;

  @NonNull
  public final TextView tvVipOpen;

  /**
   * Typed as plain View because that is how bind looks it up; any narrower cast is left to the
   * caller.
   */
  @NonNull
  public final View viewSelect;

  @NonNull
  public final TextView vipData;

  private FragmentShopVipBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutShopContentBinding includeBtn, @NonNull LinearLayout llTips,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView rvBanner,
      @NonNull RecyclerView rvMonth, @NonNull TextView tvTips, @NonNull TextView tvVipDesc,
      @NonNull TextView tvVipOpen, @NonNull View viewSelect, @NonNull TextView vipData) {
    this.rootView = rootView;
    this.includeBtn = includeBtn;
    this.llTips = llTips;
    this.recyclerView = recyclerView;
    this.rvBanner = rvBanner;
    this.rvMonth = rvMonth;
    this.tvTips = tvTips;
    this.tvVipDesc = tvVipDesc;
    this.tvVipOpen = tvVipOpen;
    this.viewSelect = viewSelect;
    this.vipData = vipData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind always receives this layout's own root; the explicit
    // addView does the attaching and throws when attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.fragment_shop_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopVipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.includeBtn;
      View includeBtn = ViewBindings.findChildViewById(rootView, id);
      if (includeBtn == null) {
        break missingId;
      }
      // Built right after includeBtn is found and before llTips and later ids are checked, so it
      // binds against the included subtree on its own.
      LayoutShopContentBinding binding_includeBtn = LayoutShopContentBinding.bind(includeBtn);

      id = R.id.llTips;
      LinearLayout llTips = ViewBindings.findChildViewById(rootView, id);
      if (llTips == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rvBanner;
      RecyclerView rvBanner = ViewBindings.findChildViewById(rootView, id);
      if (rvBanner == null) {
        break missingId;
      }

      id = R.id.rvMonth;
      RecyclerView rvMonth = ViewBindings.findChildViewById(rootView, id);
      if (rvMonth == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_vip_desc;
      TextView tvVipDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvVipDesc == null) {
        break missingId;
      }

      // If the first seven lookups succeed and tvVipOpen is absent, id is R.id.tvVipOpen at the
      // break, so the message names it and viewSelect and vipData are never searched.
      id = R.id.tvVipOpen;
      TextView tvVipOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvVipOpen == null) {
        break missingId;
      }

      id = R.id.viewSelect;
      View viewSelect = ViewBindings.findChildViewById(rootView, id);
      if (viewSelect == null) {
        break missingId;
      }

      id = R.id.vipData;
      TextView vipData = ViewBindings.findChildViewById(rootView, id);
      if (vipData == null) {
        break missingId;
      }

      return new FragmentShopVipBinding((LinearLayout) rootView, binding_includeBtn, llTips,
          recyclerView, rvBanner, rvMonth, tvTips, tvVipDesc, tvVipOpen, viewSelect, vipData);
    }
    // Reached only through a break, with id holding the failed lookup; getResourceName renders it
    // as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
