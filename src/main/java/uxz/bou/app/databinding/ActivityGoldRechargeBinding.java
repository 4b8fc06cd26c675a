/*
 * Binds the gold-recharge layout, a ConstraintLayout root with many text, image, list and plain
 * views, to one holder object. inflate builds the tree from R.layout.activity_gold_recharge and
 * passes the root to bind. bind looks up each child in a fixed order, stopping at the first absent
 * ID and throwing with its resource name. Once every lookup succeeds, it casts the root and passes
 * everything to the private constructor, which stores each reference once. main is the root
 * itself, not a separate child.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.hjq.widget.view.DrawableTextView;

import uxz.bou.app.R;
import uxz.bou.app.widght.StatusBarView;

public final class ActivityGoldRechargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ShapeView from the com.hjq.shape library. Code that needs its shape features relies on this
   * exact type.
   */
  @NonNull
  public final ShapeView btn;

  @NonNull
  public final ConstraintLayout co;

  /**
   * A ConstraintLayout Group draws nothing itself. By that class's behavior, it applies its
   * visibility to the views it references, so hiding it hides all of them together.
   */
  @NonNull
  public final Group groupCouponNum;

  @NonNull
  public final ShapeableImageView ivAvatar;

  /**
   * Bound from the snake-case ID iv_bill, so a search for ivBill in the layout XML will not find
   * it. The same holds for tvDesc, tvGold, tvId, tvIdDesc and tvTips.
   */
  @NonNull
  public final ImageView ivBill;

  @NonNull
  public final ImageView ivCouponRight;

  @NonNull
  public final AppCompatImageView ivTop;

  @NonNull
  public final ConstraintLayout ll;

  @NonNull
  public final LinearLayoutCompat llTips;

  /**
   * Same object as rootView, because bind takes it from the root by cast rather than by lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView money2;

  @NonNull
  public final TextView other;

  @NonNull
  public final TextView other2;

  /**
   * payWayList and recyclerView are two separate RecyclerViews. Neither gets an adapter or layout
   * manager here, so the caller configures each.
   */
  @NonNull
  public final RecyclerView payWayList;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView t1;

  @NonNull
  public final StatusBarView title;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final ShapeTextView tvCouponDesc;

  @NonNull
  public final TextView tvCouponUtil;

  @NonNull
  public final TextView tvDesc;

  /**
   * The three DrawableTextView fields come from com.hjq.widget. Their declared type must match the
   * widget class in the layout, or bind fails with ClassCastException.
   */
  @NonNull
  public final DrawableTextView tvDiamond;

  @NonNull
  public final DrawableTextView tvDiamond2;

  @NonNull
  public final DrawableTextView tvDiamondBtn;

  @NonNull
  public final AppCompatTextView tvDiamondDescription;

  @NonNull
  public final AppCompatTextView tvDiamondDescription2;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final ShapeTextView tvIdDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ShapeTextView tvPayList;

  @NonNull
  public final TextView tvTips;

  /**
   * viewBtn, viewMoney and viewSelect are typed as plain View, so callers can use only View
   * methods on them without a cast.
   */
  @NonNull
  public final View viewBtn;

  @NonNull
  public final View viewMoney;

  @NonNull
  public final View viewSelect;

  @NonNull
  public final TextView yh;

  private ActivityGoldRechargeBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeView btn,
      @NonNull ConstraintLayout co, @NonNull Group groupCouponNum,
      @NonNull ShapeableImageView ivAvatar, @NonNull ImageView ivBill,
      @NonNull ImageView ivCouponRight, @NonNull AppCompatImageView ivTop,
      @NonNull ConstraintLayout ll, @NonNull LinearLayoutCompat llTips,
      @NonNull ConstraintLayout main, @NonNull TextView money, @NonNull TextView money2,
      @NonNull TextView other, @NonNull TextView other2, @NonNull RecyclerView payWayList,
      @NonNull RecyclerView recyclerView, @NonNull TextView t1, @NonNull StatusBarView title,
      @NonNull TextView tvCoupon, @NonNull ShapeTextView tvCouponDesc,
      @NonNull TextView tvCouponUtil, @NonNull TextView tvDesc, @NonNull DrawableTextView tvDiamond,
      @NonNull DrawableTextView tvDiamond2, @NonNull DrawableTextView tvDiamondBtn,
      @NonNull AppCompatTextView tvDiamondDescription,
      @NonNull AppCompatTextView tvDiamondDescription2, @NonNull TextView tvGold,
      @NonNull TextView tvId, @NonNull ShapeTextView tvIdDesc, @NonNull TextView tvName,
      @NonNull ShapeTextView tvPayList, @NonNull TextView tvTips, @NonNull View viewBtn,
      @NonNull View viewMoney, @NonNull View viewSelect, @NonNull TextView yh) {
    // The constructor's argument order must match the call at the end of bind. Swapping two
    // arguments of the same type, such as money and money2, would compile but wire the wrong
    // views.
    this.rootView = rootView;
    this.btn = btn;
    this.co = co;
    this.groupCouponNum = groupCouponNum;
    this.ivAvatar = ivAvatar;
    this.ivBill = ivBill;
    this.ivCouponRight = ivCouponRight;
    this.ivTop = ivTop;
    this.ll = ll;
    this.llTips = llTips;
    this.main = main;
    this.money = money;
    this.money2 = money2;
    this.other = other;
    this.other2 = other2;
    this.payWayList = payWayList;
    this.recyclerView = recyclerView;
    this.t1 = t1;
    this.title = title;
    this.tvCoupon = tvCoupon;
    this.tvCouponDesc = tvCouponDesc;
    this.tvCouponUtil = tvCouponUtil;
    this.tvDesc = tvDesc;
    this.tvDiamond = tvDiamond;
    this.tvDiamond2 = tvDiamond2;
    this.tvDiamondBtn = tvDiamondBtn;
    this.tvDiamondDescription = tvDiamondDescription;
    this.tvDiamondDescription2 = tvDiamondDescription2;
    this.tvGold = tvGold;
    this.tvId = tvId;
    this.tvIdDesc = tvIdDesc;
    this.tvName = tvName;
    this.tvPayList = tvPayList;
    this.tvTips = tvTips;
    this.viewBtn = viewBtn;
    this.viewMoney = viewMoney;
    this.viewSelect = viewSelect;
    this.yh = yh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoldRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoldRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the return value is the layout root. The parent, if given, only
    // supplies LayoutParams here.
    View root = inflater.inflate(R.layout.activity_gold_recharge, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoldRechargeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id is overwritten before every lookup, so after a break it holds the ID that came back null.
    // For example, if ivTop is absent, lookups stop there and nothing from ll onward is searched.
    missingId: {
      id = R.id.btn;
      // The generic result is assigned to the declared type. A view of another class under this ID
      // throws ClassCastException here rather than reaching the missing-ID message.
      ShapeView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.co;
      ConstraintLayout co = ViewBindings.findChildViewById(rootView, id);
      if (co == null) {
        break missingId;
      }

      id = R.id.groupCouponNum;
      Group groupCouponNum = ViewBindings.findChildViewById(rootView, id);
      if (groupCouponNum == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // Looked up by iv_bill while the field is named ivBill. An ID renamed in the layout must be
      // renamed here as well.
      id = R.id.iv_bill;
      ImageView ivBill = ViewBindings.findChildViewById(rootView, id);
      if (ivBill == null) {
        break missingId;
      }

      id = R.id.ivCouponRight;
      ImageView ivCouponRight = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponRight == null) {
        break missingId;
      }

      id = R.id.ivTop;
      AppCompatImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ll;
      ConstraintLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.llTips;
      LinearLayoutCompat llTips = ViewBindings.findChildViewById(rootView, id);
      if (llTips == null) {
        break missingId;
      }

      // Cast instead of searched, so the root's type is checked here even before the remaining
      // lookups run. A non-ConstraintLayout root throws ClassCastException at this line.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.money2;
      TextView money2 = ViewBindings.findChildViewById(rootView, id);
      if (money2 == null) {
        break missingId;
      }

      id = R.id.other;
      TextView other = ViewBindings.findChildViewById(rootView, id);
      if (other == null) {
        break missingId;
      }

      id = R.id.other2;
      TextView other2 = ViewBindings.findChildViewById(rootView, id);
      if (other2 == null) {
        break missingId;
      }

      id = R.id.payWayList;
      // Both RecyclerViews are required. If either ID is absent from the layout, bind throws even
      // though the other list is present.
      RecyclerView payWayList = ViewBindings.findChildViewById(rootView, id);
      if (payWayList == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView t1 = ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.title;
      StatusBarView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvCoupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tvCouponDesc;
      ShapeTextView tvCouponDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDesc == null) {
        break missingId;
      }

      id = R.id.tvCouponUtil;
      TextView tvCouponUtil = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponUtil == null) {
        break missingId;
      }

      // Another snake-case ID, tv_desc, mapped to the camel-case field tvDesc. The same pattern
      // follows for tv_gold, tv_id, tv_id_desc and tv_tips.
      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvDiamond;
      DrawableTextView tvDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamond == null) {
        break missingId;
      }

      id = R.id.tvDiamond2;
      DrawableTextView tvDiamond2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamond2 == null) {
        break missingId;
      }

      id = R.id.tvDiamondBtn;
      DrawableTextView tvDiamondBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondBtn == null) {
        break missingId;
      }

      id = R.id.tvDiamondDescription;
      AppCompatTextView tvDiamondDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondDescription == null) {
        break missingId;
      }

      id = R.id.tvDiamondDescription2;
      AppCompatTextView tvDiamondDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondDescription2 == null) {
        break missingId;
      }

      id = R.id.tv_gold;
      TextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_id_desc;
      ShapeTextView tvIdDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvIdDesc == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPayList;
      ShapeTextView tvPayList = ViewBindings.findChildViewById(rootView, id);
      if (tvPayList == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.viewBtn;
      // These last lookups use the base View type, so any widget class under these IDs is accepted
      // without a cast failure.
      View viewBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewBtn == null) {
        break missingId;
      }

      id = R.id.viewMoney;
      View viewMoney = ViewBindings.findChildViewById(rootView, id);
      if (viewMoney == null) {
        break missingId;
      }

      id = R.id.viewSelect;
      View viewSelect = ViewBindings.findChildViewById(rootView, id);
      if (viewSelect == null) {
        break missingId;
      }

      id = R.id.yh;
      TextView yh = ViewBindings.findChildViewById(rootView, id);
      if (yh == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, so every argument passed here is
      // non-null.
      return new ActivityGoldRechargeBinding((ConstraintLayout) rootView, btn, co, groupCouponNum,
          ivAvatar, ivBill, ivCouponRight, ivTop, ll, llTips, main, money, money2, other, other2,
          payWayList, recyclerView, t1, title, tvCoupon, tvCouponDesc, tvCouponUtil, tvDesc,
          tvDiamond, tvDiamond2, tvDiamondBtn, tvDiamondDescription, tvDiamondDescription2, tvGold,
          tvId, tvIdDesc, tvName, tvPayList, tvTips, viewBtn, viewMoney, viewSelect, yh);
    }
    // Runs only after a break. getResourceName maps the stored int back to its resource name for
    // the message, e.g. a missing yh view reports the full resource name of R.id.yh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
