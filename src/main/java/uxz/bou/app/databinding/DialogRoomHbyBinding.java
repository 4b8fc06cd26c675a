/*
 * Gives typed access to twelve views of the dialog_room_hby layout, seven TextViews and five
 * ImageViews, under a LinearLayout root. Both inflate overloads inflate the layout and hand the
 * tree to bind. bind looks up every view in a fixed order and returns a holder only when all
 * twelve are present. The fields are final, so callers read and update these exact view instances
 * for the life of the holder.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uxz.bou.app.R;

public final class DialogRoomHbyBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. It is the view the caller attaches or shows, while the
   * public fields below are views found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView m5Cancel;

  @NonNull
  public final TextView m5GameName;

  @NonNull
  public final ImageView m5Head2;

  @NonNull
  public final TextView m5Name2;

  @NonNull
  public final TextView m5QqId;

  @NonNull
  public final TextView m5RoomName;

  @NonNull
  public final ImageView m5Shape;

  @NonNull
  public final TextView m5TeamType;

  @NonNull
  public final ImageView m5Title;

  @NonNull
  public final ImageView m5Walker;

  @NonNull
  public final ImageView m5Wand;

  @NonNull
  public final TextView m5Zw2;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private DialogRoomHbyBinding(@NonNull LinearLayout rootView, @NonNull TextView m5Cancel,
      @NonNull TextView m5GameName, @NonNull ImageView m5Head2, @NonNull TextView m5Name2,
      @NonNull TextView m5QqId, @NonNull TextView m5RoomName, @NonNull ImageView m5Shape,
      @NonNull TextView m5TeamType, @NonNull ImageView m5Title, @NonNull ImageView m5Walker,
      @NonNull ImageView m5Wand, @NonNull TextView m5Zw2) {
    this.rootView = rootView;
    this.m5Cancel = m5Cancel;
    this.m5GameName = m5GameName;
    this.m5Head2 = m5Head2;
    this.m5Name2 = m5Name2;
    this.m5QqId = m5QqId;
    this.m5RoomName = m5RoomName;
    this.m5Shape = m5Shape;
    this.m5TeamType = m5TeamType;
    this.m5Title = m5Title;
    this.m5Walker = m5Walker;
    this.m5Wand = m5Wand;
    this.m5Zw2 = m5Zw2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomHbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomHbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only supplies layout parameters. addView below attaches
    // the view instead and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_room_hby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomHbyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.m5Cancel;
      TextView m5Cancel = ViewBindings.findChildViewById(rootView, id);
      if (m5Cancel == null) {
        break missingId;
      }

      id = R.id.m5GameName;
      TextView m5GameName = ViewBindings.findChildViewById(rootView, id);
      if (m5GameName == null) {
        break missingId;
      }

      // Unlike the ids around them, these two lookups use the underscore ids m5_head2 and m5_name2
      // while the fields use camel case. Renaming those ids means updating these lookups.
      id = R.id.m5_head2;
      ImageView m5Head2 = ViewBindings.findChildViewById(rootView, id);
      if (m5Head2 == null) {
        break missingId;
      }

      id = R.id.m5_name2;
      TextView m5Name2 = ViewBindings.findChildViewById(rootView, id);
      if (m5Name2 == null) {
        break missingId;
      }

      id = R.id.m5QqId;
      TextView m5QqId = ViewBindings.findChildViewById(rootView, id);
      if (m5QqId == null) {
        break missingId;
      }

      id = R.id.m5RoomName;
      TextView m5RoomName = ViewBindings.findChildViewById(rootView, id);
      if (m5RoomName == null) {
        break missingId;
      }

      id = R.id.m5Shape;
      ImageView m5Shape = ViewBindings.findChildViewById(rootView, id);
      if (m5Shape == null) {
        break missingId;
      }

      id = R.id.m5TeamType;
      TextView m5TeamType = ViewBindings.findChildViewById(rootView, id);
      if (m5TeamType == null) {
        break missingId;
      }

      id = R.id.m5Title;
      ImageView m5Title = ViewBindings.findChildViewById(rootView, id);
      if (m5Title == null) {
        break missingId;
      }

      id = R.id.m5Walker;
      ImageView m5Walker = ViewBindings.findChildViewById(rootView, id);
      if (m5Walker == null) {
        break missingId;
      }

      id = R.id.m5Wand;
      ImageView m5Wand = ViewBindings.findChildViewById(rootView, id);
      if (m5Wand == null) {
        break missingId;
      }

      id = R.id.m5Zw2;
      TextView m5Zw2 = ViewBindings.findChildViewById(rootView, id);
      if (m5Zw2 == null) {
        break missingId;
      }

      // This line is reached only when all twelve lookups succeeded. The cast requires the
      // layout's root to be a LinearLayout; otherwise a ClassCastException is thrown instead of
      // the missing-view error.
      return new DialogRoomHbyBinding((LinearLayout) rootView, m5Cancel, m5GameName, m5Head2,
          m5Name2, m5QqId, m5RoomName, m5Shape, m5TeamType, m5Title, m5Walker, m5Wand, m5Zw2);
    }
    // id still holds the id whose lookup returned null, since each check breaks right after
    // setting it. For example, a layout lacking m5Wand yields a message ending in
    // <package>:id/m5Wand, and the later m5Zw2 lookup is never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
