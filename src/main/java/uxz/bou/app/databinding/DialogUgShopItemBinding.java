/*
 * Binds the dialog_ug_shop_item layout root and four required child views, one of them a
 * ShapeableImageView, to final fields. inflate builds the view tree and hands it to bind, which
 * can also wrap a root inflated elsewhere. bind fills the fields only when every ID resolves, so a
 * partly built binding never exists. A missing view instead raises an exception that carries its
 * resource name.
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

public final class DialogUgShopItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A plain View, so no particular widget class is required for this ID.
   */
  @NonNull
  public final View cancel;

  @NonNull
  public final ShapeableImageView ivGift;

  @NonNull
  public final View sure;

  @NonNull
  public final TextView tvName;

  private DialogUgShopItemBinding(@NonNull ConstraintLayout rootView, @NonNull View cancel,
      @NonNull ShapeableImageView ivGift, @NonNull View sure, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.ivGift = ivGift;
    this.sure = sure;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUgShopItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUgShopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root itself, with parent used only for layout
    // params.
    View root = inflater.inflate(R.layout.dialog_ug_shop_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUgShopItemBinding bind(@NonNull View rootView) {
    // Required child views are looked up in order; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // Each lookup first records its ID in id so the error path can name it; for example, a
      // missing ivGift leaves id at R.id.ivGift.
      id = R.id.cancel;
      View cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.ivGift;
      ShapeableImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.sure;
      View sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied root is another layout type.
      return new DialogUgShopItemBinding((ConstraintLayout) rootView, cancel, ivGift, sure, tvName);
    }
    // Reached only by a break, with id holding the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
