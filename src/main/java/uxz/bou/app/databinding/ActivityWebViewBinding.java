/*
 * Binds R.layout.activity_web_view, whose root is a NestedScrollView, to its two required
 * children: the TextView info and the StatusBarView title. inflate builds the tree and passes it
 * to bind, which looks up info first, then title, and throws naming the first one that is absent.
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
import uxz.bou.app.widght.StatusBarView;

public final class ActivityWebViewBinding implements ViewBinding {
  /**
   * getRoot returns this as a NestedScrollView, not the ConstraintLayout the other two bindings
   * return.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView info;

  @NonNull
  public final StatusBarView title;

  private ActivityWebViewBinding(@NonNull NestedScrollView rootView, @NonNull TextView info,
      @NonNull StatusBarView title) {
    this.rootView = rootView;
    this.info = info;
    this.title = title;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.title;
      StatusBarView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a NestedScrollView or this cast throws ClassCastException; both children
      // have been found by this point.
      return new ActivityWebViewBinding((NestedScrollView) rootView, info, title);
    }
    // If both views are missing, the message names info, since info is searched first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
