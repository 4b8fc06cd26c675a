/*
 * Binds R.layout.item_coupon and exposes four text views, money, t1, t2 and time, as final fields.
 * inflate creates the view tree and bind finds each child beneath the root by ID. A missing child
 * stops bind with a NullPointerException naming that ID. Otherwise bind builds the object through
 * the private constructor. No image view is bound here, unlike ItemCoupon1Binding.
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

public final class ItemCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t2;

  @NonNull
  public final TextView time;

  /**
   * Reached only from bind, after all four views were found.
   */
  private ItemCouponBinding(@NonNull LinearLayout rootView, @NonNull TextView money,
      @NonNull TextView t1, @NonNull TextView t2, @NonNull TextView time) {
    this.rootView = rootView;
    this.money = money;
    this.t1 = t1;
    this.t2 = t2;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so this layout's own root is returned; a non-null parent is needed when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order money, t1, t2, time, and the block exits at the first null with id
    // still holding that ID.
    missingId: {
      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView t1 = ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.t2;
      TextView t2 = ViewBindings.findChildViewById(rootView, id);
      if (t2 == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root that is not a LinearLayout.
      return new ItemCouponBinding((LinearLayout) rootView, money, t1, t2, time);
    }
    // Resolves the failed ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
