/*
 * Inflates the pop_red layout and holds typed references to its root ConstraintLayout and one
 * TextView. With a single required child, bind checks it directly instead of using a labeled
 * block.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uxz.bou.app.R;

public final class PopRedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView num;

  /**
   * Refers to the root view itself, the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout popClose;

  private PopRedBinding(@NonNull ConstraintLayout rootView, @NonNull TextView num,
      @NonNull ConstraintLayout popClose) {
    this.rootView = rootView;
    this.num = num;
    this.popClose = popClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopRedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopRedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated unattached; if attachToParent is true the caller must pass a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.pop_red, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopRedBinding bind(@NonNull View rootView) {
    // A null result throws with the resource name of num, so a layout lacking it fails here rather
    // than at a later use of the field.
    TextView num = ViewBindings.findChildViewById(rootView, R.id.num);
    if (num == null) {
      String missingId = rootView.getResources().getResourceName(R.id.num);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    ConstraintLayout popClose = (ConstraintLayout) rootView;

    return new PopRedBinding((ConstraintLayout) rootView, num, popClose);
  }
}
