/*
 * Binds the live_selector_prop_item layout: a ConstraintLayout root, also exposed as itemGift,
 * that holds a thumbnail image and name and use labels. inflate creates the tree and passes it to
 * bind. bind checks the three child IDs in order and throws a NullPointerException naming the
 * first one absent, so a returned binding has every field set.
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

public final class LiveSelectorPropItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as rootView; no lookup is done for it.
   */
  @NonNull
  public final ConstraintLayout itemGift;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUse;

  private LiveSelectorPropItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemGift, @NonNull ImageView ivThumb, @NonNull TextView tvName,
      @NonNull TextView tvUse) {
    this.rootView = rootView;
    this.itemGift = itemGift;
    this.ivThumb = ivThumb;
    this.tvName = tvName;
    this.tvUse = tvUse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveSelectorPropItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveSelectorPropItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so a true attachToParent flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.live_selector_prop_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveSelectorPropItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root of another type fails with ClassCastException instead of
      // the missing-view message.
      ConstraintLayout itemGift = (ConstraintLayout) rootView;

      id = R.id.iv_thumb;
      ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The lookup key is R.id.tvUse, unlike the snake-case keys above, so the layout's ID must
      // match this exact spelling or bind throws.
      id = R.id.tvUse;
      TextView tvUse = ViewBindings.findChildViewById(rootView, id);
      if (tvUse == null) {
        break missingId;
      }

      return new LiveSelectorPropItemBinding((ConstraintLayout) rootView, itemGift, ivThumb,
          tvName, tvUse);
    }
    // If iv_thumb and tv_name resolve but tvUse does not, id still holds R.id.tvUse and the
    // message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
