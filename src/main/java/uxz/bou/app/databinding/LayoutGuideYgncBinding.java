/*
 * Wraps one inflated guide layout whose root is a ConstraintLayout, holding an image view and six
 * plain View children as final fields. inflate builds R.layout.layout_guide_ygnc detached,
 * attaches it by hand if asked, and passes it to bind, which resolves each child by id or throws
 * naming the first one absent.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uxz.bou.app.R;

public final class LayoutGuideYgncBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final View viewBase;

  @NonNull
  public final View viewLeft;

  @NonNull
  public final View viewLeft2;

  @NonNull
  public final View viewLeft3;

  @NonNull
  public final View viewRight;

  @NonNull
  public final View viewRight2;

  private LayoutGuideYgncBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull View viewBase, @NonNull View viewLeft,
      @NonNull View viewLeft2, @NonNull View viewLeft3, @NonNull View viewRight,
      @NonNull View viewRight2) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.viewBase = viewBase;
    this.viewLeft = viewLeft;
    this.viewLeft2 = viewLeft2;
    this.viewLeft3 = viewLeft3;
    this.viewRight = viewRight;
    this.viewRight2 = viewRight2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGuideYgncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuideYgncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the result is the layout root rather than parent;
    // attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_guide_ygnc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuideYgncBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the id of the view that was not found.
    int id;
    missingId: {
      // Seven lookups run in this order; if, for instance, only viewLeft2 is missing, id equals
      // R.id.viewLeft2 when the block is left, and the message names that view.
      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.viewBase;
      View viewBase = ViewBindings.findChildViewById(rootView, id);
      if (viewBase == null) {
        break missingId;
      }

      id = R.id.viewLeft;
      View viewLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewLeft == null) {
        break missingId;
      }

      id = R.id.viewLeft2;
      View viewLeft2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLeft2 == null) {
        break missingId;
      }

      id = R.id.viewLeft3;
      View viewLeft3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLeft3 == null) {
        break missingId;
      }

      id = R.id.viewRight;
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      id = R.id.viewRight2;
      View viewRight2 = ViewBindings.findChildViewById(rootView, id);
      if (viewRight2 == null) {
        break missingId;
      }

      // Reached only after all seven children were found; the root must be a ConstraintLayout or
      // this cast throws ClassCastException.
      return new LayoutGuideYgncBinding((ConstraintLayout) rootView, imageView, viewBase, viewLeft,
          viewLeft2, viewLeft3, viewRight, viewRight2);
    }
    // Any break lands here; the id is turned into its resource name for the exception message, so
    // no partial binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
