/*
 * Binds a layout_empty view tree, a ConstraintLayout root holding two plain View children looked
 * up as viewBack and viewBackBottom. The inflate overloads delegate to bind, which requires both
 * children and throws otherwise, so a returned binding always has both fields set.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uxz.bou.app.R;

public final class LayoutEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View viewBack;

  @NonNull
  public final View viewBackBottom;

  private LayoutEmptyBinding(@NonNull ConstraintLayout rootView, @NonNull View viewBack,
      @NonNull View viewBackBottom) {
    this.rootView = rootView;
    this.viewBack = viewBack;
    this.viewBackBottom = viewBackBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the inflater returns the new root instead of parent, which bind
    // needs; parent is still used for layout params.
    View root = inflater.inflate(R.layout.layout_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // viewBack is looked up first, so if both children are absent the exception names viewBack,
      // not viewBackBottom.
      id = R.id.viewBack;
      View viewBack = ViewBindings.findChildViewById(rootView, id);
      if (viewBack == null) {
        break missingId;
      }

      id = R.id.viewBackBottom;
      View viewBackBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBackBottom == null) {
        break missingId;
      }

      // Here the root cast comes after both lookups, so a missing child is reported even when the
      // root is not a ConstraintLayout.
      return new LayoutEmptyBinding((ConstraintLayout) rootView, viewBack, viewBackBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
