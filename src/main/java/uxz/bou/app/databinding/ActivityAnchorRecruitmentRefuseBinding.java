/*
 * Inflates a result layout with an image, a title bar and four text views, including tvRetry and
 * tvFinish, and binds them by id into final fields. Each inflate call ends in bind, which checks
 * the views in order and throws on the first missing one. The root ConstraintLayout doubles as
 * main and as the value of getRoot.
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

public final class ActivityAnchorRecruitmentRefuseBinding implements ViewBinding {
  /**
   * Same object as main; both come from the single cast of the inflated root in bind.
   */
  private final ConstraintLayout rootView;

  public final ImageView ivSuccess;

  public final ConstraintLayout main;

  public final StatusBarView title;

  public final TextView tvDesc;

  public final TextView tvFinish;

  public final TextView tvRetry;

  public final TextView tvTip;

  private ActivityAnchorRecruitmentRefuseBinding(ConstraintLayout rootView, ImageView ivSuccess,
      ConstraintLayout main, StatusBarView title, TextView tvDesc, TextView tvFinish,
      TextView tvRetry, TextView tvTip) {
    this.rootView = rootView;
    this.ivSuccess = ivSuccess;
    this.main = main;
    this.title = title;
    this.tvDesc = tvDesc;
    this.tvFinish = tvFinish;
    this.tvRetry = tvRetry;
    this.tvTip = tvTip;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnchorRecruitmentRefuseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnchorRecruitmentRefuseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the parent only supplies layout params. The optional addView
    // below does the attaching, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_anchor_recruitment_refuse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnchorRecruitmentRefuseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    // Lookups run iv_success, title, tv_desc, tv_finish, tv_retry, tv_tip. A break leaves id at
    // the first null one, and that is the only view named in the exception.
    missingId: {
      id = R.id.iv_success;
      ImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so an iv_success failure is reported before a wrong
      // root type throws ClassCastException here.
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

      id = R.id.tv_retry;
      TextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      return new ActivityAnchorRecruitmentRefuseBinding((ConstraintLayout) rootView, ivSuccess,
          main, title, tvDesc, tvFinish, tvRetry, tvTip);
    }
    // Builds the message from the resource name of the failing id. A missing tv_retry gives a name
    // ending in id/tv_retry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
