/*
 * Gives typed access to the status_bar_view layout: its root, a back image, a height view, three
 * title texts and a line view. inflate builds the tree and delegates to bind, which looks up the
 * six children in a fixed order. The binding is returned only when all six are found; otherwise
 * bind throws naming the first absent ID. The root is exposed twice, through getRoot and as
 * clParent.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uxz.bou.app.R;

public final class StatusBarViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ImageView ivLeftBack;

  @NonNull
  public final View stateHeight;

  @NonNull
  public final TextView tvLeftTitle;

  @NonNull
  public final TextView tvRightTitleOne;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  private StatusBarViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull ImageView ivLeftBack,
      @NonNull View stateHeight, @NonNull TextView tvLeftTitle,
      @NonNull TextView tvRightTitleOne, @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.ivLeftBack = ivLeftBack;
    this.stateHeight = stateHeight;
    this.tvLeftTitle = tvLeftTitle;
    this.tvRightTitleOne = tvRightTitleOne;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusBarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets it supply layout params without adding the view. The
    // manual addView then runs only on request, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.status_bar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusBarViewBinding bind(@NonNull View rootView) {
    // clParent is the root cast rather than a found child, so it needs no null check, and the
    // layout's top element must be a ConstraintLayout.
    ConstraintLayout clParent = (ConstraintLayout) rootView;

    int id;
    missingId: {
      // id is reassigned before each lookup, so when a break leaves the block it still holds the
      // ID that failed. Example: if iv_left_back is found but state_height is not, the later
      // lookups are skipped and the message names state_height.
      id = R.id.iv_left_back;
      ImageView ivLeftBack = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftBack == null) {
        break missingId;
      }

      id = R.id.state_height;
      View stateHeight = ViewBindings.findChildViewById(rootView, id);
      if (stateHeight == null) {
        break missingId;
      }

      id = R.id.tv_left_title;
      TextView tvLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTitle == null) {
        break missingId;
      }

      id = R.id.tv_right_title_one;
      TextView tvRightTitleOne = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTitleOne == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new StatusBarViewBinding((ConstraintLayout) rootView, clParent, ivLeftBack,
          stateHeight, tvLeftTitle, tvRightTitleOne, tvTitle, viewLine);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the exception
    // reads as the layout ID rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
