/*
 * Maps the activity_bind_change_phone layout onto typed fields: an EditText, a CountdownView, a
 * plain View, a StatusBarView and four TextViews under a root ConstraintLayout. inflate builds the
 * view tree and passes it to bind, which resolves each child by ID and is the only way to reach
 * the private constructor. A binding therefore exists only when all eight children were found.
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

import com.hjq.widget.view.CountdownView;

import uxz.bou.app.R;
import uxz.bou.app.widght.StatusBarView;

public final class ActivityBindChangePhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final CountdownView getCode;

  /**
   * Typed as View, so any view class carrying the line1 ID satisfies the lookup.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final TextView tvCodeTitle;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvUnable;

  private ActivityBindChangePhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etCode, @NonNull CountdownView getCode, @NonNull View line1,
      @NonNull ConstraintLayout main, @NonNull StatusBarView statusBarView,
      @NonNull TextView tvCodeTitle, @NonNull TextView tvNext, @NonNull TextView tvTitle1,
      @NonNull TextView tvUnable) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.getCode = getCode;
    this.line1 = line1;
    this.main = main;
    this.statusBarView = statusBarView;
    this.tvCodeTitle = tvCodeTitle;
    this.tvNext = tvNext;
    this.tvTitle1 = tvTitle1;
    this.tvUnable = tvUnable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so a given parent only shapes layout params. The parent must be
    // non-null if attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_bind_change_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindChangePhoneBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends up in the error below.
    int id;
    missingId: {
      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.getCode;
      CountdownView getCode = ViewBindings.findChildViewById(rootView, id);
      if (getCode == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      // This cast runs only after et_code, getCode and line1 are found. A root of the wrong type
      // with one of those missing therefore yields the missing-view error rather than
      // ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.statusBarView;
      StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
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

      id = R.id.tv_title1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_unable;
      TextView tvUnable = ViewBindings.findChildViewById(rootView, id);
      if (tvUnable == null) {
        break missingId;
      }

      // The root is cast again here; it is the same object already stored as main.
      return new ActivityBindChangePhoneBinding((ConstraintLayout) rootView, etCode, getCode, line1,
          main, statusBarView, tvCodeTitle, tvNext, tvTitle1, tvUnable);
    }
    // Lookups follow field order. With both tv_next and tv_unable absent, the block breaks at
    // tv_next and only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
