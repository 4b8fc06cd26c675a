/*
 * Binds the balloon_gang_sign layout, a ConstraintLayout root holding a RecyclerView, to a typed
 * object. inflate creates the tree and calls bind. bind finds the single child by id and either
 * returns the binding or throws, naming that id.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uxz.bou.app.R;

public final class BalloonGangSignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private BalloonGangSignBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BalloonGangSignBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached root with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BalloonGangSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards keeps the returned view as the
    // layout root; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.balloon_gang_sign, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BalloonGangSignBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // There is only one lookup, so any break out of this block means recyclerView was not found.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new BalloonGangSignBinding((ConstraintLayout) rootView, recyclerView);
    }
    // The reported name is always the recyclerView id, the only one checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
