/*
 * Binds the layout_common_empty_list_white resource, laid out like the other empty-list bindings:
 * a LinearLayout root, a required image list_no_data_imv and a required text list_no_data_tv. bind
 * fills all fields or throws, and the public root field is the same view that getRoot returns.
 * Callers change the image or message through the two child fields.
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

public final class LayoutCommonEmptyListWhiteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView listNoDataImv;

  @NonNull
  public final TextView listNoDataTv;

  @NonNull
  public final LinearLayout root;

  private LayoutCommonEmptyListWhiteBinding(@NonNull LinearLayout rootView,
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
  public static LayoutCommonEmptyListWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonEmptyListWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the view stays unattached and parent may be null; true with a null
    // parent throws from addView.
    View root = inflater.inflate(R.layout.layout_common_empty_list_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonEmptyListWhiteBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // Lookups run image first, then text, and stop at the first null, so with both absent only
    // list_no_data_imv is named.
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

      // The root field is the root view itself, so there is nothing to find; only a root that is
      // not a LinearLayout fails, with ClassCastException.
      LinearLayout root = (LinearLayout) rootView;

      return new LayoutCommonEmptyListWhiteBinding((LinearLayout) rootView, listNoDataImv,
          listNoDataTv, root);
    }
    // id holds whichever of the two ids failed, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
