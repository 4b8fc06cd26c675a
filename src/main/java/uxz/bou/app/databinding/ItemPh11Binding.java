/*
 * Holds typed references to the views of the item_ph11 layout, whose root is a LinearLayoutCompat
 * rather than a ConstraintLayout. inflate creates the tree and passes its root to bind. bind looks
 * up seven children by id in a fixed order, casts the root once more for sj2Item, and hands
 * everything to the private constructor. The first absent child stops binding with a
 * NullPointerException naming its id, so a returned binding always has every field set.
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

import com.google.android.material.imageview.ShapeableImageView;

import uxz.bou.app.R;

public final class ItemPh11Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView dw;

  @NonNull
  public final ShapeableImageView header;

  @NonNull
  public final ImageView imDw;

  @NonNull
  public final TextView isLive;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView num;

  /**
   * Points to the root itself rather than a child, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayoutCompat sj2Item;

  @NonNull
  public final TextView tvLevel;

  private ItemPh11Binding(@NonNull LinearLayoutCompat rootView, @NonNull TextView dw,
      @NonNull ShapeableImageView header, @NonNull ImageView imDw, @NonNull TextView isLive,
      @NonNull TextView name, @NonNull TextView num, @NonNull LinearLayoutCompat sj2Item,
      @NonNull TextView tvLevel) {
    this.rootView = rootView;
    this.dw = dw;
    this.header = header;
    this.imDw = imDw;
    this.isLive = isLive;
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
  public static ItemPh11Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPh11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only supplies layout params; parent must be
    // non-null when attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.item_ph11, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPh11Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.dw;
      TextView dw = ViewBindings.findChildViewById(rootView, id);
      if (dw == null) {
        break missingId;
      }

      id = R.id.header;
      ShapeableImageView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.imDw;
      ImageView imDw = ViewBindings.findChildViewById(rootView, id);
      if (imDw == null) {
        break missingId;
      }

      id = R.id.isLive;
      TextView isLive = ViewBindings.findChildViewById(rootView, id);
      if (isLive == null) {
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

      // The root cast sits between the num and tvLevel lookups, so a missing dw through num is
      // reported before a wrong root type, while a missing tvLevel is reported after it.
      LinearLayoutCompat sj2Item = (LinearLayoutCompat) rootView;

      id = R.id.tvLevel;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      return new ItemPh11Binding((LinearLayoutCompat) rootView, dw, header, imDw, isLive, name, num,
          sj2Item, tvLevel);
    }
    // id holds whatever was assigned last before the break, e.g. R.id.isLive when dw, header and
    // imDw were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
