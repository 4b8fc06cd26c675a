/*
 * Binds the pop_previous_issues layout, including a RecyclerView and a PageRefreshLayout from the
 * BRV library, to typed fields. inflate builds the layout and passes the root to bind. bind finds
 * seven children by id in a fixed order and builds the holder only if all are present; otherwise
 * it throws naming the first missing id.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;

import uxz.bou.app.R;

public final class PopPreviousIssuesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatImageView previousIssuesTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatImageView refresh;

  /**
   * PageRefreshLayout comes from the com.drake.brv library; bind requires it to be present like
   * any other child.
   */
  @NonNull
  public final PageRefreshLayout refreshLayout;

  /**
   * Typed as plain View, so callers get only View methods on it whatever class the layout
   * declares.
   */
  @NonNull
  public final View videoView;

  private PopPreviousIssuesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView back, @NonNull AppCompatImageView close,
      @NonNull AppCompatImageView previousIssuesTitle, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatImageView refresh, @NonNull PageRefreshLayout refreshLayout,
      @NonNull View videoView) {
    this.rootView = rootView;
    this.back = back;
    this.close = close;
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
  public static PopPreviousIssuesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving layout params to whoever adds the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPreviousIssuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while passing false builds layout params from it without attaching; attachment
    // is done explicitly below.
    View root = inflater.inflate(R.layout.pop_previous_issues, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPreviousIssuesBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups run from back to videoView. The first null breaks out with id set to that view, so
    // later views are never checked.
    missingId: {
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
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
      // For example, if refreshLayout is missing, back through refresh were found, and the message
      // names refreshLayout.
      PageRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.videoView;
      View videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only when all seven views were found.
      return new PopPreviousIssuesBinding((ConstraintLayout) rootView, back, close,
          previousIssuesTitle, recyclerView, refresh, refreshLayout, videoView);
    }
    // Converts the failing id to its resource name just for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
