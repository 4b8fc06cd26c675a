/*
 * Binds the item_love_previous_issues layout: a ConstraintLayout root holding an
 * AppCompatImageView with id ivGift and TextViews with ids tvName, tvNum, tvNumTile and tvTitle.
 * Both inflate overloads inflate without attaching, optionally add the root to the given parent,
 * and call bind. bind casts the root, then looks up each child in a fixed order and throws on the
 * first one that is missing. clTitle is the root itself, so it and getRoot() return the same view.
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

public final class ItemLovePreviousIssuesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind fills it by casting the root rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final AppCompatImageView ivGift;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  /**
   * The id here is tvNumTile exactly as written; it is a separate view from tvNum and tvTitle, and
   * each must exist in the layout.
   */
  @NonNull
  public final TextView tvNumTile;

  @NonNull
  public final TextView tvTitle;

  private ItemLovePreviousIssuesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull AppCompatImageView ivGift,
      @NonNull TextView tvName, @NonNull TextView tvNum, @NonNull TextView tvNumTile,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.ivGift = ivGift;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvNumTile = tvNumTile;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLovePreviousIssuesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLovePreviousIssuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done only by the addView step below, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_love_previous_issues, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLovePreviousIssuesBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type throws ClassCastException
      // rather than a missing-view error.
      ConstraintLayout clTitle = (ConstraintLayout) rootView;

      // Order of checks is ivGift, tvName, tvNum, tvNumTile, tvTitle; with the first three found
      // and tvNumTile missing, id is left at R.id.tvNumTile for the message.
      id = R.id.ivGift;
      AppCompatImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvNumTile;
      TextView tvNumTile = ViewBindings.findChildViewById(rootView, id);
      if (tvNumTile == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed.
      return new ItemLovePreviousIssuesBinding((ConstraintLayout) rootView, clTitle, ivGift, tvName,
          tvNum, tvNumTile, tvTitle);
    }
    // Only the first missing id is reported, even if later children are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
