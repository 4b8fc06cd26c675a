/*
 * Binds the root of the dialog_user_about_remove_fans layout and three required child views, two
 * TextViews and one ShapeTextView, to final fields. Either inflate overload creates the view tree
 * and calls bind, which can also be used on a root inflated elsewhere. bind resolves the three IDs
 * in order and constructs the binding only when all are present. Otherwise it throws, naming the
 * first missing ID.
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

import com.hjq.shape.view.ShapeTextView;

import uxz.bou.app.R;

public final class DialogUserAboutRemoveFansBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ShapeTextView tvRemoveFans;

  /**
   * Private, so every instance comes from bind with all three children already checked as
   * non-null.
   */
  private DialogUserAboutRemoveFansBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvId, @NonNull TextView tvName, @NonNull ShapeTextView tvRemoveFans) {
    this.rootView = rootView;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvRemoveFans = tvRemoveFans;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserAboutRemoveFansBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserAboutRemoveFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching and from returning parent, so bind always receives
    // the layout root.
    View root = inflater.inflate(R.layout.dialog_user_about_remove_fans, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserAboutRemoveFansBinding bind(@NonNull View rootView) {
    // Required child views are looked up in order; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it identifies the view that was
      // not found.
      id = R.id.tvId;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRemoveFans;
      ShapeTextView tvRemoveFans = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveFans == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new DialogUserAboutRemoveFansBinding((ConstraintLayout) rootView, tvId, tvName,
          tvRemoveFans);
    }
    // Expands the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
