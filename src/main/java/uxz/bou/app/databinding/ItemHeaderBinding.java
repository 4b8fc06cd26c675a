/*
 * Wraps the item_header layout, whose root is itself the only bound view: a ShapeableImageView
 * stored as both rootView and header. bind performs no child lookups, so it never fails with a
 * missing-view error.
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

public final class ItemHeaderBinding implements ViewBinding {
  @NonNull
  private final ShapeableImageView rootView;

  @NonNull
  public final ShapeableImageView header;

  private ItemHeaderBinding(@NonNull ShapeableImageView rootView,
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
  public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderBinding bind(@NonNull View rootView) {
    // Without this check a null rootView would pass both casts and yield a binding with null
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // header and rootView end up as the same object.
    ShapeableImageView header = (ShapeableImageView) rootView;

    return new ItemHeaderBinding((ShapeableImageView) rootView, header);
  }
}
