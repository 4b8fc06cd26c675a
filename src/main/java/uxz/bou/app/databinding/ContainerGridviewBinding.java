/*
 * Exposes the single ExpandGridView child of the container_gridview layout, under a LinearLayout
 * root, as a typed field. inflate creates the tree and calls bind. bind returns the binding when
 * the grid is found and otherwise throws with its id's name.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uxz.bou.app.R;
import uxz.bou.app.widght.live.talk.ExpandGridView;

public final class ContainerGridviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandGridView egGridView;

  private ContainerGridviewBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandGridView egGridView) {
    this.rootView = rootView;
    this.egGridView = egGridView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerGridviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays unattached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerGridviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation so that the layout root, not the parent, is returned;
    // the parent only supplies layout params.
    View root = inflater.inflate(R.layout.container_gridview, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever the flag is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerGridviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // With a single lookup, any break here means egGridView was not found.
    missingId: {
      id = R.id.eg_gridView;
      ExpandGridView egGridView = ViewBindings.findChildViewById(rootView, id);
      if (egGridView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ContainerGridviewBinding((LinearLayout) rootView, egGridView);
    }
    // The reported name can only be the eg_gridView id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
