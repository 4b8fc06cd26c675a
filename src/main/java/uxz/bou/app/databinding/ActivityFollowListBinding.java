/*
 * Binds the follow-list layout. The inflate overloads inflate R.layout.activity_follow_list and
 * hand the root to bind. bind finds five children by id (an IndexSideBar, a RecyclerView, and the
 * back, status bar and title views) and pairs them with the root, which is also exposed as main.
 * Every field is non-null once bind returns, and any absent child makes bind throw.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uxz.bou.app.R;
import uxz.bou.app.widght.IndexSideBar;
import uxz.bou.app.widght.StatusBarView;

public final class ActivityFollowListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IndexSideBar indexBar;

  @NonNull
  public final ImageView ivBack;

  /**
   * This is the root itself after the cast in bind, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final TextView title;

  private ActivityFollowListBinding(@NonNull ConstraintLayout rootView,
      @NonNull IndexSideBar indexBar, @NonNull ImageView ivBack, @NonNull ConstraintLayout main,
      @NonNull RecyclerView recyclerView, @NonNull StatusBarView statusBarView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.indexBar = indexBar;
    this.ivBack = ivBack;
    this.main = main;
    this.recyclerView = recyclerView;
    this.statusBarView = statusBarView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFollowListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFollowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater builds layout params from a non-null parent but does not add the root. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_follow_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFollowListBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in the order indexBar, iv_back, recyclerView, statusBarView, title. The first
    // null stops the search.
    missingId: {
      id = R.id.indexBar;
      IndexSideBar indexBar = ViewBindings.findChildViewById(rootView, id);
      if (indexBar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The cast runs only after indexBar and iv_back are found. A root that is not a
      // ConstraintLayout throws ClassCastException at this point.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only with all five children found.
      return new ActivityFollowListBinding((ConstraintLayout) rootView, indexBar, ivBack, main,
          recyclerView, statusBarView, title);
    }
    // id is the last id assigned before the break. For example, with recyclerView absent, indexBar
    // and iv_back are found, the cast succeeds, and the message names the id/recyclerView entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
