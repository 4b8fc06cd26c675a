/*
 * Holds typed references to the views of the activity_young_mode layout, so callers reach them
 * without repeated id lookups. Both inflate overloads build the view tree and pass its root to
 * bind. bind finds twelve children by id and either returns a fully filled instance or throws,
 * naming the first child it could not find. Every field is final and is set once by the private
 * constructor, which only bind calls, after every lookup has succeeded.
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
import uxz.bou.app.widght.StatusBarView;

public final class ActivityYoungModeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivTip0;

  /**
   * This is the root view itself rather than a child, so bind never searches for it and it can
   * never be reported as missing. It is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final StatusBarView title;

  @NonNull
  public final TextView tvChangePassword;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTip0;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvTip3;

  @NonNull
  public final TextView tvTip4;

  @NonNull
  public final TextView tvTips;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that no
   * argument is null.
   */
  private ActivityYoungModeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull AppCompatImageView ivTip0, @NonNull ConstraintLayout main,
      @NonNull StatusBarView title, @NonNull TextView tvChangePassword, @NonNull TextView tvOpen,
      @NonNull TextView tvState, @NonNull TextView tvTip0, @NonNull TextView tvTip1,
      @NonNull TextView tvTip2, @NonNull TextView tvTip3, @NonNull TextView tvTip4,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivTip0 = ivTip0;
    this.main = main;
    this.title = title;
    this.tvChangePassword = tvChangePassword;
    this.tvOpen = tvOpen;
    this.tvState = tvState;
    this.tvTip0 = tvTip0;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.tvTip3 = tvTip3;
    this.tvTip4 = tvTip4;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the top of the inflated tree, the same object held in main.
    return rootView;
  }

  @NonNull
  public static ActivityYoungModeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout params from, and
    // the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYoungModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always false here and is done by hand below, so the value returned is the layout's own root
    // and never the parent.
    View root = inflater.inflate(R.layout.activity_young_mode, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYoungModeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each step stores its id in id before searching, so when a break leaves the block, id names
    // exactly the view that was not found. The lookups run in the order below, so if several views
    // are missing, only the earliest one is reported.
    missingId: {
      id = R.id.iv_icon;
      // findChildViewById searches the descendants of rootView, not rootView itself, so a matching
      // id elsewhere in the window does not satisfy it.
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivTip0;
      AppCompatImageView ivTip0 = ViewBindings.findChildViewById(rootView, id);
      if (ivTip0 == null) {
        break missingId;
      }

      // The root is cast instead of looked up, so a root that is not a ConstraintLayout fails here
      // with ClassCastException rather than with the missing-view error.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.title;
      StatusBarView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvChangePassword;
      TextView tvChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePassword == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvTip0;
      TextView tvTip0 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip0 == null) {
        break missingId;
      }

      id = R.id.tvTip1;
      TextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tvTip2;
      TextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      id = R.id.tvTip3;
      TextView tvTip3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip3 == null) {
        break missingId;
      }

      id = R.id.tvTip4;
      TextView tvTip4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip4 == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view, so every field of the new binding is
      // non-null.
      return new ActivityYoungModeBinding((ConstraintLayout) rootView, ivIcon, ivTip0, main, title,
          tvChangePassword, tvOpen, tvState, tvTip0, tvTip1, tvTip2, tvTip3, tvTip4, tvTips);
    }
    // Turns the numeric id into its resource name for the message. For example, a missing tvTip2
    // leaves id at R.id.tvTip2 and gives a package-qualified name such as "uxz.bou.app:id/tvTip2".
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of bind see this exception whenever the given tree lacks one of the ids these fields
    // need.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
