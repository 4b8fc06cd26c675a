/*
 * Wraps the item_notice_list layout in an object whose final fields point at the root
 * ConstraintLayout and its look, time and title children. Either inflate overload creates the tree
 * and passes it to bind, which resolves the children in that order and throws a
 * NullPointerException naming the first id it cannot find.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uxz.bou.app.R;

public final class ItemNoticeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root view under a second name; no separate lookup is made for it.
   */
  @NonNull
  public final ConstraintLayout itemHelp;

  @NonNull
  public final AppCompatImageView look;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private ItemNoticeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemHelp, @NonNull AppCompatImageView look, @NonNull TextView time,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.itemHelp = itemHelp;
    this.look = look;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoticeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout params; attaching, when asked for, happens in the
    // next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_notice_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoticeListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Taken straight from the root before the lookups start, so a root of another type fails
      // here with ClassCastException.
      ConstraintLayout itemHelp = (ConstraintLayout) rootView;

      id = R.id.look;
      AppCompatImageView look = ViewBindings.findChildViewById(rootView, id);
      if (look == null) {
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

      // Reached only after all three lookups returned non-null views.
      return new ItemNoticeListBinding((ConstraintLayout) rootView, itemHelp, look, time, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
