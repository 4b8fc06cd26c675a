/*
 * Binds the live_selector_wish_item layout: a ConstraintLayout root, exposed again as itemGift,
 * with a thumbnail, num, name, price and type labels and an image named what. bind walks six child
 * IDs in a fixed order and keeps the current one in id so a failure reports it. It builds the
 * binding only when all six resolve. Both inflate overloads end in bind, so a binding from either
 * has only non-null fields.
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

public final class LiveSelectorWishItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemGift;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView type;

  @NonNull
  public final ImageView what;

  /**
   * Stores references without checking them; it is private and reached only from bind after every
   * lookup has succeeded.
   */
  private LiveSelectorWishItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemGift, @NonNull ImageView ivThumb, @NonNull TextView num,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView type,
      @NonNull ImageView what) {
    this.rootView = rootView;
    this.itemGift = itemGift;
    this.ivThumb = ivThumb;
    this.num = num;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.type = type;
    this.what = what;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveSelectorWishItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveSelectorWishItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching happens in the addView below when the
    // flag is true.
    View root = inflater.inflate(R.layout.live_selector_wish_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveSelectorWishItemBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so at a break it names the view that was not found.
    int id;
    missingId: {
      // The root is reused as itemGift, so no ID lookup exists for it and a wrong root type throws
      // ClassCastException here.
      ConstraintLayout itemGift = (ConstraintLayout) rootView;

      id = R.id.iv_thumb;
      ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.what;
      ImageView what = ViewBindings.findChildViewById(rootView, id);
      if (what == null) {
        break missingId;
      }

      return new LiveSelectorWishItemBinding((ConstraintLayout) rootView, itemGift, ivThumb, num,
          tvName, tvPrice, type, what);
    }
    // If iv_thumb, num and tv_name resolve but tvPrice does not, the block exits with id equal to
    // R.id.tvPrice, and the later type and what lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
