/*
 * Wraps the views of the activity_binding_phone layout in one object. inflate builds the layout
 * and hands its root to bind, which looks up eight required child views by id and stores them in
 * final fields, or throws if any is absent. Callers use getRoot() as the content view and the
 * public fields to reach the two AppCompatEditText inputs, the CountdownView and the other views.
 * The fields are set once in the private constructor, so a returned instance holds no null view.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.widget.view.CountdownView;

import uxz.bou.app.R;
import uxz.bou.app.widght.StatusBarView;

public final class ActivityBindingPhoneBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout. getRoot returns it, and every other field
   * was found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etCode;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final CountdownView getCode;

  @NonNull
  public final ImageView phoneClose;

  @NonNull
  public final TextView qh;

  @NonNull
  public final StatusBarView sbvState;

  @NonNull
  public final TextView sure;

  @NonNull
  public final TextView t2;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the arguments are
   * stored as given, with no checks of their own.
   */
  private ActivityBindingPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etCode, @NonNull AppCompatEditText etPhone,
      @NonNull CountdownView getCode, @NonNull ImageView phoneClose, @NonNull TextView qh,
      @NonNull StatusBarView sbvState, @NonNull TextView sure, @NonNull TextView t2) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.getCode = getCode;
    this.phoneClose = phoneClose;
    this.qh = qh;
    this.sbvState = sbvState;
    this.sure = sure;
    this.t2 = t2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the call returns the layout's own
    // root rather than parent, which is what bind needs; a non-null parent still supplies the
    // layout params. The root is then added by hand, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_binding_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindingPhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so when a lookup returns null and breaks out of this
    // block, id still holds the missing view's id. Lookups run in field order, and only the first
    // missing view is reported.
    missingId: {
      id = R.id.etCode;
      AppCompatEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etPhone;
      AppCompatEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.getCode;
      CountdownView getCode = ViewBindings.findChildViewById(rootView, id);
      if (getCode == null) {
        break missingId;
      }

      id = R.id.phoneClose;
      ImageView phoneClose = ViewBindings.findChildViewById(rootView, id);
      if (phoneClose == null) {
        break missingId;
      }

      id = R.id.qh;
      TextView qh = ViewBindings.findChildViewById(rootView, id);
      if (qh == null) {
        break missingId;
      }

      id = R.id.sbv_state;
      StatusBarView sbvState = ViewBindings.findChildViewById(rootView, id);
      if (sbvState == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.t2;
      TextView t2 = ViewBindings.findChildViewById(rootView, id);
      if (t2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityBindingPhoneBinding((ConstraintLayout) rootView, etCode, etPhone, getCode,
          phoneClose, qh, sbvState, sure, t2);
    }
    // getResourceName turns the int id into its full name of the form package:id/entry, so a
    // missing etCode is reported by name rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
