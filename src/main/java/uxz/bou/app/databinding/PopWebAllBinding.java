/*
 * Binds the pop_web_all layout: a close image, a FrameLayout container, and a loading indicator
 * made of a shaped progress panel with an image and text, plus a height text. Both inflate
 * overloads end in bind. bind looks up all six children by id and returns a holder only when each
 * is found; otherwise it throws with the resource name of the first missing id. The fields are
 * final, so a binding always points at the views it was built from.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;

import uxz.bou.app.R;

public final class PopWebAllBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatImageView ivLoading;

  @NonNull
  public final ShapeConstraintLayout progressView;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final AppCompatTextView tvLoading;

  private PopWebAllBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull FrameLayout container, @NonNull AppCompatImageView ivLoading,
      @NonNull ShapeConstraintLayout progressView, @NonNull TextView tvHeight,
      @NonNull AppCompatTextView tvLoading) {
    this.rootView = rootView;
    this.close = close;
    this.container = container;
    this.ivLoading = ivLoading;
    this.progressView = progressView;
    this.tvHeight = tvHeight;
    this.tvLoading = tvLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWebAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not applied and the returned
    // root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWebAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView keeps the parent's layout params while letting the
    // caller choose attachment. A true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.pop_web_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWebAllBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run from close to tvLoading. If close is missing, none of the later ids are
      // checked and close is the one named in the error.
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ivLoading;
      AppCompatImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.progressView;
      // The declared type must match the view class in the layout. A mismatch surfaces here as
      // ClassCastException, not as the missing-view error below.
      ShapeConstraintLayout progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.tvHeight;
      TextView tvHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tvLoading;
      AppCompatTextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      // Casts the root only after all six lookups succeed, so a missing child is reported before a
      // wrong root type would be.
      return new PopWebAllBinding((ConstraintLayout) rootView, close, container, ivLoading,
          progressView, tvHeight, tvLoading);
    }
    // id still holds the value assigned just before the failed lookup, which is why each step
    // writes id before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
