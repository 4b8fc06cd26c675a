/*
 * Wraps the view tree of the pop_shop_car_buy layout in an object that holds typed references to
 * its root and thirteen child views, so callers use fields instead of looking views up again.
 * Either inflate overload builds the tree and passes it to bind. bind looks up each child by id in
 * a fixed order and creates the instance only when every lookup succeeds. The first id that is not
 * found ends the search and is reported by resource name in a NullPointerException. The root must
 * be a ConstraintLayout. It is returned by getRoot and is also exposed as itemParent.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.hjq.widget.view.DrawableTextView;

import uxz.bou.app.R;

/**
 * Holds final references only, so an instance is a fixed snapshot of one inflated tree.
 * Re-inflating the layout needs a new binding.
 */
public final class PopShopCarBuyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeView btn;

  /**
   * Same object as the private rootView. bind casts the root itself rather than searching for a
   * child, so this gives public typed access to the root alongside getRoot.
   */
  @NonNull
  public final ConstraintLayout itemParent;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final DrawableTextView tvDiamond2;

  @NonNull
  public final DrawableTextView tvDiamondBtn;

  @NonNull
  public final AppCompatTextView tvDiamondDescription;

  @NonNull
  public final AppCompatTextView tvDiamondDescription2;

  @NonNull
  public final DrawableTextView tvPrice;

  @NonNull
  public final ShapeTextView tvTag;

  @NonNull
  public final TextView tvTitleDesc;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewBtn;

  @NonNull
  public final View viewLine;

  /**
   * Private, so bind is the only way to get an instance, and every field it receives has already
   * passed a null check there.
   */
  private PopShopCarBuyBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeView btn,
      @NonNull ConstraintLayout itemParent, @NonNull ImageView ivIcon,
      @NonNull RecyclerView recyclerView, @NonNull DrawableTextView tvDiamond2,
      @NonNull DrawableTextView tvDiamondBtn, @NonNull AppCompatTextView tvDiamondDescription,
      @NonNull AppCompatTextView tvDiamondDescription2, @NonNull DrawableTextView tvPrice,
      @NonNull ShapeTextView tvTag, @NonNull TextView tvTitleDesc, @NonNull View viewBg,
      @NonNull View viewBtn, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btn = btn;
    this.itemParent = itemParent;
    this.ivIcon = ivIcon;
    this.recyclerView = recyclerView;
    this.tvDiamond2 = tvDiamond2;
    this.tvDiamondBtn = tvDiamondBtn;
    this.tvDiamondDescription = tvDiamondDescription;
    this.tvDiamondDescription2 = tvDiamondDescription2;
    this.tvPrice = tvPrice;
    this.tvTag = tvTag;
    this.tvTitleDesc = tvTitleDesc;
    this.viewBg = viewBg;
    this.viewBtn = viewBtn;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container. The caller must
   * attach getRoot() wherever it is shown.
   */
  @NonNull
  public static PopShopCarBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because it is dereferenced directly on the
   * addView line.
   */
  @NonNull
  public static PopShopCarBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment even when a parent is given. The parent is still used to
    // build suitable layout params, and attaching is done by hand below so that inflate returns
    // the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.pop_shop_car_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated copy of this layout. A root that is not a ConstraintLayout fails
   * the cast with ClassCastException, not with the missing-view message.
   */
  @NonNull
  public static PopShopCarBuyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each break leaves this block with id still holding the lookup that failed, which skips the
    // constructor and reaches the throw. For example, if the first seven views are found but
    // R.id.tv_price is absent, id is R.id.tv_price when the break runs, so the message names
    // tv_price and the later lookups never run.
    missingId: {
      id = R.id.btn;
      // findChildViewById searches beneath the root. The generic result is cast to the declared
      // type on assignment, so a view with the right id but a different class fails with
      // ClassCastException.
      ShapeView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      // Not looked up by id, so it cannot fail the null check. It is simply the root under a
      // second name.
      ConstraintLayout itemParent = (ConstraintLayout) rootView;

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      id = R.id.tv_price;
      DrawableTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTag;
      ShapeTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_title_desc;
      TextView tvTitleDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDesc == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.viewBtn;
      View viewBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewBtn == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null, which keeps every @NonNull field
      // true to its annotation.
      return new PopShopCarBuyBinding((ConstraintLayout) rootView, btn, itemParent, ivIcon,
          recyclerView, tvDiamond2, tvDiamondBtn, tvDiamondDescription, tvDiamondDescription2,
          tvPrice, tvTag, tvTitleDesc, viewBg, viewBtn, viewLine);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the error is
    // readable without mapping the number back by hand.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
