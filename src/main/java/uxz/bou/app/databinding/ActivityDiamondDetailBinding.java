/*
 * Binds the activity_diamond_detail layout, whose list content lives in an included layout bound
 * through LayoutCommonListBinding rather than as separate fields. bind finds the include's root
 * view by id and passes it to that nested binding. It then finds the StatusBarView, and the first
 * missing id ends in a NullPointerException that names it.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsafen.base.databinding.LayoutCommonListBinding;

import uxz.bou.app.R;
import uxz.bou.app.widght.StatusBarView;

public final class ActivityDiamondDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included layout, so its views are reached through this object, for
   * example included.getRoot().
   */
  @NonNull
  public final LayoutCommonListBinding included;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final StatusBarView title;

  private ActivityDiamondDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutCommonListBinding included, @NonNull ConstraintLayout main,
      @NonNull StatusBarView title) {
    this.rootView = rootView;
    this.included = included;
    this.main = main;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiamondDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiamondDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_diamond_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiamondDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.included;
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      // The nested binding is built before title is looked up, so it runs even when title turns
      // out to be missing and the throw below follows.
      LayoutCommonListBinding binding_included = LayoutCommonListBinding.bind(included);

      // The root itself, with no lookup; this throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.title;
      StatusBarView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityDiamondDetailBinding((ConstraintLayout) rootView, binding_included, main,
          title);
    }
    // At this point id is either R.id.included or R.id.title, the only two ids this method checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
