/*
 * Binds the item_medal_list layout: a ConstraintLayout root holding a ShapeableImageView with id
 * ic_medal and a TextView with id tv_name. Both inflate overloads inflate without attaching,
 * optionally add the root to the given parent, and call bind. bind looks up the image, casts the
 * root, then looks up the text, throwing with the resource name of the first missing child. parent
 * is the root itself.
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

public final class ItemMedalListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field name differs from the resource id: the layout declares this view as ic_medal.
   */
  @NonNull
  public final ShapeableImageView icMedal;

  /**
   * Same object as rootView, not a child found by id.
   */
  @NonNull
  public final ConstraintLayout parent;

  /**
   * Field name differs from the resource id: the layout declares this view as tv_name.
   */
  @NonNull
  public final TextView tvName;

  private ItemMedalListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView icMedal, @NonNull ConstraintLayout parent,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.icMedal = icMedal;
    this.parent = parent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMedalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_medal_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedalListBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // The image is checked before the root is cast, so a missing ic_medal is reported even when
      // the root would also fail the cast.
      id = R.id.ic_medal;
      ShapeableImageView icMedal = ViewBindings.findChildViewById(rootView, id);
      if (icMedal == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after ic_medal has
      // been found.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemMedalListBinding((ConstraintLayout) rootView, icMedal, parent, tvName);
    }
    // With ic_medal found but tv_name missing, id holds R.id.tv_name and that resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
