/*
 * Wraps a layout_room_end root that is itself a RoomAnchorEndView, exposing it both through
 * getRoot() and as roomLayout. No children are looked up, so bind fails only on a null view or a
 * root of another class.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uxz.bou.app.R;
import uxz.bou.app.widght.live.RoomAnchorEndView;

public final class LayoutRoomEndBinding implements ViewBinding {
  @NonNull
  private final RoomAnchorEndView rootView;

  @NonNull
  public final RoomAnchorEndView roomLayout;

  private LayoutRoomEndBinding(@NonNull RoomAnchorEndView rootView,
      @NonNull RoomAnchorEndView roomLayout) {
    this.rootView = rootView;
    this.roomLayout = roomLayout;
  }

  @Override
  @NonNull
  public RoomAnchorEndView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoomEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRoomEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_room_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRoomEndBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java and would leave both fields null, so this check is what keeps
    // them non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // roomLayout and the root are the same object.
    RoomAnchorEndView roomLayout = (RoomAnchorEndView) rootView;

    return new LayoutRoomEndBinding((RoomAnchorEndView) rootView, roomLayout);
  }
}
