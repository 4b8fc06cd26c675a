/*
 * Binds the item_my_shop_beautiful_id layout: inflate builds the view tree, and bind fills final
 * fields with the ConstraintLayout root and three child views found by id. Lookups run in field
 * order, and the first missing view ends binding with a NullPointerException naming its id.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;

import uxz.bou.app.R;

public final class ItemMyShopBeautifulIdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root itself, so this field and getRoot return the same object.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final AppCompatTextView tvDieTime;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final ShapeTextView tvIdType;

  private ItemMyShopBeautifulIdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull AppCompatTextView tvDieTime,
      @NonNull TextView tvId, @NonNull ShapeTextView tvIdType) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.tvDieTime = tvDieTime;
    this.tvId = tvId;
    this.tvIdType = tvIdType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyShopBeautifulIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyShopBeautifulIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that attaching happens only in the next step, on request; with
    // attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_my_shop_beautiful_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyShopBeautifulIdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException even when every child is present.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.tvDieTime;
      AppCompatTextView tvDieTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDieTime == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvIdType;
      ShapeTextView tvIdType = ViewBindings.findChildViewById(rootView, id);
      if (tvIdType == null) {
        break missingId;
      }

      return new ItemMyShopBeautifulIdBinding((ConstraintLayout) rootView, clParent, tvDieTime,
          tvId, tvIdType);
    }
    // Turns the numeric id into its resource name for the message; for example, when only tvIdType
    // is absent, the message ends with that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
