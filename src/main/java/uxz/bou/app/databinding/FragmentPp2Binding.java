/*
 * Gives typed access to the pm and rvContent1 children of the fragment_pp2 layout, whose root is a
 * ConstraintLayout. Inflation always goes through bind, so an instance exists only once both
 * children have been found.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uxz.bou.app.R;

public final class FragmentPp2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat pm;

  @NonNull
  public final RecyclerView rvContent1;

  /**
   * Reachable only through bind, so pm and rvContent1 are never null.
   */
  private FragmentPp2Binding(@NonNull ConstraintLayout rootView, @NonNull LinearLayoutCompat pm,
      @NonNull RecyclerView rvContent1) {
    this.rootView = rootView;
    this.pm = pm;
    this.rvContent1 = rvContent1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPp2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPp2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the layout params come from parent without adding the
    // view twice; parent must be non-null if attachToParent is true, as addView is called on it.
    View root = inflater.inflate(R.layout.fragment_pp2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPp2Binding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.pm;
      LinearLayoutCompat pm = ViewBindings.findChildViewById(rootView, id);
      if (pm == null) {
        break missingId;
      }

      id = R.id.rvContent1;
      RecyclerView rvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (rvContent1 == null) {
        break missingId;
      }

      // The root is cast only after both lookups pass; a root that is not a ConstraintLayout fails
      // here with ClassCastException.
      return new FragmentPp2Binding((ConstraintLayout) rootView, pm, rvContent1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
