/*
 * Binds the forget-next layout, which holds a PasswordEditText and an AppCompatImageView along
 * with back, status bar and text views. The inflate overloads inflate
 * R.layout.activity_forget_next and call bind on the root. bind resolves eight children by id in a
 * fixed order and builds the binding. It throws on the first absent child, so each public field of
 * a returned binding is non-null.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.widget.view.PasswordEditText;

import uxz.bou.app.R;
import uxz.bou.app.widght.StatusBarView;

public final class ActivityForgetNextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Must be a PasswordEditText in the layout. A view of another class under this id fails the
   * typed lookup with ClassCastException.
   */
  @NonNull
  public final PasswordEditText etPass;

  @NonNull
  public final AppCompatImageView passLook;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final TextView sure;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t2;

  @NonNull
  public final TextView title;

  private ActivityForgetNextBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull PasswordEditText etPass, @NonNull AppCompatImageView passLook,
      @NonNull StatusBarView statusBarView, @NonNull TextView sure, @NonNull TextView t1,
      @NonNull TextView t2, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.etPass = etPass;
    this.passLook = passLook;
    this.statusBarView = statusBarView;
    this.sure = sure;
    this.t1 = t1;
    this.t2 = t2;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetNextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params but does not receive the root here. A true
    // attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_forget_next, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetNextBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // Lookup order is back, etPass, passLook, statusBarView, sure, t1, t2, title. The first null
    // jumps past the return to the throw.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.etPass;
      PasswordEditText etPass = ViewBindings.findChildViewById(rootView, id);
      if (etPass == null) {
        break missingId;
      }

      id = R.id.passLook;
      AppCompatImageView passLook = ViewBindings.findChildViewById(rootView, id);
      if (passLook == null) {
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

      id = R.id.t2;
      TextView t2 = ViewBindings.findChildViewById(rootView, id);
      if (t2 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. Only at this point is the root cast to
      // ConstraintLayout.
      return new ActivityForgetNextBinding((ConstraintLayout) rootView, back, etPass, passLook,
          statusBarView, sure, t1, t2, title);
    }
    // id holds the id that was not found. For example, with t2 absent, the seven lookups before it
    // succeed and the message names id/t2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
