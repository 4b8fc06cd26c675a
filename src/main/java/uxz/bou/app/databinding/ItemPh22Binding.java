/*
 * Wraps the item_ph22 layout, a LinearLayoutCompat root with a ShapeableImageView and three
 * TextViews, in an object with final fields. inflate builds the tree, and bind finds header, name
 * and num, casts the root for sj2Item, then finds tvLevel. If any lookup returns null, binding
 * stops with a NullPointerException naming that id.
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

public final class ItemPh22Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeableImageView header;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView num;

  /**
   * The root itself under another name, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayoutCompat sj2Item;

  @NonNull
  public final TextView tvLevel;

  private ItemPh22Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeableImageView header, @NonNull TextView name, @NonNull TextView num,
      @NonNull LinearLayoutCompat sj2Item, @NonNull TextView tvLevel) {
    this.rootView = rootView;
    this.header = header;
    this.name = name;
    this.num = num;
    this.sj2Item = sj2Item;
    this.tvLevel = tvLevel;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPh22Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPh22Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params without the root being attached; a true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.item_ph22, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPh22Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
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

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat fails here with ClassCastException, after the
      // first three lookups have passed.
      LinearLayoutCompat sj2Item = (LinearLayoutCompat) rootView;

      id = R.id.tvLevel;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      // The root is cast again for the rootView field; both casts refer to the same object.
      return new ItemPh22Binding((LinearLayoutCompat) rootView, header, name, num, sj2Item,
          tvLevel);
    }
    // With only tvLevel absent, for example, id is still R.id.tvLevel, and its resource name ends
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
