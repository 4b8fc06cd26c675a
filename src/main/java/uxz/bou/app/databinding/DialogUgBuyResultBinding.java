/*
 * Binds the root and six required child views of the dialog_ug_buy_result layout to typed final
 * fields. Either inflate overload inflates that layout and passes the root to bind. bind checks
 * the six IDs in a fixed order and builds the binding only when none is missing. Because it stops
 * at the first absent view, a layout missing several views reports only the earliest one in that
 * order.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;

import uxz.bou.app.R;

public final class DialogUgBuyResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View cancel;

  @NonNull
  public final AppCompatImageView ivResult;

  @NonNull
  public final AppCompatImageView ivResultExtra;

  @NonNull
  public final View sure;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ShapeTextView tvNumber;

  /**
   * Private, so the only way to obtain an instance is through bind after all six lookups have
   * returned non-null views.
   */
  private DialogUgBuyResultBinding(@NonNull ConstraintLayout rootView, @NonNull View cancel,
      @NonNull AppCompatImageView ivResult, @NonNull AppCompatImageView ivResultExtra,
      @NonNull View sure, @NonNull TextView tvName, @NonNull ShapeTextView tvNumber) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.ivResult = ivResult;
    this.ivResultExtra = ivResultExtra;
    this.sure = sure;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUgBuyResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUgBuyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false so the returned view is the layout root, which bind then requires
    // to be a ConstraintLayout.
    View root = inflater.inflate(R.layout.dialog_ug_buy_result, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent; with a null parent and a true flag this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUgBuyResultBinding bind(@NonNull View rootView) {
    // Required child views are looked up in order; the first missing one breaks out to the error below.
    int id;
    // Breaking out of this labeled block skips the constructor call and lands on the error path,
    // with id naming the view that failed.
    missingId: {
      id = R.id.cancel;
      View cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.ivResult;
      AppCompatImageView ivResult = ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.ivResultExtra;
      AppCompatImageView ivResultExtra = ViewBindings.findChildViewById(rootView, id);
      if (ivResultExtra == null) {
        break missingId;
      }

      id = R.id.sure;
      View sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      ShapeTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // Throws ClassCastException when the supplied root is not a ConstraintLayout, even though
      // all the children were found.
      return new DialogUgBuyResultBinding((ConstraintLayout) rootView, cancel, ivResult,
          ivResultExtra, sure, tvName, tvNumber);
    }
    // getResourceName expands the id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
