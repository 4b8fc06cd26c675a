/*
 * Binds the item_room_banner7 layout, rooted in a LinearLayout: inflate creates it, and bind finds
 * an AppCompatImageView, a DrawableTextView and a TextView by id, then passes them with the root
 * to the private constructor. The root is also exposed as llParent. A missing child ends binding
 * with a NullPointerException naming its id.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.widget.view.DrawableTextView;

import uxz.bou.app.R;

public final class ItemRoomBanner7Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivGift;

  /**
   * This is the same object as the root view; it is not looked up among the children.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final DrawableTextView tvGift;

  @NonNull
  public final TextView tvTitle;

  private ItemRoomBanner7Binding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivGift, @NonNull LinearLayout llParent,
      @NonNull DrawableTextView tvGift, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivGift = ivGift;
    this.llParent = llParent;
    this.tvGift = tvGift;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomBanner7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomBanner7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout parameters, and the inflated root is what gets returned and bound.
    // Setting attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_room_banner7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomBanner7Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.ivGift;
      AppCompatImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      // The cast comes after the ivGift lookup, so a missing ivGift is reported before a wrong
      // root type can cause a ClassCastException.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.tvGift;
      DrawableTextView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemRoomBanner7Binding((LinearLayout) rootView, ivGift, llParent, tvGift, tvTitle);
    }
    // id holds the first child not found. For example, it is tvGift when ivGift exists, and in
    // that case tvTitle is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
