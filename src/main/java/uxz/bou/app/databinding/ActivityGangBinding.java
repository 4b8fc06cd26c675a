/*
 * Binds the gang layout, a ConstraintLayout root holding a FragmentContainerView and a
 * StatusBarView. The inflate overloads inflate R.layout.activity_gang and pass the root to bind,
 * which finds both children and stores them with the root. If either is absent, bind throws.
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
import uxz.bou.app.widght.StatusBarView;

public final class ActivityGangBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id like any other child. Which fragment fills it is not decided here.
   */
  @NonNull
  public final FragmentContainerView fragment;

  @NonNull
  public final StatusBarView statusBarView;

  private ActivityGangBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragment, @NonNull StatusBarView statusBarView) {
    this.rootView = rootView;
    this.fragment = fragment;
    this.statusBarView = statusBarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params without the root being added. A true attachToParent
    // requires that parent for the addView below.
    View root = inflater.inflate(R.layout.activity_gang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGangBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // fragment is checked before statusBarView, so if both are absent, only fragment's id is
    // reported.
    missingId: {
      id = R.id.fragment;
      FragmentContainerView fragment = ViewBindings.findChildViewById(rootView, id);
      if (fragment == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      // The root is cast here only after both children are found.
      return new ActivityGangBinding((ConstraintLayout) rootView, fragment, statusBarView);
    }
    // id is R.id.fragment or R.id.statusBarView, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
