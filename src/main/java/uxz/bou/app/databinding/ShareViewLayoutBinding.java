/*
 * Wraps the share_view_layout tree so callers get typed references to its ConstraintLayout root
 * and its iv_code image. Both inflate overloads build the tree and hand it to bind, which can also
 * wrap a tree built elsewhere. bind looks up iv_code once and throws, naming the missing ID, if it
 * is absent.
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

public final class ShareViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bg;

  @NonNull
  public final ImageView ivCode;

  private ShareViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bg, @NonNull ImageView ivCode) {
    this.rootView = rootView;
    this.bg = bg;
    this.ivCode = ivCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater still uses parent to build layout params even though attach is false. The view
    // is added below only when asked, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.share_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareViewLayoutBinding bind(@NonNull View rootView) {
    // bg is the root itself cast rather than a child lookup, so it is the same object getRoot
    // returns, and the root must be a ConstraintLayout.
    ConstraintLayout bg = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.iv_code;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      return new ShareViewLayoutBinding((ConstraintLayout) rootView, bg, ivCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
