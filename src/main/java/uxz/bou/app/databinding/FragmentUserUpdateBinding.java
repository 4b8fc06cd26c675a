/*
 * Binds the fragment_user_update layout: two RecyclerViews and two title text views under a
 * ConstraintLayout root. inflate builds the view tree and passes the root to bind, which locates
 * the four children by id and builds the binding only when all of them are present.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uxz.bou.app.R;

public final class FragmentUserUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView liveList;

  @NonNull
  public final TextView title;

  /**
   * A separate view from title, with its own id title1; both are required.
   */
  @NonNull
  public final TextView title1;

  @NonNull
  public final RecyclerView userList;

  private FragmentUserUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView liveList, @NonNull TextView title, @NonNull TextView title1,
      @NonNull RecyclerView userList) {
    this.rootView = rootView;
    this.liveList = liveList;
    this.title = title;
    this.title1 = title1;
    this.userList = userList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_user_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserUpdateBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order liveList, title, title1, userList; the first one that returns null
    // leaves its id in id and ends the block, so each call reports at most one missing view.
    missingId: {
      id = R.id.liveList;
      RecyclerView liveList = ViewBindings.findChildViewById(rootView, id);
      if (liveList == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.userList;
      RecyclerView userList = ViewBindings.findChildViewById(rootView, id);
      if (userList == null) {
        break missingId;
      }

      // The ConstraintLayout cast is reached only after all four lookups succeed; a root of
      // another type throws ClassCastException here.
      return new FragmentUserUpdateBinding((ConstraintLayout) rootView, liveList, title, title1,
          userList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
