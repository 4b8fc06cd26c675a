/*
 * Binds the activity_change_pswd layout, which holds four EditTexts, a CountdownView, an
 * ImageView, four plain Views, five TextViews and a StatusBarView. bind finds sixteen views by id
 * in a fixed order, takes the root itself as main, and builds the binding only if every lookup
 * succeeds. Otherwise it throws a NullPointerException naming the first id it did not find. Each
 * field is final and set once through the private constructor.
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

public final class ActivityChangePswdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from R.id.et_code. Like the other fields here, the Java name is the snake_case id
   * written in camel case, so et_confirm_pswd becomes etConfirmPswd.
   */
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etConfirmPswd;

  @NonNull
  public final EditText etNewPswd;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final CountdownView getCode;

  @NonNull
  public final ImageView ivEye;

  /**
   * line through line3 are typed as plain View, so only View methods apply to them without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  /**
   * The same object as rootView, so getRoot() and main are interchangeable.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final StatusBarView title;

  @NonNull
  public final TextView tvCodeTitle;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPhoneTitle;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes eighteen arguments in field order: the root, then the seventeen public fields. bind
   * passes the root twice, as rootView and as main.
   */
  private ActivityChangePswdBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etCode,
      @NonNull EditText etConfirmPswd, @NonNull EditText etNewPswd, @NonNull EditText etPhone,
      @NonNull CountdownView getCode, @NonNull ImageView ivEye, @NonNull View line,
      @NonNull View line1, @NonNull View line2, @NonNull View line3,
      @NonNull ConstraintLayout main, @NonNull StatusBarView title, @NonNull TextView tvCodeTitle,
      @NonNull TextView tvDesc, @NonNull TextView tvPhoneTitle, @NonNull TextView tvSure,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etConfirmPswd = etConfirmPswd;
    this.etNewPswd = etNewPswd;
    this.etPhone = etPhone;
    this.getCode = getCode;
    this.ivEye = ivEye;
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.main = main;
    this.title = title;
    this.tvCodeTitle = tvCodeTitle;
    this.tvDesc = tvDesc;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePswdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePswdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root; parent only lends layout
    // params. When attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_change_pswd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePswdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so a null result breaks out with id naming that view. If
    // both et_phone and tv_sure were absent, the break at et_phone comes first and only et_phone
    // is reported.
    missingId: {
      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_confirm_pswd;
      EditText etConfirmPswd = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPswd == null) {
        break missingId;
      }

      id = R.id.et_new_pswd;
      EditText etNewPswd = ViewBindings.findChildViewById(rootView, id);
      if (etNewPswd == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.getCode;
      CountdownView getCode = ViewBindings.findChildViewById(rootView, id);
      if (getCode == null) {
        break missingId;
      }

      id = R.id.iv_eye;
      ImageView ivEye = ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      // main gets no lookup and cannot be missing. A root that is not a ConstraintLayout throws
      // ClassCastException here, after the ten lookups above and before title.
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

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_phone_title;
      TextView tvPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityChangePswdBinding((ConstraintLayout) rootView, etCode, etConfirmPswd,
          etNewPswd, etPhone, getCode, ivEye, line, line1, line2, line3, main, title, tvCodeTitle,
          tvDesc, tvPhoneTitle, tvSure, tvTitle);
    }
    // getResourceName converts the leftover int id into a full name of the form package:id/entry
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
