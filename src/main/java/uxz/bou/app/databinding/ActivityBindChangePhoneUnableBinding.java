/*
 * Maps the activity_bind_change_phone_unable layout onto typed fields: an EditText, a plain View,
 * a StatusBarView and three TextViews inside a root ConstraintLayout. Both inflate overloads end
 * in bind, which looks up each child by ID and alone calls the private constructor, so every field
 * of a built binding is non-null.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uxz.bou.app.R;
import uxz.bou.app.widght.StatusBarView;

public final class ActivityBindChangePhoneUnableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etPhone;

  /**
   * Declared as View, so the lookup accepts whatever view class has the line1 ID.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final StatusBarView title;

  @NonNull
  public final TextView tvCodeTitle;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTips;

  private ActivityBindChangePhoneUnableBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etPhone, @NonNull View line1, @NonNull ConstraintLayout main,
      @NonNull StatusBarView title, @NonNull TextView tvCodeTitle, @NonNull TextView tvNext,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.line1 = line1;
    this.main = main;
    this.title = title;
    this.tvCodeTitle = tvCodeTitle;
    this.tvNext = tvNext;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindChangePhoneUnableBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindChangePhoneUnableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attachment out of the inflater, so parent only informs layout params. It
    // must be non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_bind_change_phone_unable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindChangePhoneUnableBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends up in the error below.
    int id;
    missingId: {
      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      // Reached only once et_phone and line1 exist. A wrong root type with one of them missing
      // therefore gives the missing-view error instead of ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.title;
      StatusBarView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_code_title;
      TextView tvCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeTitle == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new ActivityBindChangePhoneUnableBinding((ConstraintLayout) rootView, etPhone, line1,
          main, title, tvCodeTitle, tvNext, tvTips);
    }
    // The message carries the first failed ID in lookup order. For example, if tv_code_title and
    // tv_tips are both absent, it names tv_code_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
