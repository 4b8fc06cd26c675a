/*
 * Gives direct access to the item_outer layout's views: a RecyclerView, an image and a title
 * inside a ConstraintLayout root. inflate creates the views, and bind looks up each child by id
 * and stores them all in final fields. The first absent child stops binding with a
 * NullPointerException that carries its resource name.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uxz.bou.app.R;

public final class ItemOuterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This binding only finds the RecyclerView; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView innerRecyclerView;

  @NonNull
  public final AppCompatImageView ivTag;

  @NonNull
  public final TextView outerTitle;

  private ItemOuterBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView innerRecyclerView, @NonNull AppCompatImageView ivTag,
      @NonNull TextView outerTitle) {
    this.rootView = rootView;
    this.innerRecyclerView = innerRecyclerView;
    this.ivTag = ivTag;
    this.outerTitle = outerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOuterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOuterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent supply layout params while the caller decides
    // whether to attach; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_outer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOuterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.inner_recycler_view;
      RecyclerView innerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (innerRecyclerView == null) {
        break missingId;
      }

      id = R.id.ivTag;
      AppCompatImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.outer_title;
      TextView outerTitle = ViewBindings.findChildViewById(rootView, id);
      if (outerTitle == null) {
        break missingId;
      }

      // In this class the root is cast only here, after every lookup, so a missing child is
      // reported before a wrong root type.
      return new ItemOuterBinding((ConstraintLayout) rootView, innerRecyclerView, ivTag,
          outerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
