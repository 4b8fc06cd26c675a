/*
 * Holds typed references to the views of the item_pop_pay_list layout. clParent is the
 * ConstraintLayout root itself, and ivLogo, payWayTitle (a ShapeLinearLayout from the shape
 * library), stvRecommend, tvPayWayName and viewSelect are found by ID in that order. The inflate
 * overloads inflate the layout and call bind. bind builds the object only when all five lookups
 * succeed, so every public field is non-null in any instance.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

import uxz.bou.app.R;

public final class ItemPopPayListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final ShapeLinearLayout payWayTitle;

  @NonNull
  public final ShapeTextView stvRecommend;

  @NonNull
  public final TextView tvPayWayName;

  @NonNull
  public final View viewSelect;

  private ItemPopPayListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull AppCompatImageView ivLogo,
      @NonNull ShapeLinearLayout payWayTitle, @NonNull ShapeTextView stvRecommend,
      @NonNull TextView tvPayWayName, @NonNull View viewSelect) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.ivLogo = ivLogo;
    this.payWayTitle = payWayTitle;
    this.stvRecommend = stvRecommend;
    this.tvPayWayName = tvPayWayName;
    this.viewSelect = viewSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopPayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopPayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching it separately keeps the returned view
    // as the item root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_pop_pay_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopPayListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a wrong root type throws ClassCastException rather
      // than the missing-view error below.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.payWayTitle;
      ShapeLinearLayout payWayTitle = ViewBindings.findChildViewById(rootView, id);
      if (payWayTitle == null) {
        break missingId;
      }

      id = R.id.stvRecommend;
      ShapeTextView stvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (stvRecommend == null) {
        break missingId;
      }

      id = R.id.tvPayWayName;
      TextView tvPayWayName = ViewBindings.findChildViewById(rootView, id);
      if (tvPayWayName == null) {
        break missingId;
      }

      id = R.id.viewSelect;
      View viewSelect = ViewBindings.findChildViewById(rootView, id);
      if (viewSelect == null) {
        break missingId;
      }

      // rootView and clParent receive the same object.
      return new ItemPopPayListBinding((ConstraintLayout) rootView, clParent, ivLogo, payWayTitle,
          stvRecommend, tvPayWayName, viewSelect);
    }
    // Reached only by a break; if payWayTitle is absent, ivLogo has already been found and the
    // message carries the resource name of R.id.payWayTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
