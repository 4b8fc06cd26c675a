/*
 * Inflates the item_gang_all_author layout and binds its ConstraintLayout root plus four children:
 * two image views and two text views. bind treats the root itself as clParent and searches for the
 * other four by id in a fixed order, stopping at the first one that is absent. inflate adds the
 * view to a container only when asked and then defers to bind.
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

public final class ItemGangAllAuthorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; it is not looked up separately.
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
  public final TextView num;

  private ItemGangAllAuthorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull ImageView im,
      @NonNull ShapeableImageView ivCover, @NonNull TextView name, @NonNull TextView num) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.im = im;
    this.ivCover = ivCover;
    this.name = name;
    this.num = num;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGangAllAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGangAllAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gang_all_author, parent, false);
    // parent must be non-null on this branch, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGangAllAuthorBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with id set to the first required view not found.
    int id;
    missingId: {
      // This is taken before any lookup, so a root of the wrong type fails with ClassCastException
      // before any missing-child check.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      // Checks run in the order im, iv_cover, name, num. For example, with iv_cover and num both
      // absent, the thrown message names iv_cover.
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

      // This is the last check; passing it means all four children are present and the binding can
      // be built.
      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      return new ItemGangAllAuthorBinding((ConstraintLayout) rootView, clParent, im, ivCover, name,
          num);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
