/*
 * Binds item_message_sys, whose FrameLayout root holds one required TextView, sysMsg. inflate
 * builds the views and forwards to bind. bind exposes the root twice, as getRoot() and as itemMsg,
 * and throws a NullPointerException naming sysMsg if that child is absent.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uxz.bou.app.R;

public final class ItemMessageSysBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout itemMsg;

  @NonNull
  public final TextView sysMsg;

  private ItemMessageSysBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout itemMsg,
      @NonNull TextView sysMsg) {
    this.rootView = rootView;
    this.itemMsg = itemMsg;
    this.sysMsg = sysMsg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageSysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageSysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with parent used for layout params only. When attachToParent
    // is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_message_sys, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageSysBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Cast before id is assigned, so a wrong root type throws ClassCastException before the
      // missing-id path can be reached.
      FrameLayout itemMsg = (FrameLayout) rootView;

      // Once id is set, the missing-id path below always refers to sysMsg.
      id = R.id.sysMsg;
      TextView sysMsg = ViewBindings.findChildViewById(rootView, id);
      if (sysMsg == null) {
        break missingId;
      }

      // itemMsg and the root argument are the same view, cast twice to FrameLayout.
      return new ItemMessageSysBinding((FrameLayout) rootView, itemMsg, sysMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
