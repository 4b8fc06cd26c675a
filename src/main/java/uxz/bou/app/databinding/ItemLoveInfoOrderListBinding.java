/*
 * Binds the item_love_info_order_list layout: a ConstraintLayout root holding a ShapeableImageView
 * with id avatar and TextViews with ids name and num. Both inflate overloads inflate without
 * attaching, optionally add the root to the given parent, and pass it to bind. bind resolves the
 * children in order and throws with the resource name of the first missing one. clTitle is the
 * root itself, so it and getRoot() refer to the same view.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import uxz.bou.app.R;

public final class ItemLoveInfoOrderListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatar;

  /**
   * Same object as rootView, assigned by casting the root rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView num;

  private ItemLoveInfoOrderListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatar, @NonNull ConstraintLayout clTitle, @NonNull TextView name,
      @NonNull TextView num) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.clTitle = clTitle;
    this.name = name;
    this.num = num;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoveInfoOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoveInfoOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only below, through addView, and needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_love_info_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoveInfoOrderListBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // avatar is looked up before the root is cast, so a missing avatar throws a
      // NullPointerException even if the root would also fail the cast.
      id = R.id.avatar;
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws a ClassCastException here, after avatar has
      // been found.
      ConstraintLayout clTitle = (ConstraintLayout) rootView;

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      return new ItemLoveInfoOrderListBinding((ConstraintLayout) rootView, avatar, clTitle, name,
          num);
    }
    // id still holds the last id tried, so with avatar found but name missing the message names
    // R.id.name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
