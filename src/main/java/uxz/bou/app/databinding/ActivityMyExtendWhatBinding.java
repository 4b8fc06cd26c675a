/*
 * Wraps the activity_my_extend_what layout, whose LinearLayoutCompat root must contain one
 * TextView bound to info; inflate builds the tree and bind resolves that child.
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

public final class ActivityMyExtendWhatBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView info;

  private ActivityMyExtendWhatBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView info) {
    this.rootView = rootView;
    this.info = info;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyExtendWhatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyExtendWhatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params while attachToRoot stays false; the view is attached
    // here only when asked, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_extend_what, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyExtendWhatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If no info view is found under the root, the break leads to a NullPointerException whose
      // message carries this ID's resource name; a root that is not a LinearLayoutCompat instead
      // fails the cast below.
      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      return new ActivityMyExtendWhatBinding((LinearLayoutCompat) rootView, info);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
