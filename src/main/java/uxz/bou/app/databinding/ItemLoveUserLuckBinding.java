/*
 * Binds the item_love_user_luck layout: a ConstraintLayout root holding a ShapeImageView with id
 * ivGift and TextViews with ids tvGiftNumber, tvGiftTime and tvName. Both inflate overloads
 * inflate without attaching, optionally add the root to the given parent, and call bind. bind
 * casts the root, then resolves the children in order and throws with the resource name of the
 * first missing one. clParent is the root itself.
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

import com.hjq.shape.view.ShapeImageView;

import uxz.bou.app.R;

public final class ItemLoveUserLuckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, assigned by casting the root.
   */
  @NonNull
  public final ConstraintLayout clParent;

  /**
   * Found by the id ivGift; the layout must declare a ShapeImageView there, or the typed
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ShapeImageView ivGift;

  @NonNull
  public final TextView tvGiftNumber;

  @NonNull
  public final TextView tvGiftTime;

  @NonNull
  public final TextView tvName;

  private ItemLoveUserLuckBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull ShapeImageView ivGift,
      @NonNull TextView tvGiftNumber, @NonNull TextView tvGiftTime, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.ivGift = ivGift;
    this.tvGiftNumber = tvGiftNumber;
    this.tvGiftTime = tvGiftTime;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoveUserLuckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoveUserLuckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent fails at the addView call below.
    View root = inflater.inflate(R.layout.item_love_user_luck, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoveUserLuckBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // The cast comes before every lookup, so a root of the wrong type throws ClassCastException
      // before any missing child is noticed.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      // Lookups run ivGift, tvGiftNumber, tvGiftTime, tvName; if ivGift is found but tvGiftNumber
      // is not, id is left at R.id.tvGiftNumber and that is the name reported.
      id = R.id.ivGift;
      ShapeImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.tvGiftNumber;
      TextView tvGiftNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftNumber == null) {
        break missingId;
      }

      id = R.id.tvGiftTime;
      TextView tvGiftTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftTime == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed.
      return new ItemLoveUserLuckBinding((ConstraintLayout) rootView, clParent, ivGift,
          tvGiftNumber, tvGiftTime, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
