/*
 * Binds the activity_young_mode_pswd layout to typed fields. The inflate overloads build the tree
 * and hand its root to bind, which finds seven children by id and throws if any is absent. The
 * root is exposed twice, through getRoot and as main. Every field is final and is set only through
 * the private constructor, which bind calls once all lookups have succeeded.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsafen.widget.InputVerifyCodeView;

import uxz.bou.app.R;
import uxz.bou.app.widght.StatusBarView;

public final class ActivityYoungModePswdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final InputVerifyCodeView codeInput;

  @NonNull
  public final TextView forget;

  /**
   * The root view under a second name. It is never searched for, so it can never be the view
   * reported as missing.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t2;

  @NonNull
  public final StatusBarView title;

  @NonNull
  public final TextView tvSure;

  private ActivityYoungModePswdBinding(@NonNull ConstraintLayout rootView,
      @NonNull InputVerifyCodeView codeInput, @NonNull TextView forget,
      @NonNull ConstraintLayout main, @NonNull RelativeLayout rl, @NonNull TextView t1,
      @NonNull TextView t2, @NonNull StatusBarView title, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.codeInput = codeInput;
    this.forget = forget;
    this.main = main;
    this.rl = rl;
    this.t1 = t1;
    this.t2 = t2;
    this.title = title;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYoungModePswdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root is left unattached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYoungModePswdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is deferred to the check below, so the
    // method keeps the layout's root rather than getting the parent back.
    View root = inflater.inflate(R.layout.activity_young_mode_pswd, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYoungModePswdBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is assigned before each search, so a break leaves it holding the id of the first view not
    // found, in the order codeInput, forget, rl, t1, t2, title, tvSure.
    missingId: {
      id = R.id.codeInput;
      InputVerifyCodeView codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.forget;
      TextView forget = ViewBindings.findChildViewById(rootView, id);
      if (forget == null) {
        break missingId;
      }

      // A cast, not a search. A root of another type throws ClassCastException here instead of the
      // missing-view error.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView t1 = ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.t2;
      TextView t2 = ViewBindings.findChildViewById(rootView, id);
      if (t2 == null) {
        break missingId;
      }

      id = R.id.title;
      StatusBarView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // All seven lookups succeeded at this point, so the binding is built with no null fields.
      return new ActivityYoungModePswdBinding((ConstraintLayout) rootView, codeInput, forget, main,
          rl, t1, t2, title, tvSure);
    }
    // For example, if t2 were absent, id would still equal R.id.t2, and the message would end with
    // its full resource name, such as "uxz.bou.app:id/t2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
