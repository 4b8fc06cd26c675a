/*
 * Wraps the left_list tree, whose LinearLayout root contains one RecyclerView exposed as leftList.
 * inflate creates the tree and calls bind. Bind searches the root's children for leftList and
 * throws a NullPointerException naming the id if it is absent, so a returned binding always holds
 * the list.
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

public final class LeftListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView leftList;

  private LeftListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView leftList) {
    this.rootView = rootView;
    this.leftList = leftList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeftListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. The parent, if one is given, only supplies layout params, and
    // attachToParent then triggers a separate addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.left_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeftListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.leftList;
      RecyclerView leftList = ViewBindings.findChildViewById(rootView, id);
      if (leftList == null) {
        break missingId;
      }

      // A ClassCastException is thrown here if the root is not a LinearLayout. That can only
      // happen after leftList has already been found.
      return new LeftListBinding((LinearLayout) rootView, leftList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
