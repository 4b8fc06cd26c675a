/*
 * Gives typed access to the layout_pw_rules_and_reward layout: a ConstraintLayout root holding two
 * TextViews, two AppCompatImageViews and a LinearLayoutCompat. bind looks these five up in field
 * order and passes them, with the root twice, to the private constructor. If one is missing, a
 * NullPointerException names the first absent id. clParent and getRoot return the same object.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uxz.bou.app.R;

public final class LayoutPwRulesAndRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView check111;

  @NonNull
  public final TextView check222;

  /**
   * The root itself, shared with getRoot().
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final AppCompatImageView im31;

  @NonNull
  public final AppCompatImageView im32;

  @NonNull
  public final LinearLayoutCompat ll3;

  private LayoutPwRulesAndRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView check111, @NonNull TextView check222, @NonNull ConstraintLayout clParent,
      @NonNull AppCompatImageView im31, @NonNull AppCompatImageView im32,
      @NonNull LinearLayoutCompat ll3) {
    this.rootView = rootView;
    this.check111 = check111;
    this.check222 = check222;
    this.clParent = clParent;
    this.im31 = im31;
    this.im32 = im32;
    this.ll3 = ll3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPwRulesAndRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so nothing is attached and no container layout parameters apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPwRulesAndRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root is the inflated layout, not parent, since attachToRoot is false. Attaching afterwards
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_pw_rules_and_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPwRulesAndRewardBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.check111;
      // Typed as TextView, so any TextView subclass with this id passes. A view of a non-TextView
      // class throws ClassCastException at this assignment.
      TextView check111 = ViewBindings.findChildViewById(rootView, id);
      if (check111 == null) {
        break missingId;
      }

      id = R.id.check222;
      TextView check222 = ViewBindings.findChildViewById(rootView, id);
      if (check222 == null) {
        break missingId;
      }

      // Cast, not looked up, so this step cannot break out. A root of another class throws
      // ClassCastException here, after both check ids were found and before the image views are
      // checked.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.im31;
      AppCompatImageView im31 = ViewBindings.findChildViewById(rootView, id);
      if (im31 == null) {
        break missingId;
      }

      id = R.id.im32;
      AppCompatImageView im32 = ViewBindings.findChildViewById(rootView, id);
      if (im32 == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayoutCompat ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      return new LayoutPwRulesAndRewardBinding((ConstraintLayout) rootView, check111, check222,
          clParent, im31, im32, ll3);
    }
    // id holds the lookup that returned null, so the message names that view, for example ll3 when
    // only it is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
