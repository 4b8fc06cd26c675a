/*
 * Inflates the pop_real_name_authentication layout and holds typed references to its root, two
 * ShapeEditText inputs, a ShapeTextView and a TextView. Both inflate overloads feed bind, which
 * resolves the four child ids in a fixed order and throws naming the first missing one, so a
 * returned binding never has an unset field.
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

import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;

import uxz.bou.app.R;

public final class PopRealNameAuthenticationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeEditText etName;

  @NonNull
  public final ShapeEditText etNumber;

  /**
   * Same object as rootView under a second name; bind assigns it from the root without a lookup.
   */
  @NonNull
  public final ConstraintLayout itemParent;

  @NonNull
  public final ShapeTextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  private PopRealNameAuthenticationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeEditText etName, @NonNull ShapeEditText etNumber,
      @NonNull ConstraintLayout itemParent, @NonNull ShapeTextView tvConfirm,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etName = etName;
    this.etNumber = etNumber;
    this.itemParent = itemParent;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopRealNameAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopRealNameAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-derived layout params; with
    // attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.pop_real_name_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopRealNameAuthenticationBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Because id is reassigned just before each lookup, the code after the block names the lookup
    // that failed; e.g. a layout lacking tvConfirm reports tvConfirm even though etName and
    // etNumber were found.
    missingId: {
      id = R.id.etName;
      ShapeEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etNumber;
      ShapeEditText etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      // This cast sits between lookups and does not depend on ids; a root of another type throws
      // ClassCastException instead of the missing-view exception.
      ConstraintLayout itemParent = (ConstraintLayout) rootView;

      id = R.id.tvConfirm;
      ShapeTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopRealNameAuthenticationBinding((ConstraintLayout) rootView, etName, etNumber,
          itemParent, tvConfirm, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
