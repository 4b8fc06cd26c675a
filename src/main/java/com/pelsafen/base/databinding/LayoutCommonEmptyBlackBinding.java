/*
 * Binds the layout_common_empty_black resource, a ConstraintLayout holding a required image view
 * with id list_no_data_imv. bind looks that image up and also keeps the root under a second field,
 * root, so callers reach the same view by getRoot or by the field. A missing image makes bind
 * throw NullPointerException with the id's name.
 */
package com.pelsafen.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsafen.base.R;

public final class LayoutCommonEmptyBlackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView listNoDataImv;

  /**
   * Same object as rootView, offered as a public field; it is not looked up, so it can never be
   * reported missing.
   */
  @NonNull
  public final ConstraintLayout root;

  private LayoutCommonEmptyBlackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView listNoDataImv, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.listNoDataImv = listNoDataImv;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonEmptyBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonEmptyBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent; otherwise parent serves only for layout
    // params.
    View root = inflater.inflate(R.layout.layout_common_empty_black, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonEmptyBlackBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.list_no_data_imv;
      ImageView listNoDataImv = ViewBindings.findChildViewById(rootView, id);
      if (listNoDataImv == null) {
        break missingId;
      }

      // The root cannot be found among its own children, so it is taken by cast; only a wrong root
      // type fails here, with ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new LayoutCommonEmptyBlackBinding((ConstraintLayout) rootView, listNoDataImv, root);
    }
    // This point is reached only when list_no_data_imv was absent, the sole lookup that can break
    // out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
