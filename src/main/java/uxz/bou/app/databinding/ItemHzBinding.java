/*
 * Binds the item_hz layout, a ConstraintLayout root with one required ShapeableImageView, im.
 * Every inflate path ends in bind, which searches the root's descendants for im and either wraps
 * both views or throws naming the id.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import uxz.bou.app.R;

public final class ItemHzBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView im;

  private ItemHzBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView im) {
    this.rootView = rootView;
    this.im = im;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHzBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back with no container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHzBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_hz, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException from addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHzBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the required child view if it is missing.
    int id;
    missingId: {
      id = R.id.im;
      ShapeableImageView im = ViewBindings.findChildViewById(rootView, id);
      if (im == null) {
        break missingId;
      }

      return new ItemHzBinding((ConstraintLayout) rootView, im);
    }
    // id can only be R.id.im here, since that is the sole lookup that breaks out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
