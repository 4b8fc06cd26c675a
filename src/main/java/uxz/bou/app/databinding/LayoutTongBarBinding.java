/*
 * Wraps the layout_tong_bar tree and exposes its three child views as final fields. inflate
 * creates the tree, and bind resolves ivBack, tvName and tvSomething in that order. The first id
 * that cannot be found ends the search with a NullPointerException that names it, so any instance
 * that is returned has all three fields set.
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

import com.hjq.widget.view.DrawableTextView;

import uxz.bou.app.R;

public final class LayoutTongBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvName;

  /**
   * A DrawableTextView from the imported widget library, not a plain TextView. Code that calls its
   * own methods needs this type.
   */
  @NonNull
  public final DrawableTextView tvSomething;

  private LayoutTongBarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView tvName, @NonNull DrawableTextView tvSomething) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvName = tvName;
    this.tvSomething = tvSomething;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTongBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTongBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Adding to the parent is a separate step, and when
    // attachToParent is true the parent must not be null.
    View root = inflater.inflate(R.layout.layout_tong_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTongBarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id is set before each search, so on a break it names the missing view.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSomething;
      DrawableTextView tvSomething = ViewBindings.findChildViewById(rootView, id);
      if (tvSomething == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's top element
      // has a different type.
      return new LayoutTongBarBinding((ConstraintLayout) rootView, ivBack, tvName, tvSomething);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
