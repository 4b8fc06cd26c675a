/*
 * Binds pop_find_create_success, whose only bound view is its ConstraintLayout root, exposed both
 * by getRoot() and as itemParent. bind does no child lookups, so it fails only on a null root or
 * one that is not a ConstraintLayout.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import uxz.bou.app.R;

public final class PopFindCreateSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemParent;

  private PopFindCreateSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemParent) {
    this.rootView = rootView;
    this.itemParent = itemParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopFindCreateSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopFindCreateSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_find_create_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopFindCreateSuccessBinding bind(@NonNull View rootView) {
    // A null root is rejected here with a NullPointerException whose message is "rootView", rather
    // than failing later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same object goes to the constructor twice, once as rootView and once as itemParent.
    ConstraintLayout itemParent = (ConstraintLayout) rootView;

    return new PopFindCreateSuccessBinding((ConstraintLayout) rootView, itemParent);
  }
}
