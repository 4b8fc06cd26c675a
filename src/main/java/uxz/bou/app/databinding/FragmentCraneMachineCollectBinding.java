/*
 * Binds the views of the fragment_crane_machine_collect layout to typed final fields, so callers
 * reach them without repeated lookups. Either inflate overload creates the view tree and hands its
 * root to bind. bind finds each required child by id in a fixed order and wraps each of the eight
 * ivMachineBear include roots in its own LayoutCraneBearCollectBinding. Only then does it call the
 * private constructor. A missing child stops bind with an exception naming that id, so a built
 * instance has every field set.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.pelsafen.textbannerlibrary.TextBannerView;

import uxz.bou.app.R;

public final class FragmentCraneMachineCollectBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the same root view for this field
   * and for clParent, so both hold one object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView back;

  @NonNull
  public final View bg;

  @NonNull
  public final View bgCenter;

  /**
   * Not looked up by id: bind fills it by casting the root view, so it and getRoot return the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clParent;

  /**
   * Each of the twelve guideline fields from here on is a required child: bind throws if the
   * layout drops any of them.
   */
  @NonNull
  public final Guideline guideline0;

  @NonNull
  public final Guideline guideline00;

  @NonNull
  public final Guideline guideline01;

  @NonNull
  public final Guideline guideline02;

  @NonNull
  public final Guideline guideline03;

  @NonNull
  public final Guideline guideline04;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guidelineBg;

  @NonNull
  public final Guideline guidelineHorizontalCenter;

  @NonNull
  public final Guideline guidelineTop;

  /**
   * The eight ivMachineBear fields are nested bindings, not views: bind finds each include root by
   * id and passes it to LayoutCraneBearCollectBinding.bind, and the field holds what that call
   * returns.
   */
  @NonNull
  public final LayoutCraneBearCollectBinding ivMachineBear0;

  @NonNull
  public final LayoutCraneBearCollectBinding ivMachineBear1;

  @NonNull
  public final LayoutCraneBearCollectBinding ivMachineBear10;

  @NonNull
  public final LayoutCraneBearCollectBinding ivMachineBear11;

  @NonNull
  public final LayoutCraneBearCollectBinding ivMachineBear12;

  @NonNull
  public final LayoutCraneBearCollectBinding ivMachineBear13;

  @NonNull
  public final LayoutCraneBearCollectBinding ivMachineBear2;

  @NonNull
  public final LayoutCraneBearCollectBinding ivMachineBear3;

  /**
   * Found under R.id.tv_content, an id not spelled like the field, so a failed lookup reports
   * tv_content.
   */
  @NonNull
  public final TextBannerView tvContent;

  /**
   * Declared as a LinearLayout, so the view with id tvNumber in the layout must be one, or
   * assigning the lookup result in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout tvNumber;

  @NonNull
  public final TextView tvNumber0;

  @NonNull
  public final TextView tvNumber1;

  @NonNull
  public final TextView tvNumber2;

  @NonNull
  public final View viewContentIcon;

  @NonNull
  public final View viewGet;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * references are stored as given.
   */
  private FragmentCraneMachineCollectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView back, @NonNull View bg, @NonNull View bgCenter,
      @NonNull ConstraintLayout clParent, @NonNull Guideline guideline0,
      @NonNull Guideline guideline00, @NonNull Guideline guideline01, @NonNull Guideline guideline02,
      @NonNull Guideline guideline03, @NonNull Guideline guideline04, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull Guideline guideline3, @NonNull Guideline guidelineBg,
      @NonNull Guideline guidelineHorizontalCenter, @NonNull Guideline guidelineTop,
      @NonNull LayoutCraneBearCollectBinding ivMachineBear0,
      @NonNull LayoutCraneBearCollectBinding ivMachineBear1,
      @NonNull LayoutCraneBearCollectBinding ivMachineBear10,
      @NonNull LayoutCraneBearCollectBinding ivMachineBear11,
      @NonNull LayoutCraneBearCollectBinding ivMachineBear12,
      @NonNull LayoutCraneBearCollectBinding ivMachineBear13,
      @NonNull LayoutCraneBearCollectBinding ivMachineBear2,
      @NonNull LayoutCraneBearCollectBinding ivMachineBear3, @NonNull TextBannerView tvContent,
      @NonNull LinearLayout tvNumber, @NonNull TextView tvNumber0, @NonNull TextView tvNumber1,
      @NonNull TextView tvNumber2, @NonNull View viewContentIcon, @NonNull View viewGet) {
    this.rootView = rootView;
    this.back = back;
    this.bg = bg;
    this.bgCenter = bgCenter;
    this.clParent = clParent;
    this.guideline0 = guideline0;
    this.guideline00 = guideline00;
    this.guideline01 = guideline01;
    this.guideline02 = guideline02;
    this.guideline03 = guideline03;
    this.guideline04 = guideline04;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guidelineBg = guidelineBg;
    this.guidelineHorizontalCenter = guidelineHorizontalCenter;
    this.guidelineTop = guidelineTop;
    this.ivMachineBear0 = ivMachineBear0;
    this.ivMachineBear1 = ivMachineBear1;
    this.ivMachineBear10 = ivMachineBear10;
    this.ivMachineBear11 = ivMachineBear11;
    this.ivMachineBear12 = ivMachineBear12;
    this.ivMachineBear13 = ivMachineBear13;
    this.ivMachineBear2 = ivMachineBear2;
    this.ivMachineBear3 = ivMachineBear3;
    this.tvContent = tvContent;
    this.tvNumber = tvNumber;
    this.tvNumber0 = tvNumber0;
    this.tvNumber1 = tvNumber1;
    this.tvNumber2 = tvNumber2;
    this.viewContentIcon = viewContentIcon;
    this.viewGet = viewGet;
  }

  /**
   * Satisfies ViewBinding with the narrower ConstraintLayout return type, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater builds no layout params for the root, so the root's layout_
   * attributes from the XML are not applied.
   */
  @NonNull
  public static FragmentCraneMachineCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, since it is dereferenced
   * for addView.
   */
  @NonNull
  public static FragmentCraneMachineCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only supplies layout params and root stays the
    // layout's own root; with true the inflater would return parent instead, and bind would search
    // the wrong view.
    View root = inflater.inflate(R.layout.fragment_crane_machine_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its id in id before searching, so when a break leaves the block, id is the
   * one that failed. Lookups run in field order and stop at the first miss, so only one missing id
   * is reported even if several are absent.
   */
  @NonNull
  public static FragmentCraneMachineCollectBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the exception below.
    int id;
    missingId: {
      id = R.id.back;
      // The generic lookup casts to the declared type at assignment, so a view with this id but
      // another type throws ClassCastException here instead of reaching the null check.
      ShapeableImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.bgCenter;
      View bgCenter = ViewBindings.findChildViewById(rootView, id);
      if (bgCenter == null) {
        break missingId;
      }

      // The root itself is cast, not searched: a root that is not a ConstraintLayout throws
      // ClassCastException here, before any later lookup runs.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.guideline0;
      Guideline guideline0 = ViewBindings.findChildViewById(rootView, id);
      if (guideline0 == null) {
        break missingId;
      }

      id = R.id.guideline00;
      Guideline guideline00 = ViewBindings.findChildViewById(rootView, id);
      if (guideline00 == null) {
        break missingId;
      }

      id = R.id.guideline01;
      Guideline guideline01 = ViewBindings.findChildViewById(rootView, id);
      if (guideline01 == null) {
        break missingId;
      }

      id = R.id.guideline02;
      Guideline guideline02 = ViewBindings.findChildViewById(rootView, id);
      if (guideline02 == null) {
        break missingId;
      }

      id = R.id.guideline03;
      Guideline guideline03 = ViewBindings.findChildViewById(rootView, id);
      if (guideline03 == null) {
        break missingId;
      }

      id = R.id.guideline04;
      Guideline guideline04 = ViewBindings.findChildViewById(rootView, id);
      if (guideline04 == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guidelineBg;
      Guideline guidelineBg = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBg == null) {
        break missingId;
      }

      id = R.id.guidelineHorizontalCenter;
      Guideline guidelineHorizontalCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontalCenter == null) {
        break missingId;
      }

      id = R.id.guidelineTop;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      // Found as a plain View and bound only after the null check, so a missing include root is
      // reported under this id and never reaches the nested bind.
      id = R.id.ivMachineBear0;
      View ivMachineBear0 = ViewBindings.findChildViewById(rootView, id);
      if (ivMachineBear0 == null) {
        break missingId;
      }
      LayoutCraneBearCollectBinding binding_ivMachineBear0 = LayoutCraneBearCollectBinding.bind(ivMachineBear0);

      id = R.id.ivMachineBear1;
      View ivMachineBear1 = ViewBindings.findChildViewById(rootView, id);
      if (ivMachineBear1 == null) {
        break missingId;
      }
      LayoutCraneBearCollectBinding binding_ivMachineBear1 = LayoutCraneBearCollectBinding.bind(ivMachineBear1);

      // Lookup order follows the names as strings, so 10 to 13 come before 2 and 3; for example,
      // if ivMachineBear10 and ivMachineBear2 are both missing, the exception names
      // ivMachineBear10.
      id = R.id.ivMachineBear10;
      View ivMachineBear10 = ViewBindings.findChildViewById(rootView, id);
      if (ivMachineBear10 == null) {
        break missingId;
      }
      LayoutCraneBearCollectBinding binding_ivMachineBear10 = LayoutCraneBearCollectBinding.bind(ivMachineBear10);

      id = R.id.ivMachineBear11;
      View ivMachineBear11 = ViewBindings.findChildViewById(rootView, id);
      if (ivMachineBear11 == null) {
        break missingId;
      }
      LayoutCraneBearCollectBinding binding_ivMachineBear11 = LayoutCraneBearCollectBinding.bind(ivMachineBear11);

      id = R.id.ivMachineBear12;
      View ivMachineBear12 = ViewBindings.findChildViewById(rootView, id);
      if (ivMachineBear12 == null) {
        break missingId;
      }
      LayoutCraneBearCollectBinding binding_ivMachineBear12 = LayoutCraneBearCollectBinding.bind(ivMachineBear12);

      id = R.id.ivMachineBear13;
      View ivMachineBear13 = ViewBindings.findChildViewById(rootView, id);
      if (ivMachineBear13 == null) {
        break missingId;
      }
      LayoutCraneBearCollectBinding binding_ivMachineBear13 = LayoutCraneBearCollectBinding.bind(ivMachineBear13);

      id = R.id.ivMachineBear2;
      View ivMachineBear2 = ViewBindings.findChildViewById(rootView, id);
      if (ivMachineBear2 == null) {
        break missingId;
      }
      LayoutCraneBearCollectBinding binding_ivMachineBear2 = LayoutCraneBearCollectBinding.bind(ivMachineBear2);

      id = R.id.ivMachineBear3;
      View ivMachineBear3 = ViewBindings.findChildViewById(rootView, id);
      if (ivMachineBear3 == null) {
        break missingId;
      }
      LayoutCraneBearCollectBinding binding_ivMachineBear3 = LayoutCraneBearCollectBinding.bind(ivMachineBear3);

      id = R.id.tv_content;
      TextBannerView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      LinearLayout tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvNumber0;
      TextView tvNumber0 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber0 == null) {
        break missingId;
      }

      id = R.id.tvNumber1;
      TextView tvNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber1 == null) {
        break missingId;
      }

      id = R.id.tvNumber2;
      TextView tvNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber2 == null) {
        break missingId;
      }

      id = R.id.viewContentIcon;
      View viewContentIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewContentIcon == null) {
        break missingId;
      }

      id = R.id.viewGet;
      View viewGet = ViewBindings.findChildViewById(rootView, id);
      if (viewGet == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again for the rootView field,
      // the same object already passed as clParent.
      return new FragmentCraneMachineCollectBinding((ConstraintLayout) rootView, back, bg, bgCenter,
          clParent, guideline0, guideline00, guideline01, guideline02, guideline03, guideline04,
          guideline1, guideline2, guideline3, guidelineBg, guidelineHorizontalCenter, guidelineTop,
          binding_ivMachineBear0, binding_ivMachineBear1, binding_ivMachineBear10,
          binding_ivMachineBear11, binding_ivMachineBear12, binding_ivMachineBear13,
          binding_ivMachineBear2, binding_ivMachineBear3, tvContent, tvNumber, tvNumber0, tvNumber1,
          tvNumber2, viewContentIcon, viewGet);
    }
    // getResourceName gives the package:type/entry form, so a missing bg yields a message ending
    // in uxz.bou.app:id/bg.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here as a NullPointerException surfaces a missing required view at bind time instead
    // of at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
