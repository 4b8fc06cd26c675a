/*
 * Inflates the item_gift_exchange2 layout and binds its ConstraintLayout root, a gift image, a
 * ShapeTextView and two plain text views. bind checks children by id in a fixed order, using the
 * root itself for parent, and builds the binding only after all four are found. Both inflate
 * overloads funnel into bind, optionally adding the view to a container first.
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

public final class ItemGiftExchange2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView aivGift;

  /**
   * Holds the root view again, not a child found by id.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final ShapeTextView stvExchangeNum;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvGiftNum;

  private ItemGiftExchange2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView aivGift, @NonNull ConstraintLayout parent,
      @NonNull ShapeTextView stvExchangeNum, @NonNull TextView tvGiftName,
      @NonNull TextView tvGiftNum) {
    this.rootView = rootView;
    this.aivGift = aivGift;
    this.parent = parent;
    this.stvExchangeNum = stvExchangeNum;
    this.tvGiftName = tvGiftName;
    this.tvGiftNum = tvGiftNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftExchange2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftExchange2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the container when one is given. Attachment happens separately
    // below, so root stays the inflated layout's own root.
    View root = inflater.inflate(R.layout.item_gift_exchange2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftExchange2Binding bind(@NonNull View rootView) {
    // Breaks out of missingId with id set to the first required view not found.
    int id;
    missingId: {
      // The order is aivGift, then the root cast, then stvExchangeNum, tvGiftName and tvGiftNum. A
      // missing aivGift is reported before the cast is tried.
      id = R.id.aivGift;
      AppCompatImageView aivGift = ViewBindings.findChildViewById(rootView, id);
      if (aivGift == null) {
        break missingId;
      }

      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.stvExchangeNum;
      // The lookup result is typed by this assignment, so a view with this id that is not a
      // ShapeTextView fails with ClassCastException.
      ShapeTextView stvExchangeNum = ViewBindings.findChildViewById(rootView, id);
      if (stvExchangeNum == null) {
        break missingId;
      }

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

      return new ItemGiftExchange2Binding((ConstraintLayout) rootView, aivGift, parent,
          stvExchangeNum, tvGiftName, tvGiftNum);
    }
    // At this point id holds whichever lookup failed. For example, it holds tvGiftName when
    // aivGift and stvExchangeNum were found but tvGiftName was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
