/*
 * Binds the item_sj1 layout, a ConstraintLayout whose children include a Barrier, two ImageViews,
 * four TextViews and the RecyclerView list. bind resolves eight children by id in field order and
 * takes the root itself as sj1Item, so rootView and sj1Item end up as the same object. Only when
 * every lookup succeeds does it call the private constructor; otherwise it throws, naming the
 * first absent id.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uxz.bou.app.R;

public final class ItemSj1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView fb;

  @NonNull
  public final TextView fzNum;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView pkType;

  @NonNull
  public final TextView pkValue;

  @NonNull
  public final ConstraintLayout sj1Item;

  @NonNull
  public final TextView time;

  @NonNull
  public final ImageView vs;

  private ItemSj1Binding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull ImageView fb, @NonNull TextView fzNum, @NonNull RecyclerView list,
      @NonNull TextView pkType, @NonNull TextView pkValue, @NonNull ConstraintLayout sj1Item,
      @NonNull TextView time, @NonNull ImageView vs) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.fb = fb;
    this.fzNum = fzNum;
    this.list = list;
    this.pkType = pkType;
    this.pkValue = pkValue;
    this.sj1Item = sj1Item;
    this.time = time;
    this.vs = vs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSj1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSj1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies LayoutParams only. Attaching is done by hand below, so the view handed
    // to bind is always the inflated ConstraintLayout; when the inflater attaches by itself, it
    // returns the parent instead.
    View root = inflater.inflate(R.layout.item_sj1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSj1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Even the Barrier, which draws nothing, must be found. A layout without it fails binding
      // before any later view is checked.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.fb;
      ImageView fb = ViewBindings.findChildViewById(rootView, id);
      if (fb == null) {
        break missingId;
      }

      id = R.id.fzNum;
      TextView fzNum = ViewBindings.findChildViewById(rootView, id);
      if (fzNum == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.pkType;
      TextView pkType = ViewBindings.findChildViewById(rootView, id);
      if (pkType == null) {
        break missingId;
      }

      id = R.id.pkValue;
      TextView pkValue = ViewBindings.findChildViewById(rootView, id);
      if (pkValue == null) {
        break missingId;
      }

      // sj1Item is taken as the root itself rather than found by id, so this step leaves id
      // unchanged and cannot break out. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout sj1Item = (ConstraintLayout) rootView;

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.vs;
      ImageView vs = ViewBindings.findChildViewById(rootView, id);
      if (vs == null) {
        break missingId;
      }

      return new ItemSj1Binding((ConstraintLayout) rootView, barrier, fb, fzNum, list, pkType,
          pkValue, sj1Item, time, vs);
    }
    // getResourceName turns the failing id into package:type/entry form; for example,
    // 'uxz.bou.app:id/vs' results when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
