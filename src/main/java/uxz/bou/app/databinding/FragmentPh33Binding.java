/*
 * Wraps the fragment_ph33 layout and exposes its RecyclerView, PhTopView and TextView as final
 * fields. inflate creates the view tree and delegates to bind. bind looks up list, phView and what
 * in that order and builds the binding only once all three are found; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uxz.bou.app.R;
import uxz.bou.app.widght.PhTopView;

public final class FragmentPh33Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final PhTopView phView;

  @NonNull
  public final TextView what;

  private FragmentPh33Binding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView list,
      @NonNull PhTopView phView, @NonNull TextView what) {
    this.rootView = rootView;
    this.list = list;
    this.phView = phView;
    this.what = what;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPh33Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPh33Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only provides layout params and the returned view is
    // the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_ph33, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPh33Binding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    // On a break, id still holds the id that failed, which the exception message below turns into
    // a resource name.
    missingId: {
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.phView;
      PhTopView phView = ViewBindings.findChildViewById(rootView, id);
      if (phView == null) {
        break missingId;
      }

      id = R.id.what;
      TextView what = ViewBindings.findChildViewById(rootView, id);
      if (what == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws a
      // ClassCastException.
      return new FragmentPh33Binding((ConstraintLayout) rootView, list, phView, what);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
