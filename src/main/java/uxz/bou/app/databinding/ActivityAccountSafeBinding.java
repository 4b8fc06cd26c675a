/*
 * Binds the views of the activity_account_safe layout to typed, final fields so callers can reach
 * each child without their own lookups. Either inflate overload builds the layout and hands its
 * root to bind. bind looks up each required child by id and stops at the first one that is absent.
 * Otherwise it passes them all to the private constructor, so a binding object always carries
 * every field non-null and holds only references that are set once.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uxz.bou.app.R;
import uxz.bou.app.widght.StatusBarView;

/**
 * Instances come only from bind, since the constructor is private.
 */
public final class ActivityAccountSafeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  /**
   * Not a looked-up child: bind assigns the root itself here, so main and getRoot return one and
   * the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final StatusBarView title;

  @NonNull
  public final TextView tvCancelAccount;

  @NonNull
  public final TextView tvChangePhone;

  @NonNull
  public final TextView tvChangePswd;

  @NonNull
  public final TextView tvChangeQq;

  @NonNull
  public final TextView tvChangeWechat;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneCode;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final TextView tvQqCode;

  @NonNull
  public final TextView tvRealName;

  @NonNull
  public final TextView tvWechat;

  @NonNull
  public final TextView tvWechatCode;

  /**
   * Every argument is non-null because bind calls this only after all lookups succeed; the
   * constructor itself does no checking.
   */
  private ActivityAccountSafeBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull View line1, @NonNull View line2, @NonNull ConstraintLayout main,
      @NonNull StatusBarView title, @NonNull TextView tvCancelAccount,
      @NonNull TextView tvChangePhone, @NonNull TextView tvChangePswd, @NonNull TextView tvChangeQq,
      @NonNull TextView tvChangeWechat, @NonNull TextView tvPhone, @NonNull TextView tvPhoneCode,
      @NonNull TextView tvQq, @NonNull TextView tvQqCode, @NonNull TextView tvRealName,
      @NonNull TextView tvWechat, @NonNull TextView tvWechatCode) {
    this.rootView = rootView;
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.main = main;
    this.title = title;
    this.tvCancelAccount = tvCancelAccount;
    this.tvChangePhone = tvChangePhone;
    this.tvChangePswd = tvChangePswd;
    this.tvChangeQq = tvChangeQq;
    this.tvChangeWechat = tvChangeWechat;
    this.tvPhone = tvPhone;
    this.tvPhoneCode = tvPhoneCode;
    this.tvQq = tvQq;
    this.tvQqCode = tvQqCode;
    this.tvRealName = tvRealName;
    this.tvWechat = tvWechat;
    this.tvWechatCode = tvWechatCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has nothing to generate layout params from, so layout
    // attributes on the root element in XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets the inflater build the root's layout
    // params for that parent type, but makes it return the inflated root instead of the parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.activity_account_safe, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSafeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Each step stores the id it is about to look up before the lookup, so a break leaves id
    // naming exactly the view that was absent. The lookups run in this order, so when several
    // views are missing only the first one is reported.
    missingId: {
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

      // The root fills main directly; this cast throws ClassCastException if the layout root is
      // not a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.title;
      // findChildViewById infers its result type from the variable, so a view with this id but
      // another class fails with ClassCastException rather than the missing-view message.
      StatusBarView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_cancel_account;
      TextView tvCancelAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelAccount == null) {
        break missingId;
      }

      id = R.id.tv_change_phone;
      TextView tvChangePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePhone == null) {
        break missingId;
      }

      id = R.id.tv_change_pswd;
      TextView tvChangePswd = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePswd == null) {
        break missingId;
      }

      id = R.id.tv_change_qq;
      TextView tvChangeQq = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeQq == null) {
        break missingId;
      }

      id = R.id.tv_change_wechat;
      TextView tvChangeWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeWechat == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_code;
      TextView tvPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneCode == null) {
        break missingId;
      }

      id = R.id.tv_qq;
      TextView tvQq = ViewBindings.findChildViewById(rootView, id);
      if (tvQq == null) {
        break missingId;
      }

      id = R.id.tv_qq_code;
      TextView tvQqCode = ViewBindings.findChildViewById(rootView, id);
      if (tvQqCode == null) {
        break missingId;
      }

      id = R.id.tv_real_name;
      TextView tvRealName = ViewBindings.findChildViewById(rootView, id);
      if (tvRealName == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      id = R.id.tv_wechat_code;
      TextView tvWechatCode = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatCode == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups have succeeded.
      return new ActivityAccountSafeBinding((ConstraintLayout) rootView, line, line1, line2, main,
          title, tvCancelAccount, tvChangePhone, tvChangePswd, tvChangeQq, tvChangeWechat, tvPhone,
          tvPhoneCode, tvQq, tvQqCode, tvRealName, tvWechat, tvWechatCode);
    }
    // Turns the integer id into its full resource name in package:type/entry form. For example, if
    // line and line1 are found but line2 is not, id still holds R.id.line2 and the message ends in
    // id/line2.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
