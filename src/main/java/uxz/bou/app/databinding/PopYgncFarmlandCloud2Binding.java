/*
 * Binds the views of the pop_ygnc_farmland_cloud2 layout, which the main farmland binding includes
 * three times, to typed fields. inflate creates the layout and hands its root to bind, while the
 * main binding calls bind directly on each included root. bind checks twenty-four child ids in a
 * fixed order. It builds the immutable holder only when all are present; otherwise it throws with
 * the first missing id's name.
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

import uxz.bou.app.R;

/**
 * One instance per inflated or included copy; since each copy has the same ids, the fields of
 * different instances point at different views.
 */
public final class PopYgncFarmlandCloud2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout nested inside the root; bind finds it among the root's descendants, so it
   * is never the root itself.
   */
  @NonNull
  public final ConstraintLayout clBg;

  /**
   * Ten guideline references bound in this numeric order; bind requires each one to exist even if
   * no code reads it.
   */
  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final Guideline guideline11;

  @NonNull
  public final Guideline guideline20;

  @NonNull
  public final Guideline guideline21;

  @NonNull
  public final Guideline guideline30;

  @NonNull
  public final Guideline guideline31;

  @NonNull
  public final Guideline guideline40;

  @NonNull
  public final Guideline guideline50;

  @NonNull
  public final Guideline guideline51;

  @NonNull
  public final Guideline guideline60;

  /**
   * Six numbered image views plus ivGet; each must exist in the layout for bind to succeed.
   */
  @NonNull
  public final AppCompatImageView iv1;

  @NonNull
  public final AppCompatImageView iv2;

  @NonNull
  public final AppCompatImageView iv3;

  @NonNull
  public final AppCompatImageView iv4;

  @NonNull
  public final AppCompatImageView iv5;

  @NonNull
  public final AppCompatImageView iv6;

  @NonNull
  public final AppCompatImageView ivGet;

  /**
   * Six ShapeableImageView views from the Material library, bound like the rest; a layout edit
   * changing their type would surface as a ClassCastException in bind.
   */
  @NonNull
  public final ShapeableImageView shadow1;

  @NonNull
  public final ShapeableImageView shadow2;

  @NonNull
  public final ShapeableImageView shadow3;

  @NonNull
  public final ShapeableImageView shadow4;

  @NonNull
  public final ShapeableImageView shadow5;

  @NonNull
  public final ShapeableImageView shadow6;

  /**
   * Stores the twenty-four children and the root with no checks of its own; bind ensures none is
   * null.
   */
  private PopYgncFarmlandCloud2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBg, @NonNull Guideline guideline10, @NonNull Guideline guideline11,
      @NonNull Guideline guideline20, @NonNull Guideline guideline21,
      @NonNull Guideline guideline30, @NonNull Guideline guideline31, @NonNull Guideline guideline40,
      @NonNull Guideline guideline50, @NonNull Guideline guideline51,
      @NonNull Guideline guideline60, @NonNull AppCompatImageView iv1, @NonNull AppCompatImageView iv2,
      @NonNull AppCompatImageView iv3, @NonNull AppCompatImageView iv4, @NonNull AppCompatImageView iv5,
      @NonNull AppCompatImageView iv6, @NonNull AppCompatImageView ivGet,
      @NonNull ShapeableImageView shadow1, @NonNull ShapeableImageView shadow2,
      @NonNull ShapeableImageView shadow3, @NonNull ShapeableImageView shadow4,
      @NonNull ShapeableImageView shadow5, @NonNull ShapeableImageView shadow6) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.guideline10 = guideline10;
    this.guideline11 = guideline11;
    this.guideline20 = guideline20;
    this.guideline21 = guideline21;
    this.guideline30 = guideline30;
    this.guideline31 = guideline31;
    this.guideline40 = guideline40;
    this.guideline50 = guideline50;
    this.guideline51 = guideline51;
    this.guideline60 = guideline60;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.iv6 = iv6;
    this.ivGet = ivGet;
    this.shadow1 = shadow1;
    this.shadow2 = shadow2;
    this.shadow3 = shadow3;
    this.shadow4 = shadow4;
    this.shadow5 = shadow5;
    this.shadow6 = shadow6;
  }

  /**
   * Returns the root this binding was built on, which is the included view when bound from the
   * main binding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root receives no parent-derived layout params.
   */
  @NonNull
  public static PopYgncFarmlandCloud2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Same pattern as the main binding: inflate unattached, optionally add to parent, then bind; a
   * true attachToParent requires a non-null parent.
   */
  @NonNull
  public static PopYgncFarmlandCloud2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the inflater returns this layout's root, which bind casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.pop_ygnc_farmland_cloud2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopYgncFarmlandCloud2Binding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block; its id is then reported.
    int id;
    // Holds the most recent id looked up; a break leaves it naming the view that was not found,
    // which the code after the block reports.
    missingId: {
      // The order of these lookups decides which id is reported when several are missing: clBg
      // first, then guidelines and images, with shadows last.
      id = R.id.clBg;
      ConstraintLayout clBg = ViewBindings.findChildViewById(rootView, id);
      if (clBg == null) {
        break missingId;
      }

      id = R.id.guideline10;
      Guideline guideline10 = ViewBindings.findChildViewById(rootView, id);
      if (guideline10 == null) {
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

      id = R.id.guideline30;
      Guideline guideline30 = ViewBindings.findChildViewById(rootView, id);
      if (guideline30 == null) {
        break missingId;
      }

      id = R.id.guideline31;
      Guideline guideline31 = ViewBindings.findChildViewById(rootView, id);
      if (guideline31 == null) {
        break missingId;
      }

      id = R.id.guideline40;
      Guideline guideline40 = ViewBindings.findChildViewById(rootView, id);
      if (guideline40 == null) {
        break missingId;
      }

      id = R.id.guideline50;
      Guideline guideline50 = ViewBindings.findChildViewById(rootView, id);
      if (guideline50 == null) {
        break missingId;
      }

      id = R.id.guideline51;
      Guideline guideline51 = ViewBindings.findChildViewById(rootView, id);
      if (guideline51 == null) {
        break missingId;
      }

      id = R.id.guideline60;
      Guideline guideline60 = ViewBindings.findChildViewById(rootView, id);
      if (guideline60 == null) {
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

      id = R.id.iv3;
      AppCompatImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv4;
      AppCompatImageView iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv5;
      AppCompatImageView iv5 = ViewBindings.findChildViewById(rootView, id);
      if (iv5 == null) {
        break missingId;
      }

      id = R.id.iv6;
      AppCompatImageView iv6 = ViewBindings.findChildViewById(rootView, id);
      if (iv6 == null) {
        break missingId;
      }

      id = R.id.ivGet;
      AppCompatImageView ivGet = ViewBindings.findChildViewById(rootView, id);
      if (ivGet == null) {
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

      id = R.id.shadow3;
      ShapeableImageView shadow3 = ViewBindings.findChildViewById(rootView, id);
      if (shadow3 == null) {
        break missingId;
      }

      id = R.id.shadow4;
      ShapeableImageView shadow4 = ViewBindings.findChildViewById(rootView, id);
      if (shadow4 == null) {
        break missingId;
      }

      id = R.id.shadow5;
      ShapeableImageView shadow5 = ViewBindings.findChildViewById(rootView, id);
      if (shadow5 == null) {
        break missingId;
      }

      // The last check; once shadow6 is found, the constructor call below is always reached.
      id = R.id.shadow6;
      ShapeableImageView shadow6 = ViewBindings.findChildViewById(rootView, id);
      if (shadow6 == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the view passed to bind is not a
      // ConstraintLayout, even though all children were found.
      return new PopYgncFarmlandCloud2Binding((ConstraintLayout) rootView, clBg, guideline10,
          guideline11, guideline20, guideline21, guideline30, guideline31, guideline40, guideline50,
          guideline51, guideline60, iv1, iv2, iv3, iv4, iv5, iv6, ivGet, shadow1, shadow2, shadow3,
          shadow4, shadow5, shadow6);
    }
    // Example: if all views up to iv4 exist but iv5 is missing, id equals R.id.iv5 here and the
    // message ends with the resource name of iv5.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers are not forced to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
