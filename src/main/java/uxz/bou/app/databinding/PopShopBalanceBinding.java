/*
 * Binds the pop_shop_balance layout to typed fields. inflate builds the view tree and passes it to
 * bind, which looks up the close icon and five text views below the root and stores them, with the
 * root, in final fields. Callers either use inflate or call bind on a tree they already inflated.
 * A missing child makes bind throw, so no partly filled object is ever returned.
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

public final class PopShopBalanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root view and passes that one reference to the
   * constructor twice.
   */
  @NonNull
  public final ConstraintLayout itemParent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private PopShopBalanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemParent, @NonNull ImageView ivClose, @NonNull TextView tvDesc,
      @NonNull TextView tvDesc1, @NonNull TextView tvRecharge, @NonNull TextView tvSure,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.itemParent = itemParent;
    this.ivClose = ivClose;
    this.tvDesc = tvDesc;
    this.tvDesc1 = tvDesc1;
    this.tvRecharge = tvRecharge;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopShopBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater has no container to derive layout params from, so the root's
    // own layout_width and layout_height are not turned into params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopShopBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater can build layout params from parent without
    // adding the view; the add, when asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.pop_shop_balance, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopShopBalanceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // The cast needs the layout root to be a ConstraintLayout. Here it runs before any child
      // lookup, so any other root type fails at once with a ClassCastException.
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

      id = R.id.tv_desc_1;
      TextView tvDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopShopBalanceBinding((ConstraintLayout) rootView, itemParent, ivClose, tvDesc,
          tvDesc1, tvRecharge, tvSure, tvTitle);
    }
    // id still holds the last ID tried, so the message names the first missing view. For example,
    // if tv_desc is absent, the block breaks with id equal to R.id.tv_desc, and the message ends
    // with that resource's name in the package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
