/*
 * Wraps the pop_anchor_center_type layout, which has a ConstraintLayout root and four TextViews:
 * tvDay, tvMonth, tvWeek and tvWeek1. Inflating goes through bind, which finds each child by id in
 * a fixed order. bind either returns a binding with all four fields filled or throws, naming the
 * first id it could not find. A tree inflated some other way can be passed straight to bind to get
 * the same typed fields.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uxz.bou.app.R;

public final class PopAnchorCenterTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final TextView tvWeek1;

  private PopAnchorCenterTypeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvDay,
      @NonNull TextView tvMonth, @NonNull TextView tvWeek, @NonNull TextView tvWeek1) {
    this.rootView = rootView;
    this.tvDay = tvDay;
    this.tvMonth = tvMonth;
    this.tvWeek = tvWeek;
    this.tvWeek1 = tvWeek1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopAnchorCenterTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container. The caller adds it
    // wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAnchorCenterTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by calling addView afterward, not by the inflater. With
    // attachToParent true, a null parent would fail at that call.
    View root = inflater.inflate(R.layout.pop_anchor_center_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAnchorCenterTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If tv_day and tv_week are both missing, the exception names only tv_day, because the search
    // stops at the first failure.
    missingId: {
      id = R.id.tv_day;
      // findChildViewById is generic. If the view with this id is not a TextView, the assignment
      // throws ClassCastException rather than taking the missing-view branch.
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.tv_week1;
      TextView tvWeek1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek1 == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout.
      return new PopAnchorCenterTypeBinding((ConstraintLayout) rootView, tvDay, tvMonth, tvWeek,
          tvWeek1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The numeric id is turned into its full resource name, so the message says which view the
    // layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
