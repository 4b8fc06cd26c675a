/*
 * Binds the pop_beautiful_detail layout. It has a ConstraintLayout root, which is also exposed as
 * itemParent, along with seven TextViews, a ShapeTextView for tvState and a plain background View.
 * Either inflate overload produces the tree and calls bind. bind searches for each child by id in
 * declaration order and throws NullPointerException naming the first one it does not find. A
 * returned binding therefore has every field set, and itemParent and getRoot point to the same
 * view.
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

import com.hjq.shape.view.ShapeTextView;

import uxz.bou.app.R;

public final class PopBeautifulDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not found by id: bind assigns the root itself here. It is a second name for rootView, not a
   * nested container.
   */
  @NonNull
  public final ConstraintLayout itemParent;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvIdDesc;

  @NonNull
  public final TextView tvName;

  /**
   * Declared as ShapeTextView from the hjq shape library, so the view under tv_state must be that
   * class or a subclass.
   */
  @NonNull
  public final ShapeTextView tvState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUse;

  /**
   * Typed only as View, so the layout may use any widget for this id.
   */
  @NonNull
  public final View viewBg;

  private PopBeautifulDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemParent, @NonNull TextView tvBuy, @NonNull TextView tvDesc,
      @NonNull TextView tvId, @NonNull TextView tvIdDesc, @NonNull TextView tvName,
      @NonNull ShapeTextView tvState, @NonNull TextView tvTime, @NonNull TextView tvUse,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.itemParent = itemParent;
    this.tvBuy = tvBuy;
    this.tvDesc = tvDesc;
    this.tvId = tvId;
    this.tvIdDesc = tvIdDesc;
    this.tvName = tvName;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvUse = tvUse;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopBeautifulDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBeautifulDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached and its layout params come from the parent. It is then added
    // manually only when attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.pop_beautiful_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBeautifulDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block. At that point id still holds the missing view's id
    // for the error below.
    missingId: {
      // This cast runs before any lookup. A non-ConstraintLayout root fails immediately with
      // ClassCastException, not the missing-view error.
      ConstraintLayout itemParent = (ConstraintLayout) rootView;

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_id_desc;
      TextView tvIdDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvIdDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_state;
      // The generic return is checked against ShapeTextView on assignment. A plain TextView with
      // this id would throw ClassCastException.
      ShapeTextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_use;
      TextView tvUse = ViewBindings.findChildViewById(rootView, id);
      if (tvUse == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, so the binding stores the same object twice.
      return new PopBeautifulDetailBinding((ConstraintLayout) rootView, itemParent, tvBuy, tvDesc,
          tvId, tvIdDesc, tvName, tvState, tvTime, tvUse, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The id is converted to its resource name so the exception says which view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
