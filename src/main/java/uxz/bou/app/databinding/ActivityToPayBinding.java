/*
 * Binds the activity_to_pay layout to one required TextView, toPay, under a NestedScrollView root
 * that is also exposed as main. bind casts the root, looks up toPay, and throws a
 * NullPointerException naming the id when toPay is absent, so a built instance has both fields
 * set.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uxz.bou.app.R;

public final class ActivityToPayBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final NestedScrollView main;

  /**
   * Unlike the ImageView toPay in the pay2 and pay3 bindings, this toPay is typed as a TextView.
   * The view with this id in activity_to_pay must therefore be one.
   */
  @NonNull
  public final TextView toPay;

  private ActivityToPayBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView main, @NonNull TextView toPay) {
    this.rootView = rootView;
    this.main = main;
    this.toPay = toPay;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityToPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityToPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_to_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityToPayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can report which view is missing.
    int id;
    // The labeled block sends a missing toPay to the shared throw below. The root cast inside the
    // block runs first and throws ClassCastException for a root that is not a NestedScrollView.
    missingId: {
      NestedScrollView main = (NestedScrollView) rootView;

      id = R.id.toPay;
      TextView toPay = ViewBindings.findChildViewById(rootView, id);
      if (toPay == null) {
        break missingId;
      }

      return new ActivityToPayBinding((NestedScrollView) rootView, main, toPay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
