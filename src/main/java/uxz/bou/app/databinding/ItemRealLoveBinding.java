/*
 * Maps the item_real_love layout onto fields: inflate builds the view tree, and bind checks for
 * five children by id before building the binding through the private constructor. The root serves
 * both as getRoot and as itemUser, so it must be a ConstraintLayout. Binding never returns partly
 * filled: the first missing child produces a NullPointerException naming its id.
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

import com.google.android.material.imageview.ShapeableImageView;

import uxz.bou.app.R;

public final class ItemRealLoveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as the root view; it is not looked up among the children.
   */
  @NonNull
  public final ConstraintLayout itemUser;

  @NonNull
  public final ShapeableImageView ivThumb;

  @NonNull
  public final ImageView moneyLevel;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  private ItemRealLoveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemUser, @NonNull ShapeableImageView ivThumb,
      @NonNull ImageView moneyLevel, @NonNull TextView num, @NonNull TextView tvName,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.itemUser = itemUser;
    this.ivThumb = ivThumb;
    this.moneyLevel = moneyLevel;
    this.num = num;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRealLoveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRealLoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters even when the root is not attached. When attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.item_real_love, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRealLoveBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type throws ClassCastException
      // before any missing child is reported.
      ConstraintLayout itemUser = (ConstraintLayout) rootView;

      // Lookups mix snake_case ids (iv_thumb, tv_name) with camelCase ones. Renaming an id in the
      // layout means changing the matching R.id reference here.
      id = R.id.iv_thumb;
      ShapeableImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.moneyLevel;
      ImageView moneyLevel = ViewBindings.findChildViewById(rootView, id);
      if (moneyLevel == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      return new ItemRealLoveBinding((ConstraintLayout) rootView, itemUser, ivThumb, moneyLevel,
          num, tvName, tvNum);
    }
    // id holds the first absent child's id. For example, if num is missing, tv_name and tvNum are
    // never searched and the message carries the full resource name of num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
