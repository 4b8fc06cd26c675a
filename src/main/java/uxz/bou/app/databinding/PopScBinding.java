/*
 * Wraps one inflated pop_sc layout and hands out typed references to its thirty child views, so
 * callers reach them through fields instead of repeated id lookups. Callers either inflate the
 * layout through an inflate overload or pass an existing root to bind, and both routes end in
 * bind. bind resolves every child once and only then calls the private constructor, so each field
 * of an instance is non-null and fixed for its lifetime. The layout's root must be a
 * LinearLayoutCompat.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uxz.bou.app.R;

public final class PopScBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Each public field holds the child found under the id of the same name in bind; being final, it
   * keeps referring to that view even if the hierarchy is later changed.
   */
  @NonNull
  public final AppCompatImageView bgIm;

  @NonNull
  public final AppCompatImageView bt1;

  @NonNull
  public final AppCompatImageView bt2;

  @NonNull
  public final AppCompatImageView bt3;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final ConstraintLayout co1;

  @NonNull
  public final ConstraintLayout co2;

  @NonNull
  public final ConstraintLayout co3;

  @NonNull
  public final TextView info1;

  @NonNull
  public final TextView info2;

  @NonNull
  public final TextView info3;

  @NonNull
  public final AppCompatImageView sc1;

  @NonNull
  public final AppCompatImageView sc2;

  @NonNull
  public final AppCompatImageView sc3;

  @NonNull
  public final AppCompatImageView scCz;

  @NonNull
  public final TextView scTs;

  @NonNull
  public final TextView tb1;

  @NonNull
  public final TextView tb10;

  @NonNull
  public final TextView tb11;

  @NonNull
  public final TextView tb111;

  @NonNull
  public final TextView tb2;

  @NonNull
  public final TextView tb20;

  @NonNull
  public final TextView tb3;

  @NonNull
  public final TextView tb4;

  @NonNull
  public final TextView tb5;

  @NonNull
  public final TextView tb55;

  @NonNull
  public final TextView tb6;

  @NonNull
  public final TextView tb7;

  @NonNull
  public final TextView tb8;

  @NonNull
  public final TextView tb9;

  /**
   * Private so that instances come only from bind, which has already rejected any null child. The
   * parameter order must stay aligned with the call at the end of bind: many parameters share a
   * type, so a swapped pair would compile yet bind the wrong view.
   */
  private PopScBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatImageView bgIm,
      @NonNull AppCompatImageView bt1, @NonNull AppCompatImageView bt2,
      @NonNull AppCompatImageView bt3, @NonNull AppCompatImageView close,
      @NonNull ConstraintLayout co1, @NonNull ConstraintLayout co2, @NonNull ConstraintLayout co3,
      @NonNull TextView info1, @NonNull TextView info2, @NonNull TextView info3,
      @NonNull AppCompatImageView sc1, @NonNull AppCompatImageView sc2,
      @NonNull AppCompatImageView sc3, @NonNull AppCompatImageView scCz, @NonNull TextView scTs,
      @NonNull TextView tb1, @NonNull TextView tb10, @NonNull TextView tb11,
      @NonNull TextView tb111, @NonNull TextView tb2, @NonNull TextView tb20, @NonNull TextView tb3,
      @NonNull TextView tb4, @NonNull TextView tb5, @NonNull TextView tb55, @NonNull TextView tb6,
      @NonNull TextView tb7, @NonNull TextView tb8, @NonNull TextView tb9) {
    this.rootView = rootView;
    this.bgIm = bgIm;
    this.bt1 = bt1;
    this.bt2 = bt2;
    this.bt3 = bt3;
    this.close = close;
    this.co1 = co1;
    this.co2 = co2;
    this.co3 = co3;
    this.info1 = info1;
    this.info2 = info2;
    this.info3 = info3;
    this.sc1 = sc1;
    this.sc2 = sc2;
    this.sc3 = sc3;
    this.scCz = scCz;
    this.scTs = scTs;
    this.tb1 = tb1;
    this.tb10 = tb10;
    this.tb11 = tb11;
    this.tb111 = tb111;
    this.tb2 = tb2;
    this.tb20 = tb20;
    this.tb3 = tb3;
    this.tb4 = tb4;
    this.tb5 = tb5;
    this.tb55 = tb55;
    this.tb6 = tb6;
    this.tb7 = tb7;
    this.tb8 = tb8;
    this.tb9 = tb9;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayoutCompat, so callers need no cast; it returns
   * the view that was given to bind.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_* attributes are not turned into LayoutParams, and the
   * caller must add the view to a container itself.
   */
  @NonNull
  public static PopScBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is handed to LayoutInflater only so the root gets matching LayoutParams, with attach
   * always false; attaching is done by addView below when attachToParent is true, which needs a
   * non-null parent.
   */
  @NonNull
  public static PopScBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_sc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopScBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported after the block.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches the views below rootView and returns null when
      // none has the id. A view that has the id but a different class throws ClassCastException at
      // the assignment instead of being reported as missing. With both bt2 and tb9 absent, only
      // bt2 is reported, because the checks run in this order.
      id = R.id.bgIm;
      AppCompatImageView bgIm = ViewBindings.findChildViewById(rootView, id);
      if (bgIm == null) {
        break missingId;
      }

      id = R.id.bt1;
      AppCompatImageView bt1 = ViewBindings.findChildViewById(rootView, id);
      if (bt1 == null) {
        break missingId;
      }

      id = R.id.bt2;
      AppCompatImageView bt2 = ViewBindings.findChildViewById(rootView, id);
      if (bt2 == null) {
        break missingId;
      }

      id = R.id.bt3;
      AppCompatImageView bt3 = ViewBindings.findChildViewById(rootView, id);
      if (bt3 == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.co1;
      ConstraintLayout co1 = ViewBindings.findChildViewById(rootView, id);
      if (co1 == null) {
        break missingId;
      }

      id = R.id.co2;
      ConstraintLayout co2 = ViewBindings.findChildViewById(rootView, id);
      if (co2 == null) {
        break missingId;
      }

      id = R.id.co3;
      ConstraintLayout co3 = ViewBindings.findChildViewById(rootView, id);
      if (co3 == null) {
        break missingId;
      }

      id = R.id.info1;
      TextView info1 = ViewBindings.findChildViewById(rootView, id);
      if (info1 == null) {
        break missingId;
      }

      id = R.id.info2;
      TextView info2 = ViewBindings.findChildViewById(rootView, id);
      if (info2 == null) {
        break missingId;
      }

      id = R.id.info3;
      TextView info3 = ViewBindings.findChildViewById(rootView, id);
      if (info3 == null) {
        break missingId;
      }

      id = R.id.sc1;
      AppCompatImageView sc1 = ViewBindings.findChildViewById(rootView, id);
      if (sc1 == null) {
        break missingId;
      }

      id = R.id.sc2;
      AppCompatImageView sc2 = ViewBindings.findChildViewById(rootView, id);
      if (sc2 == null) {
        break missingId;
      }

      id = R.id.sc3;
      AppCompatImageView sc3 = ViewBindings.findChildViewById(rootView, id);
      if (sc3 == null) {
        break missingId;
      }

      id = R.id.scCz;
      AppCompatImageView scCz = ViewBindings.findChildViewById(rootView, id);
      if (scCz == null) {
        break missingId;
      }

      id = R.id.scTs;
      TextView scTs = ViewBindings.findChildViewById(rootView, id);
      if (scTs == null) {
        break missingId;
      }

      id = R.id.tb1;
      TextView tb1 = ViewBindings.findChildViewById(rootView, id);
      if (tb1 == null) {
        break missingId;
      }

      id = R.id.tb10;
      TextView tb10 = ViewBindings.findChildViewById(rootView, id);
      if (tb10 == null) {
        break missingId;
      }

      // Example: if the layout holds tb1 and tb10 but not tb11, id is set to R.id.tb11, the lookup
      // returns null, and control leaves the block with that id still set.
      id = R.id.tb11;
      TextView tb11 = ViewBindings.findChildViewById(rootView, id);
      if (tb11 == null) {
        break missingId;
      }

      id = R.id.tb111;
      TextView tb111 = ViewBindings.findChildViewById(rootView, id);
      if (tb111 == null) {
        break missingId;
      }

      id = R.id.tb2;
      TextView tb2 = ViewBindings.findChildViewById(rootView, id);
      if (tb2 == null) {
        break missingId;
      }

      id = R.id.tb20;
      TextView tb20 = ViewBindings.findChildViewById(rootView, id);
      if (tb20 == null) {
        break missingId;
      }

      id = R.id.tb3;
      TextView tb3 = ViewBindings.findChildViewById(rootView, id);
      if (tb3 == null) {
        break missingId;
      }

      id = R.id.tb4;
      TextView tb4 = ViewBindings.findChildViewById(rootView, id);
      if (tb4 == null) {
        break missingId;
      }

      id = R.id.tb5;
      TextView tb5 = ViewBindings.findChildViewById(rootView, id);
      if (tb5 == null) {
        break missingId;
      }

      id = R.id.tb55;
      TextView tb55 = ViewBindings.findChildViewById(rootView, id);
      if (tb55 == null) {
        break missingId;
      }

      id = R.id.tb6;
      TextView tb6 = ViewBindings.findChildViewById(rootView, id);
      if (tb6 == null) {
        break missingId;
      }

      id = R.id.tb7;
      TextView tb7 = ViewBindings.findChildViewById(rootView, id);
      if (tb7 == null) {
        break missingId;
      }

      id = R.id.tb8;
      TextView tb8 = ViewBindings.findChildViewById(rootView, id);
      if (tb8 == null) {
        break missingId;
      }

      id = R.id.tb9;
      TextView tb9 = ViewBindings.findChildViewById(rootView, id);
      if (tb9 == null) {
        break missingId;
      }

      // Reached only when all thirty lookups succeeded; the cast of rootView is the last check, so
      // a root of another class fails here with ClassCastException, not with the missing-view
      // message.
      return new PopScBinding((LinearLayoutCompat) rootView, bgIm, bt1, bt2, bt3, close, co1, co2,
          co3, info1, info2, info3, sc1, sc2, sc3, scCz, scTs, tb1, tb10, tb11, tb111, tb2, tb20,
          tb3, tb4, tb5, tb55, tb6, tb7, tb8, tb9);
    }
    // getResourceName turns the numeric id into its full resource name for the message, so the
    // failing view can be read by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
