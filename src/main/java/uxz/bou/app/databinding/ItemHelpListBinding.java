/*
 * Holds typed references for the item_help_list layout, whose root is a LinearLayoutCompat. The
 * inflate overloads inflate the layout without attaching, add it to the parent on request and call
 * bind. bind takes the root as itemHelp, then finds look, name and num among its descendants,
 * throwing with the resource name of the first one that is absent.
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

public final class ItemHelpListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat itemHelp;

  @NonNull
  public final TextView look;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView num;

  private ItemHelpListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat itemHelp, @NonNull TextView look, @NonNull TextView name,
      @NonNull TextView num) {
    this.rootView = rootView;
    this.itemHelp = itemHelp;
    this.look = look;
    this.name = name;
    this.num = num;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHelpListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHelpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the inflated root rather than the parent; the parent
    // argument only supplies layout params.
    View root = inflater.inflate(R.layout.item_help_list, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHelpListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // itemHelp needs no null check because it is the root itself; a root of another type fails
      // here with ClassCastException.
      LinearLayoutCompat itemHelp = (LinearLayoutCompat) rootView;

      id = R.id.look;
      TextView look = ViewBindings.findChildViewById(rootView, id);
      if (look == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      return new ItemHelpListBinding((LinearLayoutCompat) rootView, itemHelp, look, name, num);
    }
    // With look and name present but num absent, id is R.id.num, so the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
