/*
 * Wraps an inflated layout_common_empty_love view tree whose LinearLayout root holds one required
 * ImageView, and gives typed access to both. Callers get an instance from either inflate overload,
 * which delegates to bind, or by calling bind on a view they already inflated; bind does every
 * lookup and check.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uxz.bou.app.R;

public final class LayoutCommonEmptyLoveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView listNoDataImv;

  /**
   * Holds the same object as rootView, because bind fills both by casting the root view. No
   * separate child is looked up for this field.
   */
  @NonNull
  public final LinearLayout root;

  private LayoutCommonEmptyLoveBinding(@NonNull LinearLayout rootView, @NonNull ImageView listNoDataImv,
      @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.listNoDataImv = listNoDataImv;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonEmptyLoveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonEmptyLoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // without adding the view. The optional add comes next, so bind sees the same tree either way.
    View root = inflater.inflate(R.layout.layout_common_empty_love, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonEmptyLoveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.list_no_data_imv;
      ImageView listNoDataImv = ViewBindings.findChildViewById(rootView, id);
      if (listNoDataImv == null) {
        break missingId;
      }

      LinearLayout root = (LinearLayout) rootView;

      return new LayoutCommonEmptyLoveBinding((LinearLayout) rootView, listNoDataImv, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
