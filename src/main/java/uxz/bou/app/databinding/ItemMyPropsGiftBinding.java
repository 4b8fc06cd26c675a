/*
 * Holds typed references to the views of the item_my_props_gift layout, whose root is a
 * ConstraintLayout. The inflate overloads build the view tree and hand its root to bind. bind
 * looks up seven children by id in a fixed order and stores them, with the root, in final fields
 * through the private constructor. If a child is absent, bind stops at the first one and throws a
 * NullPointerException naming its id, so a caller gets either a complete binding or none.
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

import com.hjq.shape.view.ShapeTextView;
import com.hjq.widget.view.DrawableTextView;

import uxz.bou.app.R;

public final class ItemMyPropsGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ShapeTextView num;

  @NonNull
  public final TextView open;

  /**
   * The same object as the root, cast in bind rather than looked up; it has no link to the parent
   * argument of inflate.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final DrawableTextView tvPriceNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  private ItemMyPropsGiftBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ShapeTextView num, @NonNull TextView open, @NonNull ConstraintLayout parent,
      @NonNull TextView tvName, @NonNull DrawableTextView tvPriceNum, @NonNull TextView tvTime,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.num = num;
    this.open = open;
    this.parent = parent;
    this.tvName = tvName;
    this.tvPriceNum = tvPriceNum;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyPropsGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no container and does not attach, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyPropsGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent but does not attach here, so the root still gets layout params
    // from the parent while attaching stays under this method's control; parent must be non-null
    // whenever attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.item_my_props_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyPropsGiftBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.num;
      ShapeTextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.open;
      TextView open = ViewBindings.findChildViewById(rootView, id);
      if (open == null) {
        break missingId;
      }

      // The root is cast only after three lookups, so a missing iv_icon, num or open is reported
      // before a root of the wrong type can raise ClassCastException.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPriceNum;
      DrawableTextView tvPriceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceNum == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new ItemMyPropsGiftBinding((ConstraintLayout) rootView, ivIcon, num, open,
          parent, tvName, tvPriceNum, tvTime, tvType);
    }
    // Reached only through a break; id holds the last id assigned, e.g. R.id.open when iv_icon and
    // num were found but open was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
