/*
 * Binds the pop_qd layout's close image and two text views to typed fields, and exposes the root a
 * second time as itemParent. bind looks up the three children by id in order and throws naming the
 * first one missing.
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

public final class PopQdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  /**
   * Same object as rootView, assigned by cast in bind rather than found by id.
   */
  @NonNull
  public final ConstraintLayout itemParent;

  @NonNull
  public final TextView toSign;

  @NonNull
  public final TextView today;

  private PopQdBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull ConstraintLayout itemParent, @NonNull TextView toSign, @NonNull TextView today) {
    this.rootView = rootView;
    this.close = close;
    this.itemParent = itemParent;
    this.toSign = toSign;
    this.today = today;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopQdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopQdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Layout params come from parent if given; the view is attached only on the next line, and
    // only on request.
    View root = inflater.inflate(R.layout.pop_qd, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopQdBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // A null lookup breaks out with id naming that view. If both close and today are missing, only
    // close is reported.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // Taken from the root itself, so it cannot be missing. A root that is not a ConstraintLayout
      // fails here with ClassCastException.
      ConstraintLayout itemParent = (ConstraintLayout) rootView;

      id = R.id.toSign;
      TextView toSign = ViewBindings.findChildViewById(rootView, id);
      if (toSign == null) {
        break missingId;
      }

      id = R.id.today;
      TextView today = ViewBindings.findChildViewById(rootView, id);
      if (today == null) {
        break missingId;
      }

      // Reached only when close, toSign and today were all found.
      return new PopQdBinding((ConstraintLayout) rootView, close, itemParent, toSign, today);
    }
    // The numeric id becomes a resource name only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
