/*
 * Binds the layout_sj_bottom layout: a ConstraintLayout holding a ShapeableImageView header, the
 * name, num, dw and ivLevel TextViews, an imDw ImageView, a llcContent container and a viewBase
 * ShapeTextView. bind looks up the eight children in declaration order and takes sj2Item from the
 * root itself. It returns a binding only if every lookup succeeds; otherwise it throws naming the
 * first absent id. inflate is a thin front end that inflates and then calls bind.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.view.ShapeTextView;

import uxz.bou.app.R;

public final class LayoutSjBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dw;

  @NonNull
  public final ShapeableImageView header;

  @NonNull
  public final ImageView imDw;

  @NonNull
  public final TextView ivLevel;

  @NonNull
  public final LinearLayoutCompat llcContent;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView num;

  @NonNull
  public final ConstraintLayout sj2Item;

  @NonNull
  public final ShapeTextView viewBase;

  private LayoutSjBottomBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dw,
      @NonNull ShapeableImageView header, @NonNull ImageView imDw, @NonNull TextView ivLevel,
      @NonNull LinearLayoutCompat llcContent, @NonNull TextView name, @NonNull TextView num,
      @NonNull ConstraintLayout sj2Item, @NonNull ShapeTextView viewBase) {
    this.rootView = rootView;
    this.dw = dw;
    this.header = header;
    this.imDw = imDw;
    this.ivLevel = ivLevel;
    this.llcContent = llcContent;
    this.name = name;
    this.num = num;
    this.sj2Item = sj2Item;
    this.viewBase = viewBase;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSjBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSjBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root. attachToParent true with
    // a null parent ends in a NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_sj_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSjBottomBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a single exit for all eight failures. Each null check breaks out with
    // id already set, so one message path covers them all.
    missingId: {
      id = R.id.dw;
      TextView dw = ViewBindings.findChildViewById(rootView, id);
      if (dw == null) {
        break missingId;
      }

      id = R.id.header;
      ShapeableImageView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.imDw;
      ImageView imDw = ViewBindings.findChildViewById(rootView, id);
      if (imDw == null) {
        break missingId;
      }

      id = R.id.ivLevel;
      TextView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.llcContent;
      LinearLayoutCompat llcContent = ViewBindings.findChildViewById(rootView, id);
      if (llcContent == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      // sj2Item is the root cast, placed between the num and viewBase lookups. It is the same
      // object as rootView and getRoot.
      ConstraintLayout sj2Item = (ConstraintLayout) rootView;

      id = R.id.viewBase;
      ShapeTextView viewBase = ViewBindings.findChildViewById(rootView, id);
      if (viewBase == null) {
        break missingId;
      }

      return new LayoutSjBottomBinding((ConstraintLayout) rootView, dw, header, imDw, ivLevel,
          llcContent, name, num, sj2Item, viewBase);
    }
    // Example: if dw through num all resolve but viewBase does not, id is R.id.viewBase here and
    // the exception names viewBase.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
