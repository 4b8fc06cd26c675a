/*
 * Inflates the item_gang_anchor layout, whose root is a single ShapeableImageView, and wraps it.
 * No children are searched for. bind casts the root and stores it both as rootView and as
 * imHeader.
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

public final class ItemGangAnchorBinding implements ViewBinding {
  @NonNull
  private final ShapeableImageView rootView;

  @NonNull
  public final ShapeableImageView imHeader;

  private ItemGangAnchorBinding(@NonNull ShapeableImageView rootView,
      @NonNull ShapeableImageView imHeader) {
    this.rootView = rootView;
    this.imHeader = imHeader;
  }

  @Override
  @NonNull
  public ShapeableImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGangAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGangAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gang_anchor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGangAnchorBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so without this check a null root would produce a
    // binding that holds null views.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    ShapeableImageView imHeader = (ShapeableImageView) rootView;

    return new ItemGangAnchorBinding((ShapeableImageView) rootView, imHeader);
  }
}
