/*
 * Gives typed access to an ImageView, two RecyclerViews and a PageRefreshLayout of the
 * fragment_like layout under a LinearLayout root. Both inflate overloads pass the tree to bind.
 * bind looks up ivSearch, recRecommend, refreshLayout and rvLike in that order and builds the
 * holder only when all four exist, so no field is ever null.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;

import uxz.bou.app.R;

public final class FragmentLikeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSearch;

  /**
   * One of two RecyclerViews in this layout; it and rvLike are resolved by different ids and are
   * distinct instances.
   */
  @NonNull
  public final RecyclerView recRecommend;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvLike;

  private FragmentLikeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSearch,
      @NonNull RecyclerView recRecommend, @NonNull PageRefreshLayout refreshLayout,
      @NonNull RecyclerView rvLike) {
    this.rootView = rootView;
    this.ivSearch = ivSearch;
    this.recRecommend = recRecommend;
    this.refreshLayout = refreshLayout;
    this.rvLike = rvLike;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout parameters. addView below attaches
    // only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLikeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.recRecommend;
      RecyclerView recRecommend = ViewBindings.findChildViewById(rootView, id);
      if (recRecommend == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      PageRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvLike;
      RecyclerView rvLike = ViewBindings.findChildViewById(rootView, id);
      if (rvLike == null) {
        break missingId;
      }

      // The cast requires fragment_like's top element to be a LinearLayout.
      return new FragmentLikeBinding((LinearLayout) rootView, ivSearch, recRecommend,
          refreshLayout, rvLike);
    }
    // id still names the lookup that failed. For example, a layout missing refreshLayout reports
    // <package>:id/refreshLayout, and rvLike is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
