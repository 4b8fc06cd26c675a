/*
 * Binds the views of layout R.layout.pop_sign to typed final fields, so callers can reach them
 * without their own findViewById calls. Both inflate overloads end in bind. bind looks up each
 * required child by id and builds the instance only once every lookup succeeds; otherwise it
 * throws, naming the first id it could not find. All fields are fixed at construction, and the
 * object holds no other state.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uxz.bou.app.R;

public final class PopSignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ConstraintLayout co1;

  @NonNull
  public final ImageView imBg;

  /**
   * Not looked up by id: bind fills this with the cast root view, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout itemParent;

  @NonNull
  public final RecyclerView list7;

  @NonNull
  public final RecyclerView listInfo;

  @NonNull
  public final LinearLayoutCompat ll;

  @NonNull
  public final TextView qdlq;

  @NonNull
  public final RecyclerView signList;

  @NonNull
  public final TextView toSign;

  private PopSignBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull ConstraintLayout co1, @NonNull ImageView imBg, @NonNull ConstraintLayout itemParent,
      @NonNull RecyclerView list7, @NonNull RecyclerView listInfo,
      @NonNull LinearLayoutCompat ll, @NonNull TextView qdlq, @NonNull RecyclerView signList,
      @NonNull TextView toSign) {
    this.rootView = rootView;
    this.close = close;
    this.co1 = co1;
    this.imBg = imBg;
    this.itemParent = itemParent;
    this.list7 = list7;
    this.listInfo = listInfo;
    this.ll = ll;
    this.qdlq = qdlq;
    this.signList = signList;
    this.toSign = toSign;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater while attachment is held back, so the parent's layout
   * params apply to the root. When attachToParent is true the root is then added by hand, which
   * needs a non-null parent or parent.addView throws NullPointerException.
   */
  @NonNull
  public static PopSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches the descendants of rootView. Its result is assigned to the declared
   * local type, so a view with the right id but another class throws ClassCastException instead of
   * the missing-view error.
   */
  @NonNull
  public static PopSignBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.co1;
      ConstraintLayout co1 = ViewBindings.findChildViewById(rootView, id);
      if (co1 == null) {
        break missingId;
      }

      id = R.id.imBg;
      ImageView imBg = ViewBindings.findChildViewById(rootView, id);
      if (imBg == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it can never raise the missing-view error. A
      // root that is not a ConstraintLayout throws ClassCastException here, after close, co1 and
      // imBg have already been found.
      ConstraintLayout itemParent = (ConstraintLayout) rootView;

      id = R.id.list7;
      RecyclerView list7 = ViewBindings.findChildViewById(rootView, id);
      if (list7 == null) {
        break missingId;
      }

      id = R.id.listInfo;
      RecyclerView listInfo = ViewBindings.findChildViewById(rootView, id);
      if (listInfo == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayoutCompat ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.qdlq;
      TextView qdlq = ViewBindings.findChildViewById(rootView, id);
      if (qdlq == null) {
        break missingId;
      }

      id = R.id.signList;
      RecyclerView signList = ViewBindings.findChildViewById(rootView, id);
      if (signList == null) {
        break missingId;
      }

      id = R.id.toSign;
      TextView toSign = ViewBindings.findChildViewById(rootView, id);
      if (toSign == null) {
        break missingId;
      }

      return new PopSignBinding((ConstraintLayout) rootView, close, co1, imBg, itemParent, list7,
          listInfo, ll, qdlq, signList, toSign);
    }
    // id still holds the value set just before the failed lookup. For example, if close and co1
    // exist but imBg does not, the message names imBg's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
