/*
 * Gives typed access to the layout_pw_btn_left layout: a ConstraintLayout root holding two
 * sections, daily and victories, each with a ConstraintLayout, a Guideline and a RecyclerView.
 * Both inflate overloads end in bind, which checks six children in order and builds the binding
 * only if every lookup succeeds. Otherwise a NullPointerException names the first missing id. The
 * root is exposed twice, through getRoot and through clParent.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uxz.bou.app.R;

public final class LayoutPwBtnLeftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDaily;

  /**
   * The same object as the root, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ConstraintLayout clVictories;

  @NonNull
  public final Guideline guidelineDaily;

  @NonNull
  public final Guideline guidelineVictories;

  @NonNull
  public final RecyclerView rvDaily;

  @NonNull
  public final RecyclerView rvVictories;

  private LayoutPwBtnLeftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDaily, @NonNull ConstraintLayout clParent,
      @NonNull ConstraintLayout clVictories, @NonNull Guideline guidelineDaily,
      @NonNull Guideline guidelineVictories, @NonNull RecyclerView rvDaily,
      @NonNull RecyclerView rvVictories) {
    this.rootView = rootView;
    this.clDaily = clDaily;
    this.clParent = clParent;
    this.clVictories = clVictories;
    this.guidelineDaily = guidelineDaily;
    this.guidelineVictories = guidelineVictories;
    this.rvDaily = rvDaily;
    this.rvVictories = rvVictories;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPwBtnLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout parameters are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPwBtnLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root pointing at the inflated layout, which is added to parent
    // afterwards only on request. That path needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_pw_btn_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPwBtnLeftBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.clDaily;
      ConstraintLayout clDaily = ViewBindings.findChildViewById(rootView, id);
      if (clDaily == null) {
        break missingId;
      }

      // Cast rather than looked up, so id is not updated and clParent can never be the id reported
      // missing. A root that is not a ConstraintLayout throws ClassCastException here, but only
      // after clDaily was found.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.clVictories;
      ConstraintLayout clVictories = ViewBindings.findChildViewById(rootView, id);
      if (clVictories == null) {
        break missingId;
      }

      id = R.id.guidelineDaily;
      // Guidelines are required like any other child, so removing one from the layout makes bind
      // throw.
      Guideline guidelineDaily = ViewBindings.findChildViewById(rootView, id);
      if (guidelineDaily == null) {
        break missingId;
      }

      id = R.id.guidelineVictories;
      Guideline guidelineVictories = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVictories == null) {
        break missingId;
      }

      id = R.id.rvDaily;
      RecyclerView rvDaily = ViewBindings.findChildViewById(rootView, id);
      if (rvDaily == null) {
        break missingId;
      }

      id = R.id.rvVictories;
      RecyclerView rvVictories = ViewBindings.findChildViewById(rootView, id);
      if (rvVictories == null) {
        break missingId;
      }

      return new LayoutPwBtnLeftBinding((ConstraintLayout) rootView, clDaily, clParent, clVictories,
          guidelineDaily, guidelineVictories, rvDaily, rvVictories);
    }
    // id holds the last id tried, the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
