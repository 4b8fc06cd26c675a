/*
 * Binds the pop_pw layout, exposing its root as bg and a FragmentContainerView as fragment. bind
 * takes bg from the root itself and looks up only the fragment container by id.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uxz.bou.app.R;

public final class PopPwBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same view as rootView, so getRoot and bg return one object.
   */
  @NonNull
  public final ConstraintLayout bg;

  @NonNull
  public final FragmentContainerView fragment;

  private PopPwBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout bg,
      @NonNull FragmentContainerView fragment) {
    this.rootView = rootView;
    this.bg = bg;
    this.fragment = fragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPwBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params; attaching when requested needs parent to be non-null.
    View root = inflater.inflate(R.layout.pop_pw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPwBinding bind(@NonNull View rootView) {
    // This cast runs before the labeled block, so a root that is not a ConstraintLayout fails here
    // with ClassCastException before any id lookup.
    ConstraintLayout bg = (ConstraintLayout) rootView;

    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fragment;
      // fragment is the only child looked up. If it is absent, id still holds R.id.fragment and
      // the throw below names it.
      FragmentContainerView fragment = ViewBindings.findChildViewById(rootView, id);
      if (fragment == null) {
        break missingId;
      }

      return new PopPwBinding((ConstraintLayout) rootView, bg, fragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
