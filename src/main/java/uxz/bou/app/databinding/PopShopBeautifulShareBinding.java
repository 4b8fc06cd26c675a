/*
 * Binds the pop_shop_beautiful_share layout: an EditText, back and avatar images, and nine text
 * views, stored as final fields next to the root. inflate creates the tree and passes it to bind.
 * bind looks up eleven child IDs in a fixed order and builds the object only if every one is
 * present, otherwise it throws naming the first one missing. itemParent is the root view under a
 * second name.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uxz.bou.app.R;

public final class PopShopBeautifulShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A plain EditText, whereas PopShopBeautifulShare2Binding binds et_id as a ShapeEditText. Shared
   * code must use the common EditText type to work with both.
   */
  @NonNull
  public final EditText etId;

  @NonNull
  public final ConstraintLayout itemParent;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed AppCompatImageView here and ShapeableImageView in PopShopBeautifulShare2Binding, so the
   * same iv_name ID needs a different cast in each layout.
   */
  @NonNull
  public final AppCompatImageView ivName;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind calls it only once all eleven child lookups have returned non-null views.
   */
  private PopShopBeautifulShareBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etId,
      @NonNull ConstraintLayout itemParent, @NonNull ImageView ivBack,
      @NonNull AppCompatImageView ivName, @NonNull TextView tvId, @NonNull TextView tvMoney,
      @NonNull TextView tvMoneyDesc, @NonNull TextView tvName, @NonNull TextView tvName2,
      @NonNull TextView tvShare, @NonNull TextView tvTips, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etId = etId;
    this.itemParent = itemParent;
    this.ivBack = ivBack;
    this.ivName = ivName;
    this.tvId = tvId;
    this.tvMoney = tvMoney;
    this.tvMoneyDesc = tvMoneyDesc;
    this.tvName = tvName;
    this.tvName2 = tvName2;
    this.tvShare = tvShare;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopShopBeautifulShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopShopBeautifulShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null; with false, parent may be null, and the
    // view is returned detached.
    View root = inflater.inflate(R.layout.pop_shop_beautiful_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopShopBeautifulShareBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // et_id is resolved before the root cast, so its absence is reported as a missing ID even
      // when the root type would fail the cast.
      id = R.id.et_id;
      EditText etId = ViewBindings.findChildViewById(rootView, id);
      if (etId == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this line throws a ClassCastException before
      // iv_back is looked up.
      ConstraintLayout itemParent = (ConstraintLayout) rootView;

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_name;
      AppCompatImageView ivName = ViewBindings.findChildViewById(rootView, id);
      if (ivName == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      // tv_money is required here, while PopShopBeautifulShare2Binding requires tvMoneyBtn
      // instead, so each layout must define its own ID for bind to succeed.
      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money_desc;
      TextView tvMoneyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name2;
      TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The argument order must match the constructor exactly, since nine of the parameters share
      // the type TextView and a swap would still compile.
      return new PopShopBeautifulShareBinding((ConstraintLayout) rootView, etId, itemParent, ivBack,
          ivName, tvId, tvMoney, tvMoneyDesc, tvName, tvName2, tvShare, tvTips, tvTitle);
    }
    // id is left at the ID that failed. If tv_tips were missing, ten lookups pass and the message
    // names tv_tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
