/*
 * Binds the pop_shop_share_success layout: the root plus four children found by id, with the root
 * exposed again as itemParent. inflate creates the tree and hands it to bind. bind fills the
 * fields only if every lookup succeeds, and otherwise throws a NullPointerException naming the
 * first absent id.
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

import uxz.bou.app.R;

public final class PopShopShareSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself under a public name. It comes from the cast in bind, not from a search.
   */
  @NonNull
  public final ConstraintLayout itemParent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  private PopShopShareSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemParent, @NonNull ImageView ivClose, @NonNull TextView tvDesc,
      @NonNull TextView tvSure, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.itemParent = itemParent;
    this.ivClose = ivClose;
    this.tvDesc = tvDesc;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopShopShareSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree. Attaching and layout params are left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopShopShareSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params. If attachToParent is true, parent must be non-null
    // for the addView call that follows.
    View root = inflater.inflate(R.layout.pop_shop_share_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopShopShareSuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The root cast runs before the first lookup. Each later break carries the id of the lookup
    // that just returned null out to the throw below.
    missingId: {
      ConstraintLayout itemParent = (ConstraintLayout) rootView;

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      // Unlike the share_success3 binding, tv_sure is a plain TextView here, so any TextView
      // subclass with this id is accepted.
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopShopShareSuccessBinding((ConstraintLayout) rootView, itemParent, ivClose,
          tvDesc, tvSure, tvTitle);
    }
    // Reached only through a break, with id set to the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
