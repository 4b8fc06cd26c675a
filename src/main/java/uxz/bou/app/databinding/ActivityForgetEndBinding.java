/*
 * Binds the forget-end layout. The inflate overloads inflate R.layout.activity_forget_end and pass
 * its root to bind. bind finds six children by id (back, im, statusBarView, sure, t1, title) and
 * stores them with the root. Any absent child makes bind throw, so a returned binding has no null
 * fields.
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
import uxz.bou.app.widght.StatusBarView;

public final class ActivityForgetEndBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. No other field refers to the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView im;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final TextView sure;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView title;

  private ActivityForgetEndBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ImageView im, @NonNull StatusBarView statusBarView, @NonNull TextView sure,
      @NonNull TextView t1, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.im = im;
    this.statusBarView = statusBarView;
    this.sure = sure;
    this.t1 = t1;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent, the root gets layout params from it but is not attached yet. A true
    // attachToParent then requires that parent to be non-null.
    View root = inflater.inflate(R.layout.activity_forget_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetEndBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // Lookup order is back, im, statusBarView, sure, t1, title. The search stops at the first view
    // not found.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.im;
      ImageView im = ViewBindings.findChildViewById(rootView, id);
      if (im == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView t1 = ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all six children are found.
      return new ActivityForgetEndBinding((ConstraintLayout) rootView, back, im, statusBarView,
          sure, t1, title);
    }
    // For example, if sure is absent, back, im and statusBarView are found, id is left at
    // R.id.sure, and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
