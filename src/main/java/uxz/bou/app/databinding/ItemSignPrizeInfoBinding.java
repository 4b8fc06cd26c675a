/*
 * Gives typed access to the item_sign_prize_info layout, a LinearLayout holding the ivTag image
 * and the tvSignPrize text. Callers either inflate a fresh tree or pass an existing one to bind.
 * Both paths end in bind, which checks the two children and only then builds the instance.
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

public final class ItemSignPrizeInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivTag;

  @NonNull
  public final TextView tvSignPrize;

  private ItemSignPrizeInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivTag, @NonNull TextView tvSignPrize) {
    this.rootView = rootView;
    this.ivTag = ivTag;
    this.tvSignPrize = tvSignPrize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignPrizeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes yield no LayoutParams and the
    // view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignPrizeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sign_prize_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignPrizeInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each found view is kept in a local, and id is reassigned before every lookup. Breaking out
    // skips the constructor and falls through to the exception below, carrying the id of the
    // absent view.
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

      // Casting rootView assumes the layout's root is a LinearLayout; any other root type fails
      // here with ClassCastException rather than with the missing-view error.
      return new ItemSignPrizeInfoBinding((LinearLayout) rootView, ivTag, tvSignPrize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
