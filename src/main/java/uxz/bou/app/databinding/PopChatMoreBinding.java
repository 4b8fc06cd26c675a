/*
 * Gives typed access to the pop_chat_more layout: a ConstraintLayout root and six TextViews for
 * the block, cancel, clean, main, tip-off and unfollow entries. Both inflate overloads delegate to
 * bind after building the tree. bind looks up each TextView by id in the order the fields are
 * declared. The result is either a binding with all six fields non-null, or a NullPointerException
 * naming the earliest id that was not found.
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

public final class PopChatMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBlack;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvClean;

  @NonNull
  public final TextView tvMain;

  @NonNull
  public final TextView tvTipOff;

  @NonNull
  public final TextView tvUnfollow;

  private PopChatMoreBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvBlack,
      @NonNull TextView tvCancel, @NonNull TextView tvClean, @NonNull TextView tvMain,
      @NonNull TextView tvTipOff, @NonNull TextView tvUnfollow) {
    this.rootView = rootView;
    this.tvBlack = tvBlack;
    this.tvCancel = tvCancel;
    this.tvClean = tvClean;
    this.tvMain = tvMain;
    this.tvTipOff = tvTipOff;
    this.tvUnfollow = tvUnfollow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopChatMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container-specific layout params until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopChatMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by the explicit addView below, not by the inflater. A true value
    // with a null parent fails there.
    View root = inflater.inflate(R.layout.pop_chat_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopChatMoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Six lookups run in sequence and the first failure ends the block. With tv_main and
    // tv_unfollow both missing, only tv_main is reported.
    missingId: {
      id = R.id.tv_black;
      // Assignment casts the generic result to TextView. A different widget type under tv_black
      // throws ClassCastException instead of reaching the missing-view path.
      TextView tvBlack = ViewBindings.findChildViewById(rootView, id);
      if (tvBlack == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_clean;
      TextView tvClean = ViewBindings.findChildViewById(rootView, id);
      if (tvClean == null) {
        break missingId;
      }

      id = R.id.tv_main;
      TextView tvMain = ViewBindings.findChildViewById(rootView, id);
      if (tvMain == null) {
        break missingId;
      }

      id = R.id.tv_tip_off;
      TextView tvTipOff = ViewBindings.findChildViewById(rootView, id);
      if (tvTipOff == null) {
        break missingId;
      }

      id = R.id.tv_unfollow;
      TextView tvUnfollow = ViewBindings.findChildViewById(rootView, id);
      if (tvUnfollow == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The root must also be a ConstraintLayout for
      // this cast.
      return new PopChatMoreBinding((ConstraintLayout) rootView, tvBlack, tvCancel, tvClean, tvMain,
          tvTipOff, tvUnfollow);
    }
    // Only reachable through a break, so id here always names a view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
