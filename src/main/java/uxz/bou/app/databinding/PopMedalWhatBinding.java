/*
 * Binds the pop_medal_what layout, whose root is a ShapeConstraintLayout from an imported library,
 * to eight child views: four images and four texts, each name appearing once plain and once with a
 * 1 suffix. Both inflate paths inflate detached and then call bind. bind looks the ids up in a
 * fixed order and either constructs the binding with all eight views or throws a
 * NullPointerException naming the first one missing.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;

import uxz.bou.app.R;

public final class PopMedalWhatBinding implements ViewBinding {
  /**
   * Typed as the imported ShapeConstraintLayout, so getRoot returns that type and bind requires
   * the inflated root to be one.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivContent;

  @NonNull
  public final AppCompatImageView ivContent1;

  @NonNull
  public final AppCompatImageView ivTitle;

  @NonNull
  public final AppCompatImageView ivTitle1;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  /**
   * The image parameters come first, then the text ones; since all four of each share a type, the
   * call in bind must keep this exact order or fields would silently point at the wrong views.
   */
  private PopMedalWhatBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull AppCompatImageView ivContent, @NonNull AppCompatImageView ivContent1,
      @NonNull AppCompatImageView ivTitle, @NonNull AppCompatImageView ivTitle1,
      @NonNull TextView tvContent, @NonNull TextView tvContent1, @NonNull TextView tvTitle,
      @NonNull TextView tvTitle1) {
    this.rootView = rootView;
    this.ivContent = ivContent;
    this.ivContent1 = ivContent1;
    this.ivTitle = ivTitle;
    this.ivTitle1 = ivTitle1;
    this.tvContent = tvContent;
    this.tvContent1 = tvContent1;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMedalWhatBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent yields an unattached root without container layout parameters, which
    // the caller must place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMedalWhatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that root is the layout's root and not the parent; addView then needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_medal_what, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMedalWhatBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each id is stored before its lookup so the labelled break carries it out of the block. A
      // view with the right id but a different class throws ClassCastException here instead.
      id = R.id.ivContent;
      AppCompatImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.ivContent1;
      AppCompatImageView ivContent1 = ViewBindings.findChildViewById(rootView, id);
      if (ivContent1 == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      AppCompatImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.ivTitle1;
      AppCompatImageView ivTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle1 == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvContent1;
      TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      // All eight lookups have passed by this point, but the root must still be a
      // ShapeConstraintLayout, or the cast throws.
      return new PopMedalWhatBinding((ShapeConstraintLayout) rootView, ivContent, ivContent1,
          ivTitle, ivTitle1, tvContent, tvContent1, tvTitle, tvTitle1);
    }
    // getResourceName gives the full package:type/entry name, so the error states which required
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
