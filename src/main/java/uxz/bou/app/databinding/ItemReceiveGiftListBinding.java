/*
 * Binds the item_receive_gift_list layout: inflate creates it, and bind looks up a
 * ShapeableImageView and two TextViews, then gives them and the root to the private constructor.
 * The root is also exposed as parent and must be a ConstraintLayout. A missing child ends binding
 * with a NullPointerException naming its id.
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

import com.google.android.material.imageview.ShapeableImageView;

import uxz.bou.app.R;

public final class ItemReceiveGiftListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivMedal;

  /**
   * This refers to the root view of the item, not to the container passed to inflate.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  private ItemReceiveGiftListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivMedal, @NonNull ConstraintLayout parent,
      @NonNull TextView tvName, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.ivMedal = ivMedal;
    this.parent = parent;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceiveGiftListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceiveGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand keeps the return value as the inflated root rather than parent. Setting
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_receive_gift_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceiveGiftListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_medal;
      ShapeableImageView ivMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivMedal == null) {
        break missingId;
      }

      // The cast is placed after the first lookup, so a missing iv_medal is reported even when the
      // root is not a ConstraintLayout. Otherwise, a wrong root type throws ClassCastException
      // here.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      return new ItemReceiveGiftListBinding((ConstraintLayout) rootView, ivMedal, parent, tvName,
          tvNumber);
    }
    // Reached only by a break, with id set to the first absent child, for example tv_number when
    // the other two exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
