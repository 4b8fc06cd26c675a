/*
 * Binds the pop_ex_money layout's three child views, an AppCompatEditText and two TextViews, to
 * fields. inflate builds the view tree and calls bind, which looks up et, sure and t1 in that
 * order and throws naming the first one missing. The ConstraintLayout root is kept separately and
 * returned by getRoot.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uxz.bou.app.R;

public final class PopExMoneyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText et;

  @NonNull
  public final TextView sure;

  @NonNull
  public final TextView t1;

  private PopExMoneyBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatEditText et,
      @NonNull TextView sure, @NonNull TextView t1) {
    this.rootView = rootView;
    this.et = et;
    this.sure = sure;
    this.t1 = t1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopExMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopExMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the layout root, which bind needs.
    // Attaching is done by addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.pop_ex_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopExMoneyBinding bind(@NonNull View rootView) {
    int id;
    // If sure is absent, et is found, id is set to R.id.sure, the null check breaks out, t1 is
    // never looked up, and the exception below names sure's resource.
    missingId: {
      id = R.id.et;
      AppCompatEditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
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

      return new PopExMoneyBinding((ConstraintLayout) rootView, et, sure, t1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
