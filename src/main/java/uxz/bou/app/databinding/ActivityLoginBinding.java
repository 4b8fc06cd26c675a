/*
 * Binds the activity_login layout: a ConstraintLayout root and eight required children, TextViews
 * and image views, each exposed as a public final field. inflate builds the view tree and passes
 * it to bind, which finds the children in a fixed order and either constructs the binding or
 * throws a NullPointerException naming the first missing id. All fields are assigned once in the
 * private constructor, and bind is the only caller of that constructor.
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

import uxz.bou.app.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agreeBtn;

  @NonNull
  public final ImageView imLogo;

  @NonNull
  public final TextView login;

  @NonNull
  public final TextView loginOther;

  /**
   * Declared as AppCompatImageView, so the view with id qq must be that type or a subclass, or the
   * assignment in bind throws ClassCastException; the same holds for wechat.
   */
  @NonNull
  public final AppCompatImageView qq;

  @NonNull
  public final TextView t1;

  @NonNull
  public final AppCompatImageView wechat;

  @NonNull
  public final TextView yk;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull TextView agreeBtn,
      @NonNull ImageView imLogo, @NonNull TextView login, @NonNull TextView loginOther,
      @NonNull AppCompatImageView qq, @NonNull TextView t1, @NonNull AppCompatImageView wechat,
      @NonNull TextView yk) {
    this.rootView = rootView;
    this.agreeBtn = agreeBtn;
    this.imLogo = imLogo;
    this.login = login;
    this.loginOther = loginOther;
    this.qq = qq;
    this.t1 = t1;
    this.wechat = wechat;
    this.yk = yk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation rather than passed through, so parent still
    // supplies layout params; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order agree_btn, imLogo, login, loginOther, qq, t1, wechat, yk, and the
    // first null skips the rest; with both login and yk absent, only login is reported.
    missingId: {
      id = R.id.agree_btn;
      TextView agreeBtn = ViewBindings.findChildViewById(rootView, id);
      if (agreeBtn == null) {
        break missingId;
      }

      id = R.id.imLogo;
      ImageView imLogo = ViewBindings.findChildViewById(rootView, id);
      if (imLogo == null) {
        break missingId;
      }

      id = R.id.login;
      TextView login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.loginOther;
      TextView loginOther = ViewBindings.findChildViewById(rootView, id);
      if (loginOther == null) {
        break missingId;
      }

      id = R.id.qq;
      AppCompatImageView qq = ViewBindings.findChildViewById(rootView, id);
      if (qq == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView t1 = ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.wechat;
      AppCompatImageView wechat = ViewBindings.findChildViewById(rootView, id);
      if (wechat == null) {
        break missingId;
      }

      id = R.id.yk;
      TextView yk = ViewBindings.findChildViewById(rootView, id);
      if (yk == null) {
        break missingId;
      }

      // The root cast happens only after every child is found, so a missing child is reported
      // before a wrong root type.
      return new ActivityLoginBinding((ConstraintLayout) rootView, agreeBtn, imLogo, login,
          loginOther, qq, t1, wechat, yk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
