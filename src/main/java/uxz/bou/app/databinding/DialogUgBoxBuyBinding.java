/*
 * Binds the root of the dialog_ug_box_buy layout and four required child views to final fields.
 * inflate creates the view tree and passes it to bind, and bind can also be called on a root that
 * was inflated elsewhere. The constructor runs only after every lookup succeeds, so each public
 * field is non-null for the lifetime of the instance.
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

public final class DialogUgBoxBuyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain View, so the layout may use any widget class under this ID without a cast
   * failing at lookup.
   */
  @NonNull
  public final View cancel;

  @NonNull
  public final View sure;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ShapeTextView tvNumber;

  private DialogUgBoxBuyBinding(@NonNull ConstraintLayout rootView, @NonNull View cancel,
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
  public static DialogUgBoxBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUgBoxBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; passing false keeps the inflater from attaching, so
    // the returned view is the layout root and not parent.
    View root = inflater.inflate(R.layout.dialog_ug_box_buy, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUgBoxBuyBinding bind(@NonNull View rootView) {
    // Required child views are looked up in order; the first missing one breaks out to the error below.
    int id;
    missingId: {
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

      // Fails with ClassCastException if the supplied root is some other layout type.
      return new DialogUgBoxBuyBinding((ConstraintLayout) rootView, cancel, sure, tvName, tvNumber);
    }
    // id still holds the last ID tried, which is the missing one, and its resource name goes into
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
