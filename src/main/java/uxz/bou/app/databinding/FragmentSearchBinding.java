/*
 * Binds the fragment_search layout, which carries two RecyclerViews, liveList and userList, under
 * a LinearLayout root. Inflating runs straight into bind, which requires both and throws a
 * NullPointerException naming the first missing one, checking liveList first.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uxz.bou.app.R;

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView liveList;

  @NonNull
  public final RecyclerView userList;

  private FragmentSearchBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView liveList,
      @NonNull RecyclerView userList) {
    this.rootView = rootView;
    this.liveList = liveList;
    this.userList = userList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; parent lends only layout parameters, and addView below attaches it when
    // requested, failing if parent is null.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.liveList;
      RecyclerView liveList = ViewBindings.findChildViewById(rootView, id);
      if (liveList == null) {
        break missingId;
      }

      // Reached only when liveList was found, so a layout lacking both lists reports liveList, not
      // userList.
      id = R.id.userList;
      RecyclerView userList = ViewBindings.findChildViewById(rootView, id);
      if (userList == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; otherwise a
      // ClassCastException is thrown here.
      return new FragmentSearchBinding((LinearLayout) rootView, liveList, userList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
