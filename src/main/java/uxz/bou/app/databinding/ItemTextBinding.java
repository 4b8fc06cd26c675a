/*
 * Wraps the item_text layout, a ConstraintLayout root holding one TextView. Both inflate overloads
 * end in bind, and callers may also pass an already inflated view to bind directly. In either case
 * bind fills the public fields or throws.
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

public final class ItemTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView info;

  /**
   * This is the same object as the root: bind assigns the cast root to both this field and
   * rootView.
   */
  @NonNull
  public final ConstraintLayout parent;

  private ItemTextBinding(@NonNull ConstraintLayout rootView, @NonNull TextView info,
      @NonNull ConstraintLayout parent) {
    this.rootView = rootView;
    this.info = info;
    this.parent = parent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attachToParent false, so the parent only supplies layout
    // params here. Attaching, when asked for, happens separately below.
    View root = inflater.inflate(R.layout.item_text, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that, on a miss, the exception below names the child that
      // was absent.
      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, not with the
      // missing-ID exception.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      return new ItemTextBinding((ConstraintLayout) rootView, info, parent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
