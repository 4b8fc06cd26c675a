/*
 * Holds typed references to the views of the pop_my_issues layout so callers can reach them
 * without repeated lookups. Both inflate methods end in bind, and a caller that already has an
 * inflated root can call bind directly. bind looks up ten child ids in a fixed order and builds
 * the object only when every one is found. Otherwise it throws, naming the first id that was
 * absent. The object keeps no other state, and getRoot returns the same root it was built from.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;

import uxz.bou.app.R;

public final class PopMyIssuesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final LinearLayout clTitle;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final AppCompatImageView previousIssuesIcon;

  @NonNull
  public final AppCompatImageView previousIssuesTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatImageView refresh;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  /**
   * Typed as plain View, so whatever widget class carries this id passes the lookup without a
   * narrower cast.
   */
  @NonNull
  public final View videoView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private PopMyIssuesBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView back,
      @NonNull LinearLayout clTitle, @NonNull AppCompatImageView close,
      @NonNull ConstraintLayout llContent, @NonNull AppCompatImageView previousIssuesIcon,
      @NonNull AppCompatImageView previousIssuesTitle, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatImageView refresh, @NonNull PageRefreshLayout refreshLayout,
      @NonNull View videoView) {
    this.rootView = rootView;
    this.back = back;
    this.clTitle = clTitle;
    this.close = close;
    this.llContent = llContent;
    this.previousIssuesIcon = previousIssuesIcon;
    this.previousIssuesTitle = previousIssuesTitle;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.refreshLayout = refreshLayout;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMyIssuesBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent and leaves it unattached, so the root gets no layout params
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMyIssuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root take layout params from parent while
    // this method decides on attaching. When attachToParent is true, parent must be non-null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.pop_my_issues, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMyIssuesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id always holds the last id tried, so after any break it names the view that was missing.
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.clTitle;
      LinearLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.llContent;
      ConstraintLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.previousIssuesIcon;
      AppCompatImageView previousIssuesIcon = ViewBindings.findChildViewById(rootView, id);
      if (previousIssuesIcon == null) {
        break missingId;
      }

      id = R.id.previousIssuesTitle;
      AppCompatImageView previousIssuesTitle = ViewBindings.findChildViewById(rootView, id);
      if (previousIssuesTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh;
      AppCompatImageView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      PageRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.videoView;
      View videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Argument order must match the constructor exactly. Five of these are AppCompatImageView,
      // so swapping two would still compile but wire the wrong views.
      return new PopMyIssuesBinding((ConstraintLayout) rootView, back, clTitle, close, llContent,
          previousIssuesIcon, previousIssuesTitle, recyclerView, refresh, refreshLayout, videoView);
    }
    // Reached only through a break. getResourceName turns the numeric id into a name of the form
    // package:id/refresh, so a missing refresh view gives a message ending in that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
