/*
 * Holds typed references to the views of the item_pk_more layout: two image views, three text
 * views and a ShapeableImageView under a ConstraintLayout root. The inflate overloads inflate that
 * layout and pass the root to bind. bind finds the six children by ID in declaration order,
 * building the object only if all of them exist, and otherwise throws a NullPointerException
 * carrying the resource name of the first missing ID.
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

public final class ItemPkMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final TextView core;

  @NonNull
  public final ShapeableImageView header;

  @NonNull
  public final TextView isFz;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView xhg;

  private ItemPkMoreBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
      @NonNull TextView core, @NonNull ShapeableImageView header, @NonNull TextView isFz,
      @NonNull TextView name, @NonNull ImageView xhg) {
    this.rootView = rootView;
    this.bg = bg;
    this.core = core;
    this.header = header;
    this.isFz = isFz;
    this.name = name;
    this.xhg = xhg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPkMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPkMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the item root while still using
    // parent for layout params; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_pk_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPkMoreBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup so a break leaves the missing view's ID here.
    int id;
    missingId: {
      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.core;
      TextView core = ViewBindings.findChildViewById(rootView, id);
      if (core == null) {
        break missingId;
      }

      id = R.id.header;
      ShapeableImageView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.isFz;
      TextView isFz = ViewBindings.findChildViewById(rootView, id);
      if (isFz == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.xhg;
      ImageView xhg = ViewBindings.findChildViewById(rootView, id);
      if (xhg == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException otherwise, after
      // every lookup has already passed.
      return new ItemPkMoreBinding((ConstraintLayout) rootView, bg, core, header, isFz, name, xhg);
    }
    // For example, with header missing, the lookups for bg and core succeed, the break leaves
    // R.id.header in id, and its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
