/*
 * Binds the item_sj2 layout, a LinearLayoutCompat root carrying a ShapeableImageView header and
 * three TextViews: ivLevel, name and num. bind looks up those four by id, then reuses the root as
 * sj2Item, so getRoot() and sj2Item return the same view. The private constructor runs only after
 * all four lookups succeed.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import uxz.bou.app.R;

public final class ItemSj2Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeableImageView header;

  @NonNull
  public final TextView ivLevel;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView num;

  @NonNull
  public final LinearLayoutCompat sj2Item;

  private ItemSj2Binding(@NonNull LinearLayoutCompat rootView, @NonNull ShapeableImageView header,
      @NonNull TextView ivLevel, @NonNull TextView name, @NonNull TextView num,
      @NonNull LinearLayoutCompat sj2Item) {
    this.rootView = rootView;
    this.header = header;
    this.ivLevel = ivLevel;
    this.name = name;
    this.num = num;
    this.sj2Item = sj2Item;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSj2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the new root is neither attached nor given
    // LayoutParams from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSj2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sj2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSj2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The four lookups run in field order, and the first that returns null breaks out with id
    // still holding its id. For example, a row lacking num yields 'Missing required view with ID:
    // uxz.bou.app:id/num'.
    missingId: {
      id = R.id.header;
      ShapeableImageView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ivLevel;
      TextView ivLevel = ViewBindings.findChildViewById(rootView, id);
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

      // The root itself serves as sj2Item, so it is cast rather than searched for, and this step
      // cannot trigger the missing-view exception. A root that is not a LinearLayoutCompat fails
      // here with ClassCastException.
      LinearLayoutCompat sj2Item = (LinearLayoutCompat) rootView;

      return new ItemSj2Binding((LinearLayoutCompat) rootView, header, ivLevel, name, num, sj2Item);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
