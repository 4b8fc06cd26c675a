/*
 * Binds the views of the activity_help_info layout, whose root is a NestedScrollView, to typed
 * fields. Either inflate overload builds the view tree and hands it to bind, which looks up each
 * required child by id and throws a NullPointerException naming the first id it cannot find.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uxz.bou.app.R;

public final class ActivityHelpInfoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView infoHelp;

  @NonNull
  public final TextView titleHelp;

  private ActivityHelpInfoBinding(@NonNull NestedScrollView rootView, @NonNull TextView infoHelp,
      @NonNull TextView titleHelp) {
    this.rootView = rootView;
    this.infoHelp = infoHelp;
    this.titleHelp = titleHelp;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params and
    // attaching happens by hand below; when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_help_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so breaking out of this block leaves it holding the first id
    // not found; a missing titleHelp makes the message end in that id's resource name.
    missingId: {
      id = R.id.infoHelp;
      TextView infoHelp = ViewBindings.findChildViewById(rootView, id);
      if (infoHelp == null) {
        break missingId;
      }

      id = R.id.titleHelp;
      TextView titleHelp = ViewBindings.findChildViewById(rootView, id);
      if (titleHelp == null) {
        break missingId;
      }

      // The cast runs only after both children are found, so a missing child is reported before a
      // root of the wrong type.
      return new ActivityHelpInfoBinding((NestedScrollView) rootView, infoHelp, titleHelp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
