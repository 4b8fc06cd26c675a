/*
 * Gives typed access to the item_room_user_header layout: a LinearLayout root holding two
 * ImageViews and one ShapeTextView from the com.hjq.shape library. inflate inflates the layout and
 * passes its root to bind, which finds the three children by ID in order and throws
 * NullPointerException naming the first one that is absent. The returned binding holds only
 * non-null views.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.hjq.shape.view.ShapeTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uxz.bou.app.R;

public final class ItemRoomUserHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView im;

  @NonNull
  public final ImageView imBg;

  @NonNull
  public final ShapeTextView tvNum;

  private ItemRoomUserHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView im,
      @NonNull ImageView imBg, @NonNull ShapeTextView tvNum) {
    this.rootView = rootView;
    this.im = im;
    this.imBg = imBg;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomUserHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomUserHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done below rather than by the inflater, so bind sees the layout's own root.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_room_user_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomUserHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A missing view breaks out of this block to the throw, with id left at the failing ID.
    missingId: {
      id = R.id.im;
      ImageView im = ViewBindings.findChildViewById(rootView, id);
      if (im == null) {
        break missingId;
      }

      id = R.id.imBg;
      ImageView imBg = ViewBindings.findChildViewById(rootView, id);
      if (imBg == null) {
        break missingId;
      }

      id = R.id.tv_num;
      // The lookup result is assigned as ShapeTextView, so a view with this ID of another type
      // fails with ClassCastException rather than a null.
      ShapeTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      return new ItemRoomUserHeaderBinding((LinearLayout) rootView, im, imBg, tvNum);
    }
    // Converts the failing ID to its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
