/*
 * Binds the item_select_img layout to typed fields. inflate turns the layout into views, and bind
 * finds the cover and delete_btn children by id and wraps them together with the root. If a child
 * is missing, bind throws a NullPointerException that names that id, so the layout and this class
 * must keep the same ids.
 */
package com.pelsafen.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsafen.base.R;

public final class ItemSelectImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final ImageView deleteBtn;

  private ItemSelectImgBinding(@NonNull LinearLayout rootView, @NonNull ImageView cover,
      @NonNull ImageView deleteBtn) {
    this.rootView = rootView;
    this.cover = cover;
    this.deleteBtn = deleteBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attachToParent false, so the parent only supplies layout params.
    // Attaching is done by addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_select_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectImgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup breaks out of this block while id still holds the id that was not found. The
    // code after the block turns that id into the error message.
    missingId: {
      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.delete_btn;
      ImageView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of any other type throws
      // ClassCastException.
      return new ItemSelectImgBinding((LinearLayout) rootView, cover, deleteBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
