/*
 * Provides typed access to the pop_black_manage layout: a ConstraintLayout root with a close
 * ImageView, the rvBlack RecyclerView and a title TextView. Inflation always passes through bind.
 * bind looks up the three children by id and either builds the binding with all of them or throws,
 * naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uxz.bou.app.R;

public final class PopBlackManageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Only the view reference is held. Adapters and layout managers must be set up by whoever uses
   * this binding.
   */
  @NonNull
  public final RecyclerView rvBlack;

  @NonNull
  public final TextView title;

  private PopBlackManageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvBlack, @NonNull TextView title) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvBlack = rvBlack;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopBlackManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBlackManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root correct layout params. The
    // manual addView below then requires a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.pop_black_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBlackManageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups stop at the first null: with iv_close missing, rv_black and title are never searched
    // and the error names iv_close.
    missingId: {
      id = R.id.iv_close;
      // The lookup result is cast to ImageView on assignment, so a view of another type under this
      // id throws ClassCastException.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_black;
      RecyclerView rvBlack = ViewBindings.findChildViewById(rootView, id);
      if (rvBlack == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new PopBlackManageBinding((ConstraintLayout) rootView, ivClose, rvBlack, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
