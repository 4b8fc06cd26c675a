/*
 * Inflates the item_gang_user layout, a lone ShapeableImageView, and exposes that one view both
 * through getRoot and as imHeader. bind performs no child search, only a null check and a cast.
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

public final class ItemGangUserBinding implements ViewBinding {
  @NonNull
  private final ShapeableImageView rootView;

  /**
   * Same instance as rootView; there is no separate header child.
   */
  @NonNull
  public final ShapeableImageView imHeader;

  private ItemGangUserBinding(@NonNull ShapeableImageView rootView,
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
  public static ItemGangUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGangUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gang_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGangUserBinding bind(@NonNull View rootView) {
    // Without this check, a null argument would pass the cast unchanged and yield a binding of
    // nulls. The failure is raised here instead, with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ShapeableImageView imHeader = (ShapeableImageView) rootView;

    return new ItemGangUserBinding((ShapeableImageView) rootView, imHeader);
  }
}
