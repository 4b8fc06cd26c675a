/*
 * Wraps a layout that consists of a single NonSwipeableViewPager, which serves both as the root
 * and as the botPager field; bind performs no id lookups and so cannot report a missing child.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uxz.bou.app.R;
import uxz.bou.app.widght.NonSwipeableViewPager;

public final class LayoutHorizontalLiveBinding implements ViewBinding {
  @NonNull
  private final NonSwipeableViewPager rootView;

  @NonNull
  public final NonSwipeableViewPager botPager;

  private LayoutHorizontalLiveBinding(@NonNull NonSwipeableViewPager rootView,
      @NonNull NonSwipeableViewPager botPager) {
    this.rootView = rootView;
    this.botPager = botPager;
  }

  @Override
  @NonNull
  public NonSwipeableViewPager getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHorizontalLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHorizontalLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_horizontal_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHorizontalLiveBinding bind(@NonNull View rootView) {
    // Checked explicitly because casting null does not throw, so without this check a binding
    // holding null fields could be built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The pager is the root itself, so it is obtained by casting; a root of another class throws
    // ClassCastException.
    NonSwipeableViewPager botPager = (NonSwipeableViewPager) rootView;

    return new LayoutHorizontalLiveBinding((NonSwipeableViewPager) rootView, botPager);
  }
}
