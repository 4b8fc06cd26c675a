/*
 * Binds item_level_fans, a ConstraintLayout root holding the image view ivFans and tvFans, a
 * ShapeTextView from an external shape library. Instances come from inflate or from bind on an
 * existing tree. bind checks ivFans before tvFans, so if both are missing the error names ivFans.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;

import uxz.bou.app.R;

public final class ItemLevelFansBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivFans;

  @NonNull
  public final ShapeTextView tvFans;

  private ItemLevelFansBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivFans, @NonNull ShapeTextView tvFans) {
    this.rootView = rootView;
    this.ivFans = ivFans;
    this.tvFans = tvFans;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLevelFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLevelFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching the view; attaching is done manually below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_level_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLevelFansBinding bind(@NonNull View rootView) {
    // id records the lookup in progress so the exception at the end can name the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.ivFans;
      AppCompatImageView ivFans = ViewBindings.findChildViewById(rootView, id);
      if (ivFans == null) {
        break missingId;
      }

      id = R.id.tvFans;
      // If the view at this id is not a ShapeTextView, the assignment throws ClassCastException
      // instead of a missing-view error.
      ShapeTextView tvFans = ViewBindings.findChildViewById(rootView, id);
      if (tvFans == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemLevelFansBinding((ConstraintLayout) rootView, ivFans, tvFans);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
