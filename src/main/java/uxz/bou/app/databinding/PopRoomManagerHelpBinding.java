/*
 * Inflates the pop_room_manager_help layout and holds typed references to its root, an ImageView
 * and three TextViews. Both inflate overloads end in bind, which resolves four child ids in order
 * and throws with the name of the first one not found, so a returned binding has every field set.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uxz.bou.app.R;

public final class PopRoomManagerHelpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root, so it needs no id of its own.
   */
  @NonNull
  public final ConstraintLayout itemParent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  private PopRoomManagerHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemParent, @NonNull ImageView ivClose, @NonNull TextView tvDesc,
      @NonNull TextView tvTitle, @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.itemParent = itemParent;
    this.ivClose = ivClose;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopRoomManagerHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopRoomManagerHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params during inflation while attaching waits for the attachToParent
    // check, and that branch needs parent to be non-null.
    View root = inflater.inflate(R.layout.pop_room_manager_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopRoomManagerHelpBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than the missing-view exception.
      ConstraintLayout itemParent = (ConstraintLayout) rootView;

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so itemParent and getRoot refer to the same
      // layout.
      return new PopRoomManagerHelpBinding((ConstraintLayout) rootView, itemParent, ivClose, tvDesc,
          tvTitle, tvTitle2);
    }
    // getResourceName yields the full package:type/entry form, so a missing tv_title2 gives a
    // message ending in id/tv_title2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
