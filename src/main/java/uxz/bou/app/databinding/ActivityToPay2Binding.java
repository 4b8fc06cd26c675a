/*
 * Binds the activity_to_pay2 layout to one required ImageView, toPay, under a NestedScrollView
 * root that is also exposed as main. bind casts the root first and then looks up toPay. If toPay
 * is absent, bind throws a NullPointerException that names the missing id.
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

public final class ActivityToPay2Binding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final NestedScrollView main;

  @NonNull
  public final ImageView toPay;

  private ActivityToPay2Binding(@NonNull NestedScrollView rootView, @NonNull NestedScrollView main,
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
  public static ActivityToPay2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityToPay2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_to_pay2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityToPay2Binding bind(@NonNull View rootView) {
    // The cast comes first, so a root of another type throws ClassCastException before toPay is
    // even looked up.
    NestedScrollView main = (NestedScrollView) rootView;

    int id = R.id.toPay;
    ImageView toPay = ViewBindings.findChildViewById(rootView, id);
    // With a single lookup no labeled block is needed, so the failure is thrown right here. Its
    // message is built from toPay's full resource name.
    if (toPay == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ActivityToPay2Binding((NestedScrollView) rootView, main, toPay);
  }
}
