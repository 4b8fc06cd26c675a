/*
 * Binds the item_pk_header layout, whose only view is a ShapeableImageView at its root. Both
 * header and rootView therefore refer to the same object, and bind needs no child lookups.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import uxz.bou.app.R;

public final class ItemPkHeaderBinding implements ViewBinding {
  @NonNull
  private final ShapeableImageView rootView;

  @NonNull
  public final ShapeableImageView header;

  private ItemPkHeaderBinding(@NonNull ShapeableImageView rootView,
      @NonNull ShapeableImageView header) {
    this.rootView = rootView;
    this.header = header;
  }

  @Override
  @NonNull
  public ShapeableImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPkHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPkHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for its layout params, then attaches separately so bind gets the
    // image itself. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_pk_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPkHeaderBinding bind(@NonNull View rootView) {
    // Explicit check since no lookup runs; a null root fails here with the message rootView
    // instead of in the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the header; a root of any other type fails with ClassCastException.
    ShapeableImageView header = (ShapeableImageView) rootView;

    return new ItemPkHeaderBinding((ShapeableImageView) rootView, header);
  }
}
