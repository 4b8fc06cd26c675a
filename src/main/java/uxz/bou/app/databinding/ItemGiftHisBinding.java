/*
 * Binds the item_gift_his layout's views to typed final fields. The inflate overloads inflate
 * without attaching, optionally add the root to the parent, then hand the root to bind. bind looks
 * up gift, header, name, t1 and time in that order and throws on the first one that is absent.
 * phItem is not looked up: it is the root view cast to ConstraintLayout, so it and getRoot return
 * the same object.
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

public final class ItemGiftHisBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView gift;

  @NonNull
  public final ShapeableImageView header;

  @NonNull
  public final TextView name;

  @NonNull
  public final ConstraintLayout phItem;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView time;

  private ItemGiftHisBinding(@NonNull ConstraintLayout rootView, @NonNull TextView gift,
      @NonNull ShapeableImageView header, @NonNull TextView name,
      @NonNull ConstraintLayout phItem, @NonNull TextView t1, @NonNull TextView time) {
    this.rootView = rootView;
    this.gift = gift;
    this.header = header;
    this.name = name;
    this.phItem = phItem;
    this.t1 = t1;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftHisBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftHisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout's root rather than the parent; bind must
    // receive that root.
    View root = inflater.inflate(R.layout.item_gift_his, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftHisBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.gift;
      TextView gift = ViewBindings.findChildViewById(rootView, id);
      if (gift == null) {
        break missingId;
      }

      id = R.id.header;
      ShapeableImageView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the passed view is not a ConstraintLayout; the same
      // cast is repeated for the constructor's rootView argument.
      ConstraintLayout phItem = (ConstraintLayout) rootView;

      id = R.id.t1;
      TextView t1 = ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      return new ItemGiftHisBinding((ConstraintLayout) rootView, gift, header, name, phItem, t1,
          time);
    }
    // id is the last id assigned before the break, for example R.id.t1 when gift, header and name
    // exist but t1 does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
