/*
 * Binds the item_sys_msg layout, a LinearLayoutCompat root with three TextViews: info, time and
 * title. The root is also exposed as clParent, so bind needs only three lookups before it calls
 * the private constructor. rootView and clParent hold the same object.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uxz.bou.app.R;

public final class ItemSysMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat clParent;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private ItemSysMsgBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat clParent, @NonNull TextView info, @NonNull TextView time,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.info = info;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSysMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSysMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams to the inflater. Attaching happens below and requires parent to
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_sys_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSysMsgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // clParent is the root cast to LinearLayoutCompat, so it is set before id has any value.
      // This compiles because nothing breaks out until the first lookup has assigned id.
      LinearLayoutCompat clParent = (LinearLayoutCompat) rootView;

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemSysMsgBinding((LinearLayoutCompat) rootView, clParent, info, time, title);
    }
    // Reached only by a break, when id holds the first of info, time or title that was not found.
    // getResourceName formats it as, for example, 'uxz.bou.app:id/time'.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
