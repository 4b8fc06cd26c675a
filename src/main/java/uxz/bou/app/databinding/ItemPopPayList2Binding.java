/*
 * Holds typed references to the views of the item_pop_pay_list2 layout. clParent is the
 * ConstraintLayout root itself, while ivLogo, ivPlatformImagFormat, stvRecommend (a ShapeTextView
 * from the shape library), tvTypeName and viewSelect are found by ID in that order. Both inflate
 * overloads end in bind, which either builds the object with all six views or throws a
 * NullPointerException naming the first ID it could not find.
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

import com.hjq.shape.view.ShapeTextView;

import uxz.bou.app.R;

public final class ItemPopPayList2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivPlatformImagFormat;

  @NonNull
  public final ShapeTextView stvRecommend;

  @NonNull
  public final AppCompatTextView tvTypeName;

  @NonNull
  public final View viewSelect;

  private ItemPopPayList2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull AppCompatImageView ivLogo,
      @NonNull AppCompatImageView ivPlatformImagFormat, @NonNull ShapeTextView stvRecommend,
      @NonNull AppCompatTextView tvTypeName, @NonNull View viewSelect) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.ivLogo = ivLogo;
    this.ivPlatformImagFormat = ivPlatformImagFormat;
    this.stvRecommend = stvRecommend;
    this.tvTypeName = tvTypeName;
    this.viewSelect = viewSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopPayList2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopPayList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the inflated root its layout params without attaching it, so bind receives the
    // item root; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_pop_pay_list2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopPayList2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any ID is checked; clParent and rootView end up the same object.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivPlatformImagFormat;
      AppCompatImageView ivPlatformImagFormat = ViewBindings.findChildViewById(rootView, id);
      if (ivPlatformImagFormat == null) {
        break missingId;
      }

      id = R.id.stvRecommend;
      ShapeTextView stvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (stvRecommend == null) {
        break missingId;
      }

      id = R.id.tvTypeName;
      AppCompatTextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      id = R.id.viewSelect;
      View viewSelect = ViewBindings.findChildViewById(rootView, id);
      if (viewSelect == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field; it is the same object already
      // stored in clParent.
      return new ItemPopPayList2Binding((ConstraintLayout) rootView, clParent, ivLogo,
          ivPlatformImagFormat, stvRecommend, tvTypeName, viewSelect);
    }
    // Every break follows an assignment to id, so this names the first missing view; for example a
    // missing stvRecommend is reported under the name of R.id.stvRecommend.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
