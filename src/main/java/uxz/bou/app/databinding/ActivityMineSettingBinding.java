/*
 * Binds the activity_mine_setting layout to typed fields: the root under the name main, a
 * StatusBarView title, two plain TextViews and fifteen SettingBar rows. inflate creates the tree
 * and passes it to bind. bind first casts the root, then checks the eighteen child ids in field
 * order and throws on the first one absent. Each field is final and set only by the private
 * constructor, so a binding either has every view or is never created.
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

import com.hjq.widget.layout.SettingBar;

import uxz.bou.app.R;
import uxz.bou.app.widght.StatusBarView;

public final class ActivityMineSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * main is the root view itself, so it is the same object as rootView and getRoot().
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final StatusBarView title;

  @NonNull
  public final SettingBar tvAbout;

  @NonNull
  public final SettingBar tvAccount;

  @NonNull
  public final SettingBar tvBind;

  @NonNull
  public final SettingBar tvBindingPhone;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final SettingBar tvCheck;

  @NonNull
  public final SettingBar tvClear;

  @NonNull
  public final SettingBar tvDiy;

  @NonNull
  public final SettingBar tvLoginName;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final SettingBar tvNetwork;

  @NonNull
  public final SettingBar tvOut;

  @NonNull
  public final SettingBar tvPrivacySetting;

  @NonNull
  public final SettingBar tvProblem;

  @NonNull
  public final SettingBar tvSpecial;

  @NonNull
  public final SettingBar tvTeenageMode;

  @NonNull
  public final SettingBar voiceSet;

  private ActivityMineSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main, @NonNull StatusBarView title, @NonNull SettingBar tvAbout,
      @NonNull SettingBar tvAccount, @NonNull SettingBar tvBind,
      @NonNull SettingBar tvBindingPhone, @NonNull TextView tvChange, @NonNull SettingBar tvCheck,
      @NonNull SettingBar tvClear, @NonNull SettingBar tvDiy, @NonNull SettingBar tvLoginName,
      @NonNull TextView tvLogout, @NonNull SettingBar tvNetwork, @NonNull SettingBar tvOut,
      @NonNull SettingBar tvPrivacySetting, @NonNull SettingBar tvProblem,
      @NonNull SettingBar tvSpecial, @NonNull SettingBar tvTeenageMode,
      @NonNull SettingBar voiceSet) {
    this.rootView = rootView;
    this.main = main;
    this.title = title;
    this.tvAbout = tvAbout;
    this.tvAccount = tvAccount;
    this.tvBind = tvBind;
    this.tvBindingPhone = tvBindingPhone;
    this.tvChange = tvChange;
    this.tvCheck = tvCheck;
    this.tvClear = tvClear;
    this.tvDiy = tvDiy;
    this.tvLoginName = tvLoginName;
    this.tvLogout = tvLogout;
    this.tvNetwork = tvNetwork;
    this.tvOut = tvOut;
    this.tvPrivacySetting = tvPrivacySetting;
    this.tvProblem = tvProblem;
    this.tvSpecial = tvSpecial;
    this.tvTeenageMode = tvTeenageMode;
    this.voiceSet = voiceSet;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // null and false leave the inflated settings layout detached; the caller must place getRoot()
    // in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view here, so bind always receives the layout's own root, not
    // the parent.
    View root = inflater.inflate(R.layout.activity_mine_setting, parent, false);
    // Attaching happens by hand, so attachToParent true needs a non-null parent, or addView throws
    // a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every failed lookup jumps out of this block to the error path, and the constructor is
    // reached only after all eighteen checks pass.
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any missing child could be reported.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.title;
      StatusBarView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_about;
      SettingBar tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tv_account;
      SettingBar tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_bind;
      SettingBar tvBind = ViewBindings.findChildViewById(rootView, id);
      if (tvBind == null) {
        break missingId;
      }

      // Some ids here use camel case (tvBindingPhone, tvLoginName, voiceSet) and others snake
      // case. Each R.id reference must match the layout's id exactly, or it no longer exists and
      // this line stops compiling.
      id = R.id.tvBindingPhone;
      SettingBar tvBindingPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvBindingPhone == null) {
        break missingId;
      }

      id = R.id.tv_change;
      // tvChange and tvLogout are looked up as plain TextViews, unlike the SettingBar rows around
      // them. A layout that changes their view type must change these declared types too.
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_check;
      SettingBar tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      SettingBar tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_diy;
      SettingBar tvDiy = ViewBindings.findChildViewById(rootView, id);
      if (tvDiy == null) {
        break missingId;
      }

      id = R.id.tvLoginName;
      SettingBar tvLoginName = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginName == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_network;
      SettingBar tvNetwork = ViewBindings.findChildViewById(rootView, id);
      if (tvNetwork == null) {
        break missingId;
      }

      id = R.id.tv_out;
      SettingBar tvOut = ViewBindings.findChildViewById(rootView, id);
      if (tvOut == null) {
        break missingId;
      }

      id = R.id.tv_privacy_setting;
      SettingBar tvPrivacySetting = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacySetting == null) {
        break missingId;
      }

      id = R.id.tv_problem;
      SettingBar tvProblem = ViewBindings.findChildViewById(rootView, id);
      if (tvProblem == null) {
        break missingId;
      }

      id = R.id.tv_special;
      SettingBar tvSpecial = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecial == null) {
        break missingId;
      }

      id = R.id.tv_teenage_mode;
      SettingBar tvTeenageMode = ViewBindings.findChildViewById(rootView, id);
      if (tvTeenageMode == null) {
        break missingId;
      }

      id = R.id.voiceSet;
      SettingBar voiceSet = ViewBindings.findChildViewById(rootView, id);
      if (voiceSet == null) {
        break missingId;
      }

      // rootView and main are passed as the same object, so both constructor arguments refer to
      // one view.
      return new ActivityMineSettingBinding((ConstraintLayout) rootView, main, title, tvAbout,
          tvAccount, tvBind, tvBindingPhone, tvChange, tvCheck, tvClear, tvDiy, tvLoginName,
          tvLogout, tvNetwork, tvOut, tvPrivacySetting, tvProblem, tvSpecial, tvTeenageMode,
          voiceSet);
    }
    // Only the first missing view in lookup order is named. If tv_clear and voiceSet are both
    // absent, the message names tv_clear and the later lookups are not run.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as a NullPointerException with a descriptive message, at the moment of
    // binding rather than on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
