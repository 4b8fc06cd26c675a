/*
 * Binds the item_sj_show layout. It mirrors ItemSjBinding in fields and flow, with a
 * LinearLayoutCompat root, an ImageView im and a TextView name, but it inflates
 * R.layout.item_sj_show. bind checks both children before the private constructor runs.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uxz.bou.app.R;

public final class ItemSjShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView im;

  @NonNull
  public final TextView name;

  private ItemSjShowBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView im,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.im = im;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSjShowBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without container LayoutParams; the caller adds
    // it to a view group later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSjShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sj_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSjShowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // im is looked up first, then name. The first null breaks out, so the exception below reports
    // that view's id.
    missingId: {
      id = R.id.im;
      ImageView im = ViewBindings.findChildViewById(rootView, id);
      if (im == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayoutCompat; another root type throws
      // ClassCastException here, even after both children were found.
      return new ItemSjShowBinding((LinearLayoutCompat) rootView, im, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
