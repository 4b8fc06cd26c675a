/*
 * Binds the layout_common_empty_tong resource, another empty-state layout with a LinearLayout
 * root, an image list_no_data_imv and a text list_no_data_tv. inflate builds the tree and bind
 * collects both children, failing with NullPointerException that names the first one absent. The
 * root is exposed both through getRoot and the public root field, which hold the same view.
 */
package com.pelsafen.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsafen.base.R;

public final class LayoutCommonEmptyTongBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView listNoDataImv;

  @NonNull
  public final TextView listNoDataTv;

  /**
   * Same object as rootView; no lookup backs it, so it never triggers the missing-view error.
   */
  @NonNull
  public final LinearLayout root;

  private LayoutCommonEmptyTongBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView listNoDataImv, @NonNull TextView listNoDataTv,
      @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.listNoDataImv = listNoDataImv;
    this.listNoDataTv = listNoDataTv;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonEmptyTongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonEmptyTongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so the inflater only reads layout params from
    // parent.
    View root = inflater.inflate(R.layout.layout_common_empty_tong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonEmptyTongBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // The image lookup comes first: a layout without either child reports list_no_data_imv, and
    // one missing only the text reports list_no_data_tv.
    missingId: {
      id = R.id.list_no_data_imv;
      ImageView listNoDataImv = ViewBindings.findChildViewById(rootView, id);
      if (listNoDataImv == null) {
        break missingId;
      }

      id = R.id.list_no_data_tv;
      TextView listNoDataTv = ViewBindings.findChildViewById(rootView, id);
      if (listNoDataTv == null) {
        break missingId;
      }

      // The root is cast, not searched for, since a lookup covers only its children; a wrong root
      // type throws ClassCastException.
      LinearLayout root = (LinearLayout) rootView;

      return new LayoutCommonEmptyTongBinding((LinearLayout) rootView, listNoDataImv, listNoDataTv,
          root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
