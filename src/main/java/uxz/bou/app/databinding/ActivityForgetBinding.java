/*
 * Binds the forget layout, which holds two EditText fields, a CountdownView and several image and
 * text views. The inflate overloads inflate R.layout.activity_forget and pass the root to bind.
 * bind looks up twelve children by id in a fixed order, then builds the binding. Unlike layouts
 * whose root is also exposed under its own id, only rootView refers to the root here. An absent
 * child makes bind throw, so each public field is non-null in any binding it returns.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.widget.view.CountdownView;

import uxz.bou.app.R;
import uxz.bou.app.widght.StatusBarView;

public final class ActivityForgetBinding implements ViewBinding {
  /**
   * This is the only reference to the root, returned by getRoot. It is cast to ConstraintLayout
   * only when bind builds the instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final CountdownView getCode;

  @NonNull
  public final ImageView im1;

  @NonNull
  public final ImageView im2;

  @NonNull
  public final ImageView im3;

  @NonNull
  public final TextView qh;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final TextView sure;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView title;

  private ActivityForgetBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull EditText etCode, @NonNull EditText etPhone, @NonNull CountdownView getCode,
      @NonNull ImageView im1, @NonNull ImageView im2, @NonNull ImageView im3, @NonNull TextView qh,
      @NonNull StatusBarView statusBarView, @NonNull TextView sure, @NonNull TextView t1,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.getCode = getCode;
    this.im1 = im1;
    this.im2 = im2;
    this.im3 = im3;
    this.qh = qh;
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
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when it is non-null, but the root is not added here. A true
    // attachToParent requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_forget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root already added to parent stays attached.
    return bind(root);
  }

  @NonNull
  public static ActivityForgetBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // Checks run in the order back, etCode, etPhone, getCode, im1, im2, im3, qh, statusBarView,
    // sure, t1, title. The first one not found ends the block.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.etCode;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.getCode;
      // The view found under this id must be a CountdownView, or the assignment throws
      // ClassCastException instead of reaching the null check.
      CountdownView getCode = ViewBindings.findChildViewById(rootView, id);
      if (getCode == null) {
        break missingId;
      }

      id = R.id.im1;
      ImageView im1 = ViewBindings.findChildViewById(rootView, id);
      if (im1 == null) {
        break missingId;
      }

      id = R.id.im2;
      ImageView im2 = ViewBindings.findChildViewById(rootView, id);
      if (im2 == null) {
        break missingId;
      }

      id = R.id.im3;
      ImageView im3 = ViewBindings.findChildViewById(rootView, id);
      if (im3 == null) {
        break missingId;
      }

      id = R.id.qh;
      TextView qh = ViewBindings.findChildViewById(rootView, id);
      if (qh == null) {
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

      // The root is cast only here, after all twelve lookups. A root of the wrong type therefore
      // fails with ClassCastException only when every child is present.
      return new ActivityForgetBinding((ConstraintLayout) rootView, back, etCode, etPhone, getCode,
          im1, im2, im3, qh, statusBarView, sure, t1, title);
    }
    // id still holds the id that failed. For example, with im2 absent, back through im1 are found
    // and the message ends with id/im2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
