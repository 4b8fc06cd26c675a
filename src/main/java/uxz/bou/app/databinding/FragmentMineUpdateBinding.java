/*
 * Binds the fragment_mine_update layout, whose root is a NestedScrollView, to a single included
 * sub-layout exposed as a LayoutCommonListBinding. bind throws, naming the included id, if that
 * view is absent.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsafen.base.databinding.LayoutCommonListBinding;

import uxz.bou.app.R;

public final class FragmentMineUpdateBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LayoutCommonListBinding included;

  private FragmentMineUpdateBinding(@NonNull NestedScrollView rootView,
      @NonNull LayoutCommonListBinding included) {
    this.rootView = rootView;
    this.included = included;
  }

  /**
   * Returns the root typed as NestedScrollView, narrowing the View return type that ViewBinding
   * declares.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mine_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineUpdateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one view is required here, so when the throw below runs, id can only hold
      // R.id.included.
      id = R.id.included;
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      LayoutCommonListBinding binding_included = LayoutCommonListBinding.bind(included);

      // A root other than a NestedScrollView fails this cast with ClassCastException after the
      // included view has already been bound.
      return new FragmentMineUpdateBinding((NestedScrollView) rootView, binding_included);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
