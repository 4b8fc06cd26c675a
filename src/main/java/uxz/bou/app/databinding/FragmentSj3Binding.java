/*
 * Binds the fragment_sj3 layout to typed references. inflate builds the view tree, bind finds each
 * required child by id, and the private constructor stores the results in final fields that never
 * change afterwards. Two children are include roots, and each is wrapped in its own binding object
 * instead of being kept as a plain view. The first child id that cannot be found stops binding
 * with a NullPointerException naming that id.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;

import uxz.bou.app.R;

public final class FragmentSj3Binding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts it to ConstraintLayout, so a layout
   * with another root type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Wraps the child with id includeBottom; that include's own children are reached through this
   * nested binding.
   */
  @NonNull
  public final LayoutSjBottomBinding includeBottom;

  @NonNull
  public final LayoutSjTopBinding includeLayout;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ShapeTextView tvMonth;

  @NonNull
  public final ShapeTextView tvWeek;

  private FragmentSj3Binding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutSjBottomBinding includeBottom, @NonNull LayoutSjTopBinding includeLayout,
      @NonNull RecyclerView list, @NonNull ShapeTextView tvMonth, @NonNull ShapeTextView tvWeek) {
    this.rootView = rootView;
    this.includeBottom = includeBottom;
    this.includeLayout = includeLayout;
    this.list = list;
    this.tvMonth = tvMonth;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSj3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSj3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout params be built for that parent, while false defers
    // attaching; when attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_sj3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSj3Binding bind(@NonNull View rootView) {
    int id;
    // id holds the id being checked, so breaking out of this block leaves it on the first missing
    // view; with tvMonth and tvWeek both absent, the message names tvMonth.
    missingId: {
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

      id = R.id.tvMonth;
      ShapeTextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvWeek;
      ShapeTextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      return new FragmentSj3Binding((ConstraintLayout) rootView, binding_includeBottom,
          binding_includeLayout, list, tvMonth, tvWeek);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
