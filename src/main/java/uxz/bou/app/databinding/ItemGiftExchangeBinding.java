/*
 * Holds typed references to the views of the item_gift_exchange layout so callers can skip
 * repeated id lookups. Both inflate overloads lead into bind. bind checks each required child by
 * id in a fixed order, then either builds the holder or throws naming the first absent id. The
 * ConstraintLayout root is exposed twice: through getRoot, and through the parent field, which
 * bind takes from the root itself rather than from a child lookup.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;

import uxz.bou.app.R;

public final class ItemGiftExchangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView aivGift;

  @NonNull
  public final View im;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvGiftNum;

  @NonNull
  public final ShapeTextView tvSure;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final ShapeTextView tvTitleType;

  private ItemGiftExchangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView aivGift, @NonNull View im, @NonNull ConstraintLayout parent,
      @NonNull TextView tvGiftName, @NonNull TextView tvGiftNum, @NonNull ShapeTextView tvSure,
      @NonNull TextView tvTitleName, @NonNull ShapeTextView tvTitleType) {
    this.rootView = rootView;
    this.aivGift = aivGift;
    this.im = im;
    this.parent = parent;
    this.tvGiftName = tvGiftName;
    this.tvGiftNum = tvGiftNum;
    this.tvSure = tvSure;
    this.tvTitleName = tvTitleName;
    this.tvTitleType = tvTitleType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because LayoutInflater would otherwise return the
    // parent instead of the inflated root, and bind needs the root; the parent is still passed so
    // the root's layout params are created for that container.
    View root = inflater.inflate(R.layout.item_gift_exchange, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftExchangeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.aivGift;
      AppCompatImageView aivGift = ViewBindings.findChildViewById(rootView, id);
      if (aivGift == null) {
        break missingId;
      }

      id = R.id.im;
      View im = ViewBindings.findChildViewById(rootView, id);
      if (im == null) {
        break missingId;
      }

      // parent is the root cast, not a looked-up child, so it is the same object as rootView.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.tvGiftName;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tvGiftNum;
      TextView tvGiftNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftNum == null) {
        break missingId;
      }

      id = R.id.tvSure;
      ShapeTextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tvTitleName;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      id = R.id.tvTitleType;
      ShapeTextView tvTitleType = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleType == null) {
        break missingId;
      }

      return new ItemGiftExchangeBinding((ConstraintLayout) rootView, aivGift, im, parent,
          tvGiftName, tvGiftNum, tvSure, tvTitleName, tvTitleType);
    }
    // Reached only through a break, with id holding the first absent view's id; for example, if
    // aivGift is found but im is not, id is R.id.im and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
