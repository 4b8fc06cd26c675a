/*
 * Binds the pop_poster layout's views to typed fields for callers. bind looks up five child views
 * by id but takes itemParent straight from the root, so itemParent and getRoot return the same
 * view. Any missing id stops binding with an exception that names it.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uxz.bou.app.R;

public final class PopPosterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final Guideline guideline;

  /**
   * Same ConstraintLayout as rootView; bind assigns it by cast, not by id search.
   */
  @NonNull
  public final ConstraintLayout itemParent;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final TextView tvSave;

  private PopPosterBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView close,
      @NonNull Guideline guideline, @NonNull ConstraintLayout itemParent,
      @NonNull AppCompatImageView ivBg, @NonNull ImageView ivCode, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.close = close;
    this.guideline = guideline;
    this.itemParent = itemParent;
    this.ivBg = ivBg;
    this.ivCode = ivCode;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPosterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller places the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params; the attach step below is separate and needs parent to be
    // non-null when requested.
    View root = inflater.inflate(R.layout.pop_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPosterBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id holding that view's id, which the throw after the
    // block turns into a name.
    missingId: {
      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // The root serves as its own itemParent, so no lookup or null check is needed. A root that
      // is not a ConstraintLayout fails here with ClassCastException, not with the missing-view
      // exception.
      ConstraintLayout itemParent = (ConstraintLayout) rootView;

      id = R.id.ivBg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      // The layout ids iv_code and tv_save use underscores while the fields use camel case; an
      // error message reports the layout's name.
      id = R.id.iv_code;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      return new PopPosterBinding((ConstraintLayout) rootView, close, guideline, itemParent, ivBg,
          ivCode, tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
