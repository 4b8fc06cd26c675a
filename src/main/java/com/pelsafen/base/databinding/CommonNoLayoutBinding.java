/*
 * Wraps the common_no_layout resource, whose root FrameLayout is itself the content view. bind
 * therefore does no child lookup; it only checks for null and casts, and both inflate methods end
 * in bind.
 */
package com.pelsafen.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelsafen.base.R;

public final class CommonNoLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout content;

  private CommonNoLayoutBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonNoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonNoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null; false still uses parent only for layout
    // params.
    View root = inflater.inflate(R.layout.common_no_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonNoLayoutBinding bind(@NonNull View rootView) {
    // Fails early with the parameter name if a null view slips past the annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same FrameLayout fills both rootView and content, so views added to content go straight
    // into the root. A root of another type throws ClassCastException here.
    FrameLayout content = (FrameLayout) rootView;

    return new CommonNoLayoutBinding((FrameLayout) rootView, content);
  }
}
