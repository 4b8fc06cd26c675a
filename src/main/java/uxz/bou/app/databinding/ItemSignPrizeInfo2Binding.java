/*
 * Holds typed references into one item_sign_prize_info2 layout: the LinearLayout root, the ivTag
 * image and the tvSignPrize text. Both inflate overloads hand the new tree to bind. bind is the
 * only place the private constructor is called, and it calls it only after both child lookups
 * succeed, so a caller never receives a binding with a null child.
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

public final class ItemSignPrizeInfo2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivTag;

  @NonNull
  public final TextView tvSignPrize;

  private ItemSignPrizeInfo2Binding(@NonNull LinearLayout rootView,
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
  public static ItemSignPrizeInfo2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes are not turned into LayoutParams, and
    // nothing is attached; the caller adds the view to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignPrizeInfo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies LayoutParams. Attaching is done
    // below, and that throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.item_sign_prize_info2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignPrizeInfo2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so a break leaves it naming the first view not found. For
    // example, a layout without tvSignPrize ends with 'Missing required view with ID:
    // uxz.bou.app:id/tvSignPrize'.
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

      return new ItemSignPrizeInfo2Binding((LinearLayout) rootView, ivTag, tvSignPrize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
