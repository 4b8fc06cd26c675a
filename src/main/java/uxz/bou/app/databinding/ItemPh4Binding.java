/*
 * Holds typed references to the views of the item_ph4 layout: a ConstraintLayout root with two
 * image views, two RecyclerViews, four text views and a plain View. The inflate overloads inflate
 * that layout and hand the root to bind, and bind can also be called with a root that is already
 * inflated. bind looks up the nine children by ID in a fixed order and builds the object only when
 * all are found, so every public field is non-null once an instance exists; otherwise it throws,
 * naming the first ID that was not found.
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

public final class ItemPh4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivGift0;

  @NonNull
  public final AppCompatImageView ivNoData;

  @NonNull
  public final RecyclerView rvList0;

  @NonNull
  public final RecyclerView rvList1;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle0;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final View view;

  private ItemPh4Binding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivGift0,
      @NonNull AppCompatImageView ivNoData, @NonNull RecyclerView rvList0,
      @NonNull RecyclerView rvList1, @NonNull TextView tvNoData, @NonNull TextView tvTitle,
      @NonNull TextView tvTitle0, @NonNull TextView tvTitle1, @NonNull View view) {
    this.rootView = rootView;
    this.ivGift0 = ivGift0;
    this.ivNoData = ivNoData;
    this.rvList0 = rvList0;
    this.rvList1 = rvList1;
    this.tvNoData = tvNoData;
    this.tvTitle = tvTitle;
    this.tvTitle0 = tvTitle0;
    this.tvTitle1 = tvTitle1;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPh4Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPh4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // but still return the inflated root; with true it would return parent, which bind cannot use.
    // parent must be non-null when attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.item_ph4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPh4Binding bind(@NonNull View rootView) {
    // id holds the ID of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.ivGift0;
      AppCompatImageView ivGift0 = ViewBindings.findChildViewById(rootView, id);
      if (ivGift0 == null) {
        break missingId;
      }

      id = R.id.ivNoData;
      AppCompatImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.rvList0;
      RecyclerView rvList0 = ViewBindings.findChildViewById(rootView, id);
      if (rvList0 == null) {
        break missingId;
      }

      id = R.id.rvList1;
      RecyclerView rvList1 = ViewBindings.findChildViewById(rootView, id);
      if (rvList1 == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle0;
      TextView tvTitle0 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle0 == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a ConstraintLayout; any other root
      // fails with ClassCastException.
      return new ItemPh4Binding((ConstraintLayout) rootView, ivGift0, ivNoData, rvList0, rvList1,
          tvNoData, tvTitle, tvTitle0, tvTitle1, view);
    }
    // Reached only through a break: if rvList1 is absent, id still holds R.id.rvList1 and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
