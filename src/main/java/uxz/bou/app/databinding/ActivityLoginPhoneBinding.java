/*
 * Binds the activity_login_phone layout, exposing its ConstraintLayout root and twenty-five
 * required children as public final fields of their concrete widget types, including edit texts, a
 * CountdownView, a constraint Layer, a ShapeConstraintLayout and a ViewPager. inflate builds the
 * tree and hands it to bind; bind finds each child by id in a fixed order, and only when all are
 * present calls the private constructor, which stores each view once. Any absent id ends bind with
 * a NullPointerException that names it.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.widget.view.CountdownView;

import uxz.bou.app.R;
import uxz.bou.app.widght.StatusBarView;

public final class ActivityLoginPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agreeBtn;

  @NonNull
  public final AppCompatEditText etCode;

  @NonNull
  public final AppCompatEditText etCode1;

  @NonNull
  public final AppCompatEditText etPass;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final TextView forget;

  /**
   * getCode is a CountdownView while getCode1, looked up right after it, is an AppCompatImageView;
   * the names share a stem, but the layout must supply a different widget type for each.
   */
  @NonNull
  public final CountdownView getCode;

  @NonNull
  public final AppCompatImageView getCode1;

  /**
   * imLogo is a TextView here, whereas ActivityLoginBinding types the same R.id.imLogo as an
   * ImageView; the id is shared, but each binding casts to the type of the view in its own layout.
   */
  @NonNull
  public final TextView imLogo;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextView kf;

  /**
   * A Layer is a ConstraintLayout helper, yet it is still a View found by id like the others, so
   * it too must be present or bind fails.
   */
  @NonNull
  public final Layer layer;

  @NonNull
  public final AppCompatImageView passClose;

  /**
   * Any AppCompatImageView satisfies the plain ImageView fields passLook and phoneClose, but
   * passClose needs an AppCompatImageView or a subclass.
   */
  @NonNull
  public final ImageView passLook;

  @NonNull
  public final ImageView phoneClose;

  @NonNull
  public final TextView qh;

  @NonNull
  public final AppCompatImageView qq;

  /**
   * sbvState uses the StatusBarView widget from this app's own package, the same type as title in
   * ActivityLogOutBinding.
   */
  @NonNull
  public final StatusBarView sbvState;

  @NonNull
  public final TextView sure;

  @NonNull
  public final TextView t1;

  @NonNull
  public final ShapeConstraintLayout tabs;

  @NonNull
  public final TextView tvDynamic;

  @NonNull
  public final TextView tvUserMessage;

  /**
   * viewPager is found as a child like any other view; bind only stores it and sets nothing on it.
   */
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final AppCompatImageView wechat;

  private ActivityLoginPhoneBinding(@NonNull ConstraintLayout rootView, @NonNull TextView agreeBtn,
      @NonNull AppCompatEditText etCode, @NonNull AppCompatEditText etCode1,
      @NonNull AppCompatEditText etPass, @NonNull AppCompatEditText etPhone,
      @NonNull TextView forget, @NonNull CountdownView getCode,
      @NonNull AppCompatImageView getCode1, @NonNull TextView imLogo,
      @NonNull AppCompatImageView ivClose, @NonNull TextView kf, @NonNull Layer layer,
      @NonNull AppCompatImageView passClose, @NonNull ImageView passLook,
      @NonNull ImageView phoneClose, @NonNull TextView qh, @NonNull AppCompatImageView qq,
      @NonNull StatusBarView sbvState, @NonNull TextView sure, @NonNull TextView t1,
      @NonNull ShapeConstraintLayout tabs, @NonNull TextView tvDynamic,
      @NonNull TextView tvUserMessage, @NonNull ViewPager viewPager,
      @NonNull AppCompatImageView wechat) {
    this.rootView = rootView;
    this.agreeBtn = agreeBtn;
    this.etCode = etCode;
    this.etCode1 = etCode1;
    this.etPass = etPass;
    this.etPhone = etPhone;
    this.forget = forget;
    this.getCode = getCode;
    this.getCode1 = getCode1;
    this.imLogo = imLogo;
    this.ivClose = ivClose;
    this.kf = kf;
    this.layer = layer;
    this.passClose = passClose;
    this.passLook = passLook;
    this.phoneClose = phoneClose;
    this.qh = qh;
    this.qq = qq;
    this.sbvState = sbvState;
    this.sure = sure;
    this.t1 = t1;
    this.tabs = tabs;
    this.tvDynamic = tvDynamic;
    this.tvUserMessage = tvUserMessage;
    this.viewPager = viewPager;
    this.wechat = wechat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params during inflation, but attaching waits for the addView below;
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_login_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginPhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id first and then looks it up, so after a break id is the first missing
    // one; if etPass and sure are both absent, checking stops at etPass and sure is never tried.
    missingId: {
      id = R.id.agree_btn;
      TextView agreeBtn = ViewBindings.findChildViewById(rootView, id);
      if (agreeBtn == null) {
        break missingId;
      }

      id = R.id.etCode;
      AppCompatEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etCode1;
      AppCompatEditText etCode1 = ViewBindings.findChildViewById(rootView, id);
      if (etCode1 == null) {
        break missingId;
      }

      id = R.id.etPass;
      AppCompatEditText etPass = ViewBindings.findChildViewById(rootView, id);
      if (etPass == null) {
        break missingId;
      }

      id = R.id.etPhone;
      AppCompatEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.forget;
      TextView forget = ViewBindings.findChildViewById(rootView, id);
      if (forget == null) {
        break missingId;
      }

      id = R.id.getCode;
      // The lookup is generic, so the result is cast to CountdownView at this assignment; a view
      // of another type here throws ClassCastException instead of the missing-view exception.
      CountdownView getCode = ViewBindings.findChildViewById(rootView, id);
      if (getCode == null) {
        break missingId;
      }

      id = R.id.getCode1;
      AppCompatImageView getCode1 = ViewBindings.findChildViewById(rootView, id);
      if (getCode1 == null) {
        break missingId;
      }

      id = R.id.imLogo;
      TextView imLogo = ViewBindings.findChildViewById(rootView, id);
      if (imLogo == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.kf;
      TextView kf = ViewBindings.findChildViewById(rootView, id);
      if (kf == null) {
        break missingId;
      }

      id = R.id.layer;
      Layer layer = ViewBindings.findChildViewById(rootView, id);
      if (layer == null) {
        break missingId;
      }

      id = R.id.passClose;
      AppCompatImageView passClose = ViewBindings.findChildViewById(rootView, id);
      if (passClose == null) {
        break missingId;
      }

      id = R.id.passLook;
      ImageView passLook = ViewBindings.findChildViewById(rootView, id);
      if (passLook == null) {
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

      id = R.id.qq;
      AppCompatImageView qq = ViewBindings.findChildViewById(rootView, id);
      if (qq == null) {
        break missingId;
      }

      // The resource is named sbv_state while the field is sbvState; the exception text uses the
      // resource name, not the field name.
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

      id = R.id.t1;
      TextView t1 = ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.tabs;
      ShapeConstraintLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tvDynamic;
      TextView tvDynamic = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamic == null) {
        break missingId;
      }

      id = R.id.tvUserMessage;
      TextView tvUserMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvUserMessage == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.wechat;
      AppCompatImageView wechat = ViewBindings.findChildViewById(rootView, id);
      if (wechat == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; many share a type, so swapping
      // two TextViews such as sure and t1 would still compile and bind the wrong views.
      return new ActivityLoginPhoneBinding((ConstraintLayout) rootView, agreeBtn, etCode, etCode1,
          etPass, etPhone, forget, getCode, getCode1, imLogo, ivClose, kf, layer, passClose,
          passLook, phoneClose, qh, qq, sbvState, sure, t1, tabs, tvDynamic, tvUserMessage,
          viewPager, wechat);
    }
    // getResourceName turns the int id into its package:type/entry name, ending in id/tvDynamic
    // when that child is the one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
