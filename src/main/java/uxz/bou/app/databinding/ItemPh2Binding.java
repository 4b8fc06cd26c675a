/*
 * Gives typed access to the item_ph2 layout: a ConstraintLayout root holding a ShapeableImageView,
 * two ImageViews and two TextViews. Either inflate overload produces the view tree and calls bind,
 * which resolves the children by id in field order and builds the binding through the private
 * constructor. The first missing child makes bind throw a NullPointerException with its resource
 * name.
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

public final class ItemPh2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView header;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView num;

  /**
   * The same object as the root, cast in bind rather than looked up.
   */
  @NonNull
  public final ConstraintLayout phItem;

  @NonNull
  public final ImageView xk;

  private ItemPh2Binding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView header,
      @NonNull ImageView ivLevel, @NonNull TextView name, @NonNull TextView num,
      @NonNull ConstraintLayout phItem, @NonNull ImageView xk) {
    this.rootView = rootView;
    this.header = header;
    this.ivLevel = ivLevel;
    this.name = name;
    this.num = num;
    this.phItem = phItem;
    this.xk = xk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPh2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPh2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards keeps the parent's layout
    // params while the caller chooses whether to attach; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_ph2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPh2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.header;
      ShapeableImageView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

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

      // The cast comes before the last lookup, so a root of the wrong type raises
      // ClassCastException before xk is checked.
      ConstraintLayout phItem = (ConstraintLayout) rootView;

      id = R.id.xk;
      ImageView xk = ViewBindings.findChildViewById(rootView, id);
      if (xk == null) {
        break missingId;
      }

      return new ItemPh2Binding((ConstraintLayout) rootView, header, ivLevel, name, num, phItem,
          xk);
    }
    // For example, if header and iv_level are found but name is not, id is R.id.name, and that
    // resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
