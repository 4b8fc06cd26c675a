/*
 * Wraps a layout made of a single FrameLayout with no named children, so the binding holds only
 * the root and bind performs no id lookups.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uxz.bou.app.R;

public final class LayoutLiveEmptyViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Only the root is stored; there are no child fields to fill or check.
   */
  private LayoutLiveEmptyViewBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_live_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveEmptyViewBinding bind(@NonNull View rootView) {
    // Checked explicitly because casting null does not throw, so otherwise a binding around a null
    // root could be returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a FrameLayout; any other view class throws ClassCastException.
    return new LayoutLiveEmptyViewBinding((FrameLayout) rootView);
  }
}
