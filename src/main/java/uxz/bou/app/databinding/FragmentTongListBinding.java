/*
 * Binds the fragment_tong_list layout, whose root is a PageRefreshLayout holding a RecyclerView
 * with id rvLike. inflate creates the tree and passes its root to bind, which requires that child
 * and reports its absence as a NullPointerException naming the id.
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

public final class FragmentTongListBinding implements ViewBinding {
  @NonNull
  private final PageRefreshLayout rootView;

  /**
   * Same object as rootView, giving callers the root under a public, typed name.
   */
  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvLike;

  private FragmentTongListBinding(@NonNull PageRefreshLayout rootView,
      @NonNull PageRefreshLayout refreshLayout, @NonNull RecyclerView rvLike) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvLike = rvLike;
  }

  @Override
  @NonNull
  public PageRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTongListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTongListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tong_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTongListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is the refresh layout itself, so it is cast instead of searched for among its
      // children; a root of another type throws ClassCastException before rvLike is checked.
      PageRefreshLayout refreshLayout = (PageRefreshLayout) rootView;

      id = R.id.rvLike;
      RecyclerView rvLike = ViewBindings.findChildViewById(rootView, id);
      if (rvLike == null) {
        break missingId;
      }

      return new FragmentTongListBinding((PageRefreshLayout) rootView, refreshLayout, rvLike);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
