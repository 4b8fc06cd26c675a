/*
 * Binds the pop_time_pick resource: a ConstraintLayout root with a FrameLayout named fragment and
 * two TextViews, tv_cancel and tv_source. inflate builds the tree and bind finds the three
 * children, so callers can wire the two texts and place other views in the frame without id
 * lookups. The first missing child makes bind throw NullPointerException with its resource name.
 */
package com.pelsafen.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsafen.base.R;

public final class PopTimePickBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A FrameLayout field; it holds a view, not a fragment object.
   */
  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSource;

  private PopTimePickBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout fragment,
      @NonNull TextView tvCancel, @NonNull TextView tvSource) {
    this.rootView = rootView;
    this.fragment = fragment;
    this.tvCancel = tvCancel;
    this.tvSource = tvSource;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTimePickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTimePickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent; otherwise parent only supplies layout params
    // and the view is returned unattached.
    View root = inflater.inflate(R.layout.pop_time_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTimePickBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // Checks run fragment, tv_cancel, tv_source; if both texts are missing, only tv_cancel is
    // reported.
    missingId: {
      id = R.id.fragment;
      FrameLayout fragment = ViewBindings.findChildViewById(rootView, id);
      if (fragment == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      // Reached only when all three views exist; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new PopTimePickBinding((ConstraintLayout) rootView, fragment, tvCancel, tvSource);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
