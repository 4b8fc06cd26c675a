/*
 * Wraps the item_pw_header layout, whose root is a lone ShapeableImageView: inflate creates it and
 * bind casts it, so header and getRoot refer to the same view.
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

public final class ItemPwHeaderBinding implements ViewBinding {
  @NonNull
  private final ShapeableImageView rootView;

  @NonNull
  public final ShapeableImageView header;

  private ItemPwHeaderBinding(@NonNull ShapeableImageView rootView,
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
  public static ItemPwHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPwHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding by hand returns the image view itself, not parent,
    // while parent still supplies its layout parameters.
    View root = inflater.inflate(R.layout.item_pw_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPwHeaderBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView. A root of any other type fails at the cast
    // with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ShapeableImageView header = (ShapeableImageView) rootView;

    return new ItemPwHeaderBinding((ShapeableImageView) rootView, header);
  }
}
