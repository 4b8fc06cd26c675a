/*
 * Binds the pop_shop_beautiful_buy layout: a shape view, a RecyclerView, several plain and
 * drawable text views, a tag label and three bare views, all held in final fields. inflate builds
 * the tree from the layout and hands it to bind. bind resolves thirteen child IDs in a fixed order
 * and constructs the object only when every one is found, so each field of an instance is set.
 * itemParent and rootView both refer to the root ConstraintLayout.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class PopShopBeautifulBuyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * findChildViewById returns whatever type the variable asks for. If the view under this ID is
   * not a ShapeView, the assignment in bind fails with a ClassCastException rather than returning
   * null.
   */
  @NonNull
  public final ShapeView btn;

  @NonNull
  public final ConstraintLayout itemParent;

  /**
   * Only the view itself is bound; bind sets no adapter or layout manager, so the caller must
   * supply them before items can show.
   */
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
  public final AppCompatTextView tvId;

  @NonNull
  public final DrawableTextView tvPrice;

  @NonNull
  public final ShapeTextView tvTag;

  @NonNull
  public final TextView tvTitleDesc;

  /**
   * viewBg, viewBtn and viewLine are bound as plain View, so only View methods can be reached on
   * them without a cast.
   */
  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewBtn;

  @NonNull
  public final View viewLine;

  /**
   * Private; the only caller is bind, after all thirteen lookups have passed.
   */
  private PopShopBeautifulBuyBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeView btn,
      @NonNull ConstraintLayout itemParent, @NonNull RecyclerView recyclerView,
      @NonNull DrawableTextView tvDiamond2, @NonNull DrawableTextView tvDiamondBtn,
      @NonNull AppCompatTextView tvDiamondDescription,
      @NonNull AppCompatTextView tvDiamondDescription2, @NonNull AppCompatTextView tvId,
      @NonNull DrawableTextView tvPrice, @NonNull ShapeTextView tvTag,
      @NonNull TextView tvTitleDesc, @NonNull View viewBg, @NonNull View viewBtn,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.btn = btn;
    this.itemParent = itemParent;
    this.recyclerView = recyclerView;
    this.tvDiamond2 = tvDiamond2;
    this.tvDiamondBtn = tvDiamondBtn;
    this.tvDiamondDescription = tvDiamondDescription;
    this.tvDiamondDescription2 = tvDiamondDescription2;
    this.tvId = tvId;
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

  @NonNull
  public static PopShopBeautifulBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopShopBeautifulBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout params come from parent while the view stays detached; the root is added only if
    // attachToParent is true, and a null parent then fails at addView.
    View root = inflater.inflate(R.layout.pop_shop_beautiful_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopShopBeautifulBuyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // btn is checked before the root cast. If btn is missing, bind reports it as a missing ID
      // before the cast is ever reached.
      id = R.id.btn;
      ShapeView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type that holds btn fails here with a
      // ClassCastException.
      ConstraintLayout itemParent = (ConstraintLayout) rootView;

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

      id = R.id.tv_id;
      AppCompatTextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      // Worked case: if tv_price were absent, every lookup up to tv_id succeeds, id is set to
      // R.id.tv_price, and the null check breaks out. The error then names tv_price, and later IDs
      // such as tvTag are never looked up.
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

      // Reached only after all thirteen lookups return non-null; the root is cast again and passed
      // both as rootView and as itemParent.
      return new PopShopBeautifulBuyBinding((ConstraintLayout) rootView, btn, itemParent,
          recyclerView, tvDiamond2, tvDiamondBtn, tvDiamondDescription, tvDiamondDescription2, tvId,
          tvPrice, tvTag, tvTitleDesc, viewBg, viewBtn, viewLine);
    }
    // The name comes from id as it stood at the break, so it is always the first ID in lookup
    // order that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
