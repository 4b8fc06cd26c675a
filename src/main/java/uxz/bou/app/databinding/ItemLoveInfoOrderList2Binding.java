/*
 * Binds the item_love_info_order_list2 layout, a LinearLayout root with four required TextView
 * children whose ids are tvOrderNo, tvStatus, tvTime and tvTotal. Both inflate overloads inflate
 * without attaching, optionally add the root to the given parent, and pass it to bind. bind casts
 * the root, then looks up the children in order and throws on the first one it cannot find.
 * clTitle is the root itself, so it and getRoot() refer to the same view.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uxz.bou.app.R;

public final class ItemLoveInfoOrderList2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, not a child found by id.
   */
  @NonNull
  public final LinearLayout clTitle;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotal;

  private ItemLoveInfoOrderList2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clTitle, @NonNull TextView tvOrderNo, @NonNull TextView tvStatus,
      @NonNull TextView tvTime, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.tvOrderNo = tvOrderNo;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoveInfoOrderList2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoveInfoOrderList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches by itself; a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_love_info_order_list2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoveInfoOrderList2Binding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type throws ClassCastException
      // before any missing child could be reported.
      LinearLayout clTitle = (LinearLayout) rootView;

      // Checks stop at the first gap: with tvOrderNo and tvStatus present but tvTime absent, id is
      // left at R.id.tvTime and that resource name ends up in the message.
      id = R.id.tvOrderNo;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the same root object fills both rootView and
      // clTitle.
      return new ItemLoveInfoOrderList2Binding((LinearLayout) rootView, clTitle, tvOrderNo,
          tvStatus, tvTime, tvTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
