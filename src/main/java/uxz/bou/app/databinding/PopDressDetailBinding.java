/*
 * Binds the pop_dress_detail layout, whose root ConstraintLayout is also published as itemParent.
 * It resolves eight required children, among them a ShapeTextView from the hjq shape library. bind
 * casts the root first and then walks the ids in a fixed order. It throws a NullPointerException
 * that names the first id not found, and only a full match yields a binding. The inflate overloads
 * build the view tree, optionally add it to a parent, and delegate to bind.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;

import uxz.bou.app.R;

/**
 * A view binding for a view that doesn't use `<merge>`.
 */
public final class PopDressDetailBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; it holds the same instance as itemParent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemParent;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIcon2;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvName;

  /**
   * The only field typed to the hjq shape library, so the layout view with id tv_state must be a
   * ShapeTextView.
   */
  @NonNull
  public final ShapeTextView tvState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUse;

  @NonNull
  public final View viewBg;

  private PopDressDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemParent, @NonNull ImageView ivIcon, @NonNull ImageView ivIcon2,
      @NonNull TextView tvBuy, @NonNull TextView tvName, @NonNull ShapeTextView tvState,
      @NonNull TextView tvTime, @NonNull TextView tvUse, @NonNull View viewBg) {
    this.rootView = rootView;
    this.itemParent = itemParent;
    this.ivIcon = ivIcon;
    this.ivIcon2 = ivIcon2;
    this.tvBuy = tvBuy;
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
  public static PopDressDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDressDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params because attachToRoot is false; addView below
    // performs the optional attachment, so attachToParent true with a null parent is not allowed.
    View root = inflater.inflate(R.layout.pop_dress_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDressDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before the lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException instead of the missing-view error.
      ConstraintLayout itemParent = (ConstraintLayout) rootView;

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // ivIcon and ivIcon2 share a type, so only their distinct ids keep them apart.
      id = R.id.iv_icon2;
      ImageView ivIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_state;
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

      // Arguments follow the parameter order; several TextViews are adjacent, so a wrong order
      // would still compile.
      return new PopDressDetailBinding((ConstraintLayout) rootView, itemParent, ivIcon, ivIcon2,
          tvBuy, tvName, tvState, tvTime, tvUse, viewBg);
    }
    // id still holds the failing lookup's value, so if tv_use is absent the message names
    // id/tv_use.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
