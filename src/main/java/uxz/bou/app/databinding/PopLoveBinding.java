/*
 * Wraps pop_love, a LinearLayout root holding images, text views, two RecyclerViews and a
 * NestedScrollView. inflate builds the tree, and bind finds all nine children by ID, so code using
 * the binding gets both lists and the scroll container without further lookups. The binding only
 * holds references and sets no adapters or listeners; what the two lists show is set by the code
 * that owns the binding.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uxz.bou.app.R;

public final class PopLoveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView declaration;

  @NonNull
  public final TextView introduce;

  @NonNull
  public final ImageView ivToTop;

  @NonNull
  public final TextView previousIssuesIcon;

  /**
   * recyclerView and recyclerViewPreviousIssues are both RecyclerView, so the compiler will not
   * catch them being swapped. They are told apart only by the IDs matched in bind.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewPreviousIssues;

  @NonNull
  public final TextView refresh;

  /**
   * Typed as the AndroidX NestedScrollView, so the view with the scrollView ID must be of that
   * class. Otherwise the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * The root and nine children arrive in one call. Because several share a type, the argument
   * order in bind must match this parameter order exactly.
   */
  private PopLoveBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull TextView declaration, @NonNull TextView introduce, @NonNull ImageView ivToTop,
      @NonNull TextView previousIssuesIcon, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewPreviousIssues, @NonNull TextView refresh,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.close = close;
    this.declaration = declaration;
    this.introduce = introduce;
    this.ivToTop = ivToTop;
    this.previousIssuesIcon = previousIssuesIcon;
    this.recyclerView = recyclerView;
    this.recyclerViewPreviousIssues = recyclerViewPreviousIssues;
    this.refresh = refresh;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopLoveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no parent to be applied
    // against. Pass a container through the other overload when those attributes matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_love, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopLoveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The nine lookups run in field order, from close to scrollView. For example, a layout missing
    // both refresh and scrollView fails on refresh, the earlier of the two.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.declaration;
      TextView declaration = ViewBindings.findChildViewById(rootView, id);
      if (declaration == null) {
        break missingId;
      }

      id = R.id.introduce;
      TextView introduce = ViewBindings.findChildViewById(rootView, id);
      if (introduce == null) {
        break missingId;
      }

      id = R.id.ivToTop;
      ImageView ivToTop = ViewBindings.findChildViewById(rootView, id);
      if (ivToTop == null) {
        break missingId;
      }

      id = R.id.previousIssuesIcon;
      TextView previousIssuesIcon = ViewBindings.findChildViewById(rootView, id);
      if (previousIssuesIcon == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewPreviousIssues;
      RecyclerView recyclerViewPreviousIssues = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPreviousIssues == null) {
        break missingId;
      }

      id = R.id.refresh;
      TextView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      return new PopLoveBinding((LinearLayout) rootView, close, declaration, introduce, ivToTop,
          previousIssuesIcon, recyclerView, recyclerViewPreviousIssues, refresh, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
