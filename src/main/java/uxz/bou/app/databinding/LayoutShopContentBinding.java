/*
 * Binds the shop content layout: a ConstraintLayout root, a ShapeView btn, two DrawableTextView
 * labels, two AppCompatTextView descriptions and two plain Views, viewBtn and viewLine. inflate
 * creates the view from layout_shop_content and passes it to bind. bind resolves all seven
 * children by id in a fixed order and only then builds the binding, so a returned instance has
 * every field non-null. Any absent child aborts with a NullPointerException naming that child.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeView;
import com.hjq.widget.view.DrawableTextView;

import uxz.bou.app.R;

public final class LayoutShopContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeView btn;

  /**
   * btnParent is the root view itself rather than a child, so it and getRoot return the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout btnParent;

  @NonNull
  public final DrawableTextView tvDiamond2;

  @NonNull
  public final DrawableTextView tvDiamondBtn;

  @NonNull
  public final AppCompatTextView tvDiamondDescription;

  @NonNull
  public final AppCompatTextView tvDiamondDescription2;

  @NonNull
  public final View viewBtn;

  @NonNull
  public final View viewLine;

  private LayoutShopContentBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeView btn,
      @NonNull ConstraintLayout btnParent, @NonNull DrawableTextView tvDiamond2,
      @NonNull DrawableTextView tvDiamondBtn, @NonNull AppCompatTextView tvDiamondDescription,
      @NonNull AppCompatTextView tvDiamondDescription2, @NonNull View viewBtn,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.btn = btn;
    this.btnParent = btnParent;
    this.tvDiamond2 = tvDiamond2;
    this.tvDiamondBtn = tvDiamondBtn;
    this.tvDiamondDescription = tvDiamondDescription;
    this.tvDiamondDescription2 = tvDiamondDescription2;
    this.viewBtn = viewBtn;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShopContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShopContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater does not attach. Attachment is done by addView below only
    // when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_shop_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShopContentBinding bind(@NonNull View rootView) {
    // id holds the id of the most recent lookup, which is what the code after the labeled block
    // reports.
    int id;
    missingId: {
      id = R.id.btn;
      ShapeView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      // The root is cast rather than looked up. This line runs after the btn check, so a layout
      // lacking btn reports btn even if the root type is also wrong.
      ConstraintLayout btnParent = (ConstraintLayout) rootView;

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

      // viewBtn and viewLine are typed as plain View, so any widget class with those ids passes.
      // The other children must match their declared class or the assignment fails with
      // ClassCastException.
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

      return new LayoutShopContentBinding((ConstraintLayout) rootView, btn, btnParent, tvDiamond2,
          tvDiamondBtn, tvDiamondDescription, tvDiamondDescription2, viewBtn, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
