/*
 * Binds the fragment_sj2 layout with the same structure as the sj1 binding: nested
 * LayoutSjBottomBinding and LayoutSjTopBinding from two included views, and a RecyclerView list,
 * under a LinearLayout root. Lookups run in that order, and the first missing id ends binding with
 * a NullPointerException carrying its resource name. Otherwise all three references are non-null.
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

public final class FragmentSj2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutSjBottomBinding includeBottom;

  @NonNull
  public final LayoutSjTopBinding includeLayout;

  @NonNull
  public final RecyclerView list;

  private FragmentSj2Binding(@NonNull LinearLayout rootView,
      @NonNull LayoutSjBottomBinding includeBottom, @NonNull LayoutSjTopBinding includeLayout,
      @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.includeBottom = includeBottom;
    this.includeLayout = includeLayout;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSj2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so layout parameters from a container are not applied and the caller
    // must add getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSj2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sj2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSj2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is set before each search. If includeLayout is absent, includeBottom's binding has
      // already been built, id becomes R.id.includeLayout, and list is never looked up.
      id = R.id.includeBottom;
      View includeBottom = ViewBindings.findChildViewById(rootView, id);
      if (includeBottom == null) {
        break missingId;
      }
      LayoutSjBottomBinding binding_includeBottom = LayoutSjBottomBinding.bind(includeBottom);

      id = R.id.includeLayout;
      View includeLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeLayout == null) {
        break missingId;
      }
      LayoutSjTopBinding binding_includeLayout = LayoutSjTopBinding.bind(includeLayout);

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      return new FragmentSj2Binding((LinearLayout) rootView, binding_includeBottom,
          binding_includeLayout, list);
    }
    // getResourceName converts the id left by the failing step into its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
