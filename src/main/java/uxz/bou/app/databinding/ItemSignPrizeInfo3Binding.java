/*
 * Binds the item_sign_prize_info3 layout: a LinearLayout root with the ivTag image and two texts,
 * tvSignPrize and tvSignPrizeNum. The inflate overloads create the view tree and pass it to bind,
 * which looks up the three children in order. bind builds the instance through the private
 * constructor only when all three are found. The public fields are final, so each binding keeps
 * pointing at the views it was bound to.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uxz.bou.app.R;

public final class ItemSignPrizeInfo3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivTag;

  @NonNull
  public final TextView tvSignPrize;

  @NonNull
  public final TextView tvSignPrizeNum;

  private ItemSignPrizeInfo3Binding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivTag, @NonNull TextView tvSignPrize,
      @NonNull TextView tvSignPrizeNum) {
    this.rootView = rootView;
    this.ivTag = ivTag;
    this.tvSignPrize = tvSignPrize;
    this.tvSignPrizeNum = tvSignPrizeNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignPrizeInfo3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignPrizeInfo3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can derive the root's LayoutParams, but attaching is
    // deferred to addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_sign_prize_info3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignPrizeInfo3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run ivTag, then tvSignPrize, then tvSignPrizeNum. A missing tvSignPrizeNum breaks
    // out with id still set to it, so the exception names that view and not an earlier one.
    missingId: {
      id = R.id.ivTag;
      AppCompatImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.tvSignPrize;
      TextView tvSignPrize = ViewBindings.findChildViewById(rootView, id);
      if (tvSignPrize == null) {
        break missingId;
      }

      id = R.id.tvSignPrizeNum;
      TextView tvSignPrizeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSignPrizeNum == null) {
        break missingId;
      }

      return new ItemSignPrizeInfo3Binding((LinearLayout) rootView, ivTag, tvSignPrize,
          tvSignPrizeNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
