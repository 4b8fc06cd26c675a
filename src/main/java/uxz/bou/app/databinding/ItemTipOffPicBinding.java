/*
 * Wraps item_tip_off_pic, a ConstraintLayout root holding add, picture and remove image views.
 * bind looks up the three children in that order and throws on the first one absent, naming its
 * ID. Only after that does it cast the root, and it stores the root both as rootView and as
 * parent.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import uxz.bou.app.R;

public final class ItemTipOffPicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ShapeableImageView ivPic;

  @NonNull
  public final ImageView ivRemove;

  /**
   * This is the same object as the root, not the view's own parent in the hierarchy.
   */
  @NonNull
  public final ConstraintLayout parent;

  private ItemTipOffPicBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAdd,
      @NonNull ShapeableImageView ivPic, @NonNull ImageView ivRemove,
      @NonNull ConstraintLayout parent) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivPic = ivPic;
    this.ivRemove = ivRemove;
    this.parent = parent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTipOffPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTipOffPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the parent only supplies layout params. attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_tip_off_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTipOffPicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order iv_add, iv_pic, iv_remove, and the first absent one is the one
      // named in the exception.
      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      // findChildViewById is generic, so a view with this ID but not a ShapeableImageView gives
      // ClassCastException on assignment rather than null.
      ShapeableImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_remove;
      ImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivRemove == null) {
        break missingId;
      }

      // The cast comes after all three lookups, so a missing child takes precedence over a wrong
      // root type.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      return new ItemTipOffPicBinding((ConstraintLayout) rootView, ivAdd, ivPic, ivRemove, parent);
    }
    // Example: with iv_add present but iv_pic absent, id holds R.id.iv_pic here, and iv_remove was
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
