/*
 * Inflates a form layout with one text input, two image views and several labels, then binds each
 * child by id into final fields. Both inflate overloads end in bind, which performs the lookups in
 * declaration order and builds the object only when all succeed. Otherwise it throws with the
 * first missing view's resource name. The root ConstraintLayout is reused as main instead of being
 * looked up.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import uxz.bou.app.R;
import uxz.bou.app.widght.StatusBarView;

/**
 * A fixed set of view references whose fields are all non-null once bind returns, since the
 * constructor is private and called only from bind.
 */
public final class ActivityAnchorRecruitmentLiveInfoBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final EditText etReference;

  public final ShapeableImageView ivCover;

  public final ShapeableImageView ivCoverDefault;

  /**
   * The inflated root itself, cast in bind, so it is the same object getRoot returns.
   */
  public final ConstraintLayout main;

  public final StatusBarView title;

  public final TextView tvAuditing;

  public final TextView tvBaseInfo;

  public final TextView tvCoverTitle;

  public final TextView tvDesc;

  public final TextView tvImageTitle;

  public final TextView tvLiveInfo;

  public final TextView tvNext;

  public final TextView tvPre;

  public final TextView tvReference;

  public final View viewTop;

  /**
   * Only bind calls this, after checking each argument for null, so callers cannot create a
   * binding with missing views.
   */
  private ActivityAnchorRecruitmentLiveInfoBinding(ConstraintLayout rootView,
      EditText etReference, ShapeableImageView ivCover, ShapeableImageView ivCoverDefault,
      ConstraintLayout main, StatusBarView title, TextView tvAuditing, TextView tvBaseInfo,
      TextView tvCoverTitle, TextView tvDesc, TextView tvImageTitle, TextView tvLiveInfo,
      TextView tvNext, TextView tvPre, TextView tvReference, View viewTop) {
    this.rootView = rootView;
    this.etReference = etReference;
    this.ivCover = ivCover;
    this.ivCoverDefault = ivCoverDefault;
    this.main = main;
    this.title = title;
    this.tvAuditing = tvAuditing;
    this.tvBaseInfo = tvBaseInfo;
    this.tvCoverTitle = tvCoverTitle;
    this.tvDesc = tvDesc;
    this.tvImageTitle = tvImageTitle;
    this.tvLiveInfo = tvLiveInfo;
    this.tvNext = tvNext;
    this.tvPre = tvPre;
    this.tvReference = tvReference;
    this.viewTop = viewTop;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnchorRecruitmentLiveInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root keeps no parent-derived layout params and is left detached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnchorRecruitmentLiveInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflater call, with parent used only to build layout params.
    // Adding is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_anchor_recruitment_live_info, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnchorRecruitmentLiveInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    // The first null lookup breaks out with id still set to it, skipping the return. So when
    // several views are missing, only the earliest in this order is named.
    missingId: {
      id = R.id.et_reference;
      EditText etReference = ViewBindings.findChildViewById(rootView, id);
      if (etReference == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ShapeableImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_cover_default;
      ShapeableImageView ivCoverDefault = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverDefault == null) {
        break missingId;
      }

      // The cast happens after the first three lookups, so a missing et_reference, iv_cover or
      // iv_cover_default is reported before a non-ConstraintLayout root raises ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.title;
      StatusBarView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_auditing;
      TextView tvAuditing = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditing == null) {
        break missingId;
      }

      id = R.id.tv_base_info;
      TextView tvBaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseInfo == null) {
        break missingId;
      }

      id = R.id.tv_cover_title;
      TextView tvCoverTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCoverTitle == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_image_title;
      TextView tvImageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvImageTitle == null) {
        break missingId;
      }

      id = R.id.tv_live_info;
      TextView tvLiveInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveInfo == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_pre;
      TextView tvPre = ViewBindings.findChildViewById(rootView, id);
      if (tvPre == null) {
        break missingId;
      }

      id = R.id.tv_reference;
      TextView tvReference = ViewBindings.findChildViewById(rootView, id);
      if (tvReference == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      return new ActivityAnchorRecruitmentLiveInfoBinding((ConstraintLayout) rootView, etReference,
          ivCover, ivCoverDefault, main, title, tvAuditing, tvBaseInfo, tvCoverTitle, tvDesc, tvImageTitle,
          tvLiveInfo, tvNext, tvPre, tvReference, viewTop);
    }
    // getResourceName converts the failing id to package:id/entry form, so a missing tv_reference
    // yields a message ending in id/tv_reference.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
