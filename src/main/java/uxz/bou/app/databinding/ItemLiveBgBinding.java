/*
 * Binds item_live_bg, a ConstraintLayout root with two image views, chooseIm and im, and exposes
 * the root again as parent. bind looks up chooseIm and then im, then reuses the root for parent.
 * Because of that, parent and getRoot return the same object.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uxz.bou.app.R;

public final class ItemLiveBgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chooseIm;

  @NonNull
  public final ImageView im;

  /**
   * Not a separate child view: bind stores the root itself here after a cast.
   */
  @NonNull
  public final ConstraintLayout parent;

  private ItemLiveBgBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView chooseIm,
      @NonNull ImageView im, @NonNull ConstraintLayout parent) {
    this.rootView = rootView;
    this.chooseIm = chooseIm;
    this.im = im;
    this.parent = parent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching is done below and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_live_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveBgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chooseIm;
      ImageView chooseIm = ViewBindings.findChildViewById(rootView, id);
      if (chooseIm == null) {
        break missingId;
      }

      id = R.id.im;
      ImageView im = ViewBindings.findChildViewById(rootView, id);
      if (im == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a ConstraintLayout; both image lookups
      // have already succeeded by then.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      return new ItemLiveBgBinding((ConstraintLayout) rootView, chooseIm, im, parent);
    }
    // Only reached through a break, so id holds chooseIm or im, whichever lookup returned null
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
