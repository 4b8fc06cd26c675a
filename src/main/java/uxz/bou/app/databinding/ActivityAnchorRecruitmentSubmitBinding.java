/*
 * Inflates a confirmation layout with an image, a title bar and three text views, and binds them
 * by id into final fields. Both inflate overloads finish in bind, which looks the views up in
 * order, builds the object only when all are found, and otherwise throws naming the first missing
 * one. main and getRoot both refer to the inflated ConstraintLayout root.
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
import uxz.bou.app.widght.StatusBarView;

public final class ActivityAnchorRecruitmentSubmitBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivSuccess;

  public final ConstraintLayout main;

  public final StatusBarView title;

  public final TextView tvDesc;

  public final TextView tvFinish;

  public final TextView tvTip;

  private ActivityAnchorRecruitmentSubmitBinding(ConstraintLayout rootView, ImageView ivSuccess,
      ConstraintLayout main, StatusBarView title, TextView tvDesc, TextView tvFinish,
      TextView tvTip) {
    this.rootView = rootView;
    this.ivSuccess = ivSuccess;
    this.main = main;
    this.title = title;
    this.tvDesc = tvDesc;
    this.tvFinish = tvFinish;
    this.tvTip = tvTip;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnchorRecruitmentSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnchorRecruitmentSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params and never attaches. The explicit addView
    // runs only when attachToParent is true and then requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_anchor_recruitment_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnchorRecruitmentSubmitBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    // A null lookup breaks out with id still pointing at it, so the throw below names exactly that
    // view. If both tv_desc and tv_tip are missing, only tv_desc is reported.
    missingId: {
      id = R.id.iv_success;
      ImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a non-ConstraintLayout root throws
      // ClassCastException here, after the iv_success check.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.title;
      StatusBarView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      return new ActivityAnchorRecruitmentSubmitBinding((ConstraintLayout) rootView, ivSuccess,
          main, title, tvDesc, tvFinish, tvTip);
    }
    // getResourceName renders the failing id as package:id/entry, for example ending in
    // id/tv_finish. The resulting NullPointerException keeps bind from ever returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
