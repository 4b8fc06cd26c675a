/*
 * Binds the activity_black_list layout. bind finds an included layout, which it wraps in its own
 * LayoutCommonListBinding, and a StatusBarView by id, and throws when either is absent. The root
 * ConstraintLayout is exposed twice, through getRoot() and through the main field, because both
 * refer to the same view.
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

public final class ActivityBlackListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a view: the child with id included is passed to
   * LayoutCommonListBinding.bind, and callers reach that layout's views through it.
   */
  @NonNull
  public final LayoutCommonListBinding included;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final StatusBarView title;

  private ActivityBlackListBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root; the manual addView
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_black_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlackListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.included;
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      LayoutCommonListBinding binding_included = LayoutCommonListBinding.bind(included);

      // main needs no lookup and cannot be missing, since it is rootView cast. A root that is not
      // a ConstraintLayout throws ClassCastException here, after included is bound but before
      // title is looked up.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.title;
      StatusBarView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityBlackListBinding((ConstraintLayout) rootView, binding_included, main,
          title);
    }
    // id holds whichever of included or title was missing at the break, and getResourceName turns
    // it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
