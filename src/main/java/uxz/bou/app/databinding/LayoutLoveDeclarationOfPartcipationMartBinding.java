/*
 * Gives typed access to the layout_love_declaration_of_partcipation_mart layout, whose root is
 * itself a PageRefreshLayout holding one RecyclerView. Both inflate overloads end in bind, which
 * requires the RecyclerView and otherwise throws a NullPointerException naming its id.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;

import uxz.bou.app.R;

public final class LayoutLoveDeclarationOfPartcipationMartBinding implements ViewBinding {
  @NonNull
  private final PageRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  private LayoutLoveDeclarationOfPartcipationMartBinding(@NonNull PageRefreshLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull PageRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public PageRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoveDeclarationOfPartcipationMartBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container-derived layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoveDeclarationOfPartcipationMartBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // root is the inflated PageRefreshLayout, not parent, because attachToRoot is false. Attaching
    // happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_love_declaration_of_partcipation_mart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoveDeclarationOfPartcipationMartBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Not looked up but the root cast again, so refreshLayout and getRoot() return the same
      // object and this step cannot break out.
      PageRefreshLayout refreshLayout = (PageRefreshLayout) rootView;

      return new LayoutLoveDeclarationOfPartcipationMartBinding((PageRefreshLayout) rootView,
          recyclerView, refreshLayout);
    }
    // Only the recyclerView lookup can break out, so id here is always R.id.recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
