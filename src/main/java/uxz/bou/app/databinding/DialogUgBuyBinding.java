/*
 * Binds the dialog_ug_buy layout root and four required children to typed final fields. It has the
 * same fields and flow as DialogUgBoxBuyBinding but inflates a different layout resource. bind is
 * the only route to the private constructor, whether called directly or through either inflate
 * overload. A lookup that returns null stops it with an exception naming that view's ID.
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

import com.hjq.shape.view.ShapeTextView;

import uxz.bou.app.R;

public final class DialogUgBuyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View cancel;

  /**
   * Like cancel, this is declared as View, so the concrete widget type used in the layout is never
   * checked.
   */
  @NonNull
  public final View sure;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ShapeTextView tvNumber;

  private DialogUgBuyBinding(@NonNull ConstraintLayout rootView, @NonNull View cancel,
      @NonNull View sure, @NonNull TextView tvName, @NonNull ShapeTextView tvNumber) {
    this.rootView = rootView;
    this.cancel = cancel;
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
  public static DialogUgBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that yields a detached root with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUgBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout root; attaching happens only in
    // the branch below.
    View root = inflater.inflate(R.layout.dialog_ug_buy, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException at this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUgBuyBinding bind(@NonNull View rootView) {
    // Required child views are looked up in order; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // Assigning id before each lookup lets the error path report the right view; for example, a
      // null tvName leaves id at R.id.tvName.
      id = R.id.cancel;
      View cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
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

      // The cast to ConstraintLayout throws ClassCastException for any other root type.
      return new DialogUgBuyBinding((ConstraintLayout) rootView, cancel, sure, tvName, tvNumber);
    }
    // Turns the failing id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
