/*
 * Binds the views of the pop_ygnc_farmland_cloud layout, which the main farmland binding includes
 * three times, to typed fields. bind checks ten child ids in order and only then builds the
 * holder; inflate creates the layout and delegates to bind.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.view.ShapeTextView;

import uxz.bou.app.R;

/**
 * Smaller sibling of the second cloud binding: the same root type and clBg, but with two image and
 * two shadow views plus two text views.
 */
public final class PopYgncFarmlandCloudBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final Guideline guideline11;

  @NonNull
  public final Guideline guideline20;

  @NonNull
  public final Guideline guideline21;

  @NonNull
  public final AppCompatImageView iv1;

  @NonNull
  public final AppCompatImageView iv2;

  @NonNull
  public final ShapeableImageView shadow1;

  @NonNull
  public final ShapeableImageView shadow2;

  /**
   * tv1 and tv2 are ShapeTextView views; they are looked up last, so a missing text view is
   * reported only if every earlier id was found.
   */
  @NonNull
  public final ShapeTextView tv1;

  @NonNull
  public final ShapeTextView tv2;

  private PopYgncFarmlandCloudBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBg, @NonNull Guideline guideline11, @NonNull Guideline guideline20,
      @NonNull Guideline guideline21, @NonNull AppCompatImageView iv1,
      @NonNull AppCompatImageView iv2, @NonNull ShapeableImageView shadow1,
      @NonNull ShapeableImageView shadow2, @NonNull ShapeTextView tv1, @NonNull ShapeTextView tv2) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.guideline11 = guideline11;
    this.guideline20 = guideline20;
    this.guideline21 = guideline21;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.shadow1 = shadow1;
    this.shadow2 = shadow2;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopYgncFarmlandCloudBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopYgncFarmlandCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the returned view is this layout's root; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.pop_ygnc_farmland_cloud, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts the include's root view from the main binding; the root itself must be a
   * ConstraintLayout, and only its descendants are searched.
   */
  @NonNull
  public static PopYgncFarmlandCloudBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block; its id is then reported.
    int id;
    missingId: {
      // On a break, id keeps the id of the view not found; if clBg is absent, nothing else is
      // checked and clBg is named.
      id = R.id.clBg;
      ConstraintLayout clBg = ViewBindings.findChildViewById(rootView, id);
      if (clBg == null) {
        break missingId;
      }

      id = R.id.guideline11;
      Guideline guideline11 = ViewBindings.findChildViewById(rootView, id);
      if (guideline11 == null) {
        break missingId;
      }

      id = R.id.guideline20;
      Guideline guideline20 = ViewBindings.findChildViewById(rootView, id);
      if (guideline20 == null) {
        break missingId;
      }

      id = R.id.guideline21;
      Guideline guideline21 = ViewBindings.findChildViewById(rootView, id);
      if (guideline21 == null) {
        break missingId;
      }

      id = R.id.iv1;
      AppCompatImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      AppCompatImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.shadow1;
      ShapeableImageView shadow1 = ViewBindings.findChildViewById(rootView, id);
      if (shadow1 == null) {
        break missingId;
      }

      id = R.id.shadow2;
      ShapeableImageView shadow2 = ViewBindings.findChildViewById(rootView, id);
      if (shadow2 == null) {
        break missingId;
      }

      id = R.id.tv1;
      ShapeTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      ShapeTextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      // Built only when all ten lookups returned non-null.
      return new PopYgncFarmlandCloudBinding((ConstraintLayout) rootView, clBg, guideline11,
          guideline20, guideline21, iv1, iv2, shadow1, shadow2, tv1, tv2);
    }
    // The id becomes its full resource name for the message; for example, a missing tv2 is named
    // by its own entry rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
