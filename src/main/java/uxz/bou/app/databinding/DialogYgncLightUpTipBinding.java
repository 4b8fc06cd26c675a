/*
 * Binds the dialog_ygnc_light_up_tip layout and keeps its ConstraintLayout root and five children,
 * one image and four text views, in final fields. Both inflate overloads end in bind, which also
 * serves callers that already hold the view tree.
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

import uxz.bou.app.R;

public final class DialogYgncLightUpTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivGift;

  @NonNull
  public final TextView sure;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvTitle;

  private DialogYgncLightUpTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivGift, @NonNull TextView sure, @NonNull TextView tvContent,
      @NonNull TextView tvGiftName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivGift = ivGift;
    this.sure = sure;
    this.tvContent = tvContent;
    this.tvGiftName = tvGiftName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogYgncLightUpTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogYgncLightUpTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The root is added by hand afterwards so
    // the binding still wraps the layout root, and a true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.dialog_ygnc_light_up_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogYgncLightUpTipBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order ivGift, sure, tvContent, tvGiftName, tvTitle and stop at the first
    // miss. id then names that view, and the code after the block turns it into the exception
    // message.
    missingId: {
      id = R.id.ivGift;
      AppCompatImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvGiftName;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is reached only when all five lookups succeed. The root must also be a
      // ConstraintLayout, or the cast throws.
      return new DialogYgncLightUpTipBinding((ConstraintLayout) rootView, ivGift, sure, tvContent,
          tvGiftName, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
