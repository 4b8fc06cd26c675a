/*
 * Inflates the item_game_gift layout and binds its ConstraintLayout root, a gift image and a
 * number text into a holder of final fields. Callers either inflate through this class or pass an
 * already inflated view to bind. Both paths check that both children exist before the private
 * constructor runs.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uxz.bou.app.R;

public final class ItemGameGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivGift;

  @NonNull
  public final AppCompatTextView tvNum;

  private ItemGameGiftBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivGift,
      @NonNull AppCompatTextView tvNum) {
    this.rootView = rootView;
    this.ivGift = ivGift;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand afterward rather than by the inflater, so bind receives the
    // inflated layout's root rather than the container.
    View root = inflater.inflate(R.layout.item_game_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameGiftBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with id set to the first required view not found.
    int id;
    missingId: {
      id = R.id.ivGift;
      AppCompatImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      // This is reached only when ivGift was found. If tvNum alone is missing, id still names
      // tvNum when the block is left.
      id = R.id.tvNum;
      AppCompatTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      return new ItemGameGiftBinding((ConstraintLayout) rootView, ivGift, tvNum);
    }
    // getResourceName turns the integer id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
