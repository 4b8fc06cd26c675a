/*
 * Gives typed access to the two children of the balloon_gift_description layout, whose root is a
 * ConstraintLayout. inflate builds the tree and passes its root to bind. bind resolves
 * indicatorView and then tvContent, and throws with the first id it cannot find instead of
 * returning a partly filled binding.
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

public final class BalloonGiftDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View indicatorView;

  @NonNull
  public final TextView tvContent;

  private BalloonGiftDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull View indicatorView, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.indicatorView = indicatorView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BalloonGiftDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree without a parent, so it is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BalloonGiftDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is done by hand so that bind always
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.balloon_gift_description, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BalloonGiftDescriptionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.indicatorView;
      // Typed as plain View, so any kind of view with this id satisfies the lookup; only its
      // absence fails.
      View indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Reached only with both children found. The cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new BalloonGiftDescriptionBinding((ConstraintLayout) rootView, indicatorView,
          tvContent);
    }
    // For example, if only tvContent is absent, id is R.id.tvContent and the message ends with
    // that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
