/*
 * Inflates the item_gang layout and binds its ConstraintLayout root plus two image views and two
 * text views, exposing the root again as clParent. Either inflate overload inflates without
 * attaching, adds the view to the container only on request, and returns what bind builds. bind
 * fails fast with a NullPointerException on the first child id it cannot find.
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

import com.google.android.material.imageview.ShapeableImageView;

import uxz.bou.app.R;

public final class ItemGangBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Always the same object as rootView, set from the one cast in bind.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ImageView im;

  @NonNull
  public final ShapeableImageView ivCover;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView vx;

  private ItemGangBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clParent,
      @NonNull ImageView im, @NonNull ShapeableImageView ivCover, @NonNull TextView name,
      @NonNull TextView vx) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.im = im;
    this.ivCover = ivCover;
    this.name = name;
    this.vx = vx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGangBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Because the inflater does not attach, root is the layout's own root and not the container,
    // which is what bind needs to cast.
    View root = inflater.inflate(R.layout.item_gang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGangBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with id set to the first required view not found.
    int id;
    missingId: {
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      // Four checks run in order: im, iv_cover, name, vx. If im is present but iv_cover is not, id
      // holds iv_cover when the block exits, and that name goes into the message.
      id = R.id.im;
      ImageView im = ViewBindings.findChildViewById(rootView, id);
      if (im == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ShapeableImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.vx;
      TextView vx = ViewBindings.findChildViewById(rootView, id);
      if (vx == null) {
        break missingId;
      }

      // All four children were found, so every constructor argument is non-null.
      return new ItemGangBinding((ConstraintLayout) rootView, clParent, im, ivCover, name, vx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
