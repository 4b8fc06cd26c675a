/*
 * Binds the activity_to_pay3 layout to a single required ImageView, toPay, under a
 * NestedScrollView root that is also exposed as main. bind checks the root type first and then
 * toPay. If toPay is absent, it throws a NullPointerException naming the missing id, so a built
 * binding always has both fields.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uxz.bou.app.R;

public final class ActivityToPay3Binding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final NestedScrollView main;

  @NonNull
  public final ImageView toPay;

  private ActivityToPay3Binding(@NonNull NestedScrollView rootView, @NonNull NestedScrollView main,
      @NonNull ImageView toPay) {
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
  public static ActivityToPay3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityToPay3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_to_pay3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityToPay3Binding bind(@NonNull View rootView) {
    // The cast runs before the lookup, so a root that is not a NestedScrollView fails with
    // ClassCastException before toPay is searched for.
    NestedScrollView main = (NestedScrollView) rootView;

    int id = R.id.toPay;
    ImageView toPay = ViewBindings.findChildViewById(rootView, id);
    // There is only one lookup, so the throw is made in place rather than through a labeled block.
    // The message ends with toPay's package:id name.
    if (toPay == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ActivityToPay3Binding((NestedScrollView) rootView, main, toPay);
  }
}
