/*
 * Binds the item_pop_ygnc_guard layout to typed fields: inflate builds the view tree and hands its
 * root to bind, which resolves each required child by id and passes them all to the private
 * constructor. The root also serves as llRoom, so it must be a ConstraintLayout. A missing child
 * stops binding with a NullPointerException naming the first absent id, so no half-filled binding
 * is ever built.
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

import uxz.bou.app.R;

public final class ItemPopYgncGuardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView im;

  @NonNull
  public final AppCompatImageView ivNum;

  @NonNull
  public final ConstraintLayout llRoom;

  @NonNull
  public final TextView tvGuardNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field is ever null.
   */
  private ItemPopYgncGuardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView im, @NonNull AppCompatImageView ivNum,
      @NonNull ConstraintLayout llRoom, @NonNull TextView tvGuardNum, @NonNull TextView tvName,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.im = im;
    this.ivNum = ivNum;
    this.llRoom = llRoom;
    this.tvGuardNum = tvGuardNum;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopYgncGuardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopYgncGuardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets parent supply layout parameters, while the inflated root, not
    // parent, is returned and bound. When attachToParent is true, parent must not be null or
    // addView throws.
    View root = inflater.inflate(R.layout.item_pop_ygnc_guard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopYgncGuardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.im;
      AppCompatImageView im = ViewBindings.findChildViewById(rootView, id);
      if (im == null) {
        break missingId;
      }

      id = R.id.ivNum;
      AppCompatImageView ivNum = ViewBindings.findChildViewById(rootView, id);
      if (ivNum == null) {
        break missingId;
      }

      // This is not a lookup: llRoom is the root itself. A root of another type throws
      // ClassCastException here, after im and ivNum were already found.
      ConstraintLayout llRoom = (ConstraintLayout) rootView;

      id = R.id.tvGuardNum;
      TextView tvGuardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGuardNum == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      return new ItemPopYgncGuardBinding((ConstraintLayout) rootView, im, ivNum, llRoom,
          tvGuardNum, tvName, tvNum);
    }
    // Reached only through a break, with id holding the first absent child. For example, if tvName
    // is missing, tvNum is never searched and the message ends with the full resource name of
    // tvName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
