/*
 * Binds the layout_common_list_top resource: a LinearLayout root holding a top bar llTop with five
 * title texts tvTitle0 to tvTitle4, plus a RecyclerView and a PageRefreshLayout from the BRV
 * library. inflate builds the tree and bind looks up all eight children once, so list screens can
 * set column titles and wire the list and its refresh layout through fields. A returned binding
 * has every field non-null; a missing child makes bind throw with its resource name.
 */
package com.pelsafen.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.pelsafen.base.R;

public final class LayoutCommonListTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  /**
   * The five title fields, tvTitle0 to tvTitle4, are separate TextViews; each must exist in the
   * layout or bind fails.
   */
  @NonNull
  public final TextView tvTitle0;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitle4;

  private LayoutCommonListTopBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTop, @NonNull RecyclerView recyclerView,
      @NonNull PageRefreshLayout refreshLayout, @NonNull TextView tvTitle0,
      @NonNull TextView tvTitle1, @NonNull TextView tvTitle2, @NonNull TextView tvTitle3,
      @NonNull TextView tvTitle4) {
    this.rootView = rootView;
    this.llTop = llTop;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvTitle0 = tvTitle0;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonListTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonListTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root its layout params; it is added to only on a true attachToParent, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_common_list_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonListTopBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // Eight lookups run in the order llTop, recyclerView, refreshLayout, then tvTitle0 to
    // tvTitle4, and the first null ends the search. For example, a layout lacking tvTitle3 passes
    // the first six checks, sets id to tvTitle3, breaks out and reports that id, whatever follows.
    missingId: {
      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      PageRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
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

      id = R.id.tvTitle2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tvTitle3;
      TextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.tvTitle4;
      TextView tvTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle4 == null) {
        break missingId;
      }

      // Reached only after all eight views are found; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new LayoutCommonListTopBinding((LinearLayout) rootView, llTop, recyclerView,
          refreshLayout, tvTitle0, tvTitle1, tvTitle2, tvTitle3, tvTitle4);
    }
    // id is the last one assigned before the break, so the message names exactly the view that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
