/*
 * Binds the item_room_open_list layout, which exposes only its root LinearLayout and looks up no
 * child views. inflate inflates the layout, optionally attaches it, and passes the root to bind,
 * which wraps it after a null check.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uxz.bou.app.R;

public final class ItemRoomOpenListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemRoomOpenListBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomOpenListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomOpenListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_room_open_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomOpenListBinding bind(@NonNull View rootView) {
    // bind does no child lookups, so this explicit check is the only guard against a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root view is not a LinearLayout.
    return new ItemRoomOpenListBinding((LinearLayout) rootView);
  }
}
