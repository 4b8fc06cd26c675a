/*
 * Binds the online_item layout: a ConstraintLayout root, also exposed as itemUser, plus text views
 * bp and tvName and eight image views. Two of those image views are ShapeableImageView and two are
 * AppCompatImageView. bind looks the ten children up in field-name order, recording each ID before
 * its lookup, and throws a NullPointerException for the first that is absent. The root cast sits
 * midway in that sequence, so a wrong root type only surfaces after bp, guan and imLevel have been
 * found.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import uxz.bou.app.R;

public final class OnlineItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bp;

  @NonNull
  public final AppCompatImageView guan;

  @NonNull
  public final ImageView imLevel;

  /**
   * Same object as rootView; bind casts the root instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout itemUser;

  @NonNull
  public final AppCompatImageView ivDai;

  @NonNull
  public final ShapeableImageView ivThumb;

  @NonNull
  public final ShapeableImageView ivXk;

  @NonNull
  public final ImageView love;

  @NonNull
  public final ImageView shou;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView vip;

  /**
   * Private and check-free; bind calls it only after all ten lookups return non-null.
   */
  private OnlineItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bp,
      @NonNull AppCompatImageView guan, @NonNull ImageView imLevel,
      @NonNull ConstraintLayout itemUser, @NonNull AppCompatImageView ivDai,
      @NonNull ShapeableImageView ivThumb, @NonNull ShapeableImageView ivXk, @NonNull ImageView love,
      @NonNull ImageView shou, @NonNull TextView tvName, @NonNull ImageView vip) {
    this.rootView = rootView;
    this.bp = bp;
    this.guan = guan;
    this.imLevel = imLevel;
    this.itemUser = itemUser;
    this.ivDai = ivDai;
    this.ivThumb = ivThumb;
    this.ivXk = ivXk;
    this.love = love;
    this.shou = shou;
    this.tvName = tvName;
    this.vip = vip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes are not applied until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes LayoutParams only; attaching with a null parent fails at the addView
    // below.
    View root = inflater.inflate(R.layout.online_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineItemBinding bind(@NonNull View rootView) {
    // Tracks the ID of the view being searched for, so the exception after a break names it.
    int id;
    missingId: {
      id = R.id.bp;
      TextView bp = ViewBindings.findChildViewById(rootView, id);
      if (bp == null) {
        break missingId;
      }

      id = R.id.guan;
      AppCompatImageView guan = ViewBindings.findChildViewById(rootView, id);
      if (guan == null) {
        break missingId;
      }

      id = R.id.imLevel;
      ImageView imLevel = ViewBindings.findChildViewById(rootView, id);
      if (imLevel == null) {
        break missingId;
      }

      // Cast between the imLevel and ivDai lookups, so a non-ConstraintLayout root throws
      // ClassCastException only when bp, guan and imLevel are present.
      ConstraintLayout itemUser = (ConstraintLayout) rootView;

      id = R.id.ivDai;
      AppCompatImageView ivDai = ViewBindings.findChildViewById(rootView, id);
      if (ivDai == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      ShapeableImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.iv_xk;
      ShapeableImageView ivXk = ViewBindings.findChildViewById(rootView, id);
      if (ivXk == null) {
        break missingId;
      }

      id = R.id.love;
      ImageView love = ViewBindings.findChildViewById(rootView, id);
      if (love == null) {
        break missingId;
      }

      id = R.id.shou;
      ImageView shou = ViewBindings.findChildViewById(rootView, id);
      if (shou == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.vip;
      ImageView vip = ViewBindings.findChildViewById(rootView, id);
      if (vip == null) {
        break missingId;
      }

      return new OnlineItemBinding((ConstraintLayout) rootView, bp, guan, imLevel, itemUser, ivDai,
          ivThumb, ivXk, love, shou, tvName, vip);
    }
    // If every view up to love resolves but shou does not, id is R.id.shou, and the tv_name and
    // vip lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
