/*
 * Binds the pop_pk_result2 layout's close image and four text views to typed fields. inflate
 * builds the layout and hands its root to bind. bind finds the five children by id in order and
 * returns the holder, or throws naming the first id it could not find.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uxz.bou.app.R;

public final class PopPkResult2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView popClose;

  @NonNull
  public final TextView result1;

  @NonNull
  public final TextView result2;

  @NonNull
  public final TextView result3;

  @NonNull
  public final TextView t1;

  private PopPkResult2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView popClose,
      @NonNull TextView result1, @NonNull TextView result2, @NonNull TextView result3,
      @NonNull TextView t1) {
    this.rootView = rootView;
    this.popClose = popClose;
    this.result1 = result1;
    this.result2 = result2;
    this.result3 = result3;
    this.t1 = t1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPkResult2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller is responsible for placing the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPkResult2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here. The view is attached below, and only
    // if requested.
    View root = inflater.inflate(R.layout.pop_pk_result2, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPkResult2Binding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // Each null lookup jumps past the return to the throw, with id still naming that view. For
    // example, if result2 is absent, popClose and result1 were found, and the message names
    // result2.
    missingId: {
      id = R.id.popClose;
      ImageView popClose = ViewBindings.findChildViewById(rootView, id);
      if (popClose == null) {
        break missingId;
      }

      id = R.id.result1;
      TextView result1 = ViewBindings.findChildViewById(rootView, id);
      if (result1 == null) {
        break missingId;
      }

      id = R.id.result2;
      TextView result2 = ViewBindings.findChildViewById(rootView, id);
      if (result2 == null) {
        break missingId;
      }

      id = R.id.result3;
      TextView result3 = ViewBindings.findChildViewById(rootView, id);
      if (result3 == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView t1 = ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded.
      return new PopPkResult2Binding((ConstraintLayout) rootView, popClose, result1, result2,
          result3, t1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
