/*
 * Binds the views of the dialog_tong_permission_setting layout to typed final fields, so callers
 * reach each child without looking it up themselves. Either inflate overload builds the view tree
 * and hands its root to bind, or a caller with an already inflated root calls bind directly. bind
 * resolves eight required children by ID and builds an instance through the private constructor
 * only if every one is found. Otherwise it throws, naming the first ID in its lookup order that
 * could not be found.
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
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.layout.ShapeRecyclerView;

import uxz.bou.app.R;

public final class DialogTongPermissionSettingBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, typed as the ConstraintLayout that bind casts the
   * supplied root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ShapeRecyclerView info;

  @NonNull
  public final ShapeableImageView ivHeader;

  @NonNull
  public final ShapeLinearLayout sllTitle;

  @NonNull
  public final TextView sure;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  /**
   * Private, so every instance comes from bind, which has already confirmed that each argument was
   * found and is non-null.
   */
  private DialogTongPermissionSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancel, @NonNull ShapeRecyclerView info,
      @NonNull ShapeableImageView ivHeader, @NonNull ShapeLinearLayout sllTitle,
      @NonNull TextView sure, @NonNull TextView tvTitle, @NonNull TextView tvTitle1,
      @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.info = info;
    this.ivHeader = ivHeader;
    this.sllTitle = sllTitle;
    this.sure = sure;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTongPermissionSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTongPermissionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so the inflater returns the layout root rather than parent; a
    // non-null parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_tong_permission_setting, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent makes this call
      // throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTongPermissionSettingBinding bind(@NonNull View rootView) {
    // Required child views are looked up in order; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the ID of the view
      // that was missing.
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.info;
      ShapeRecyclerView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      ShapeableImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.sllTitle;
      ShapeLinearLayout sllTitle = ViewBindings.findChildViewById(rootView, id);
      if (sllTitle == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the supplied root is not a ConstraintLayout, even
      // if every child was found.
      return new DialogTongPermissionSettingBinding((ConstraintLayout) rootView, cancel, info,
          ivHeader, sllTitle, sure, tvTitle, tvTitle1, tvTitle2);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name, so a missing sure view yields a message ending in
    // uxz.bou.app:id/sure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
