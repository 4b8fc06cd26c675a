/*
 * Wraps the layout_tong_sign_item tree, whose root LinearLayout is also exposed as llTop0. inflate
 * creates the tree and passes its root to bind. Bind first casts the root, then finds rvSignData
 * and tvSign0 in order, throwing a NullPointerException that names the first missing id. getRoot()
 * and llTop0 therefore return the same object.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uxz.bou.app.R;

public final class LayoutTongSignItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTop0;

  @NonNull
  public final RecyclerView rvSignData;

  @NonNull
  public final TextView tvSign0;

  private LayoutTongSignItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTop0,
      @NonNull RecyclerView rvSignData, @NonNull TextView tvSign0) {
    this.rootView = rootView;
    this.llTop0 = llTop0;
    this.rvSignData = rvSignData;
    this.tvSign0 = tvSign0;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTongSignItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTongSignItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_tong_sign_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTongSignItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // No id search is made for this field, because the child search used below never returns the
      // root. The cast comes first, so a root that is not a LinearLayout fails before any lookup
      // runs.
      LinearLayout llTop0 = (LinearLayout) rootView;

      id = R.id.rvSignData;
      // The RecyclerView is only located here. Its adapter and layout manager are left for the
      // caller to set.
      RecyclerView rvSignData = ViewBindings.findChildViewById(rootView, id);
      if (rvSignData == null) {
        break missingId;
      }

      id = R.id.tvSign0;
      TextView tvSign0 = ViewBindings.findChildViewById(rootView, id);
      if (tvSign0 == null) {
        break missingId;
      }

      // The root appears twice in the constructor call, as rootView and as llTop0.
      return new LayoutTongSignItemBinding((LinearLayout) rootView, llTop0, rvSignData, tvSign0);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
