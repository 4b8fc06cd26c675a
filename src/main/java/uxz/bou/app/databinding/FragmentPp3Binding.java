/*
 * Wraps the fragment_pp3 layout: inflate produces the ConstraintLayout root and bind resolves its
 * data and rvContent3 children into final fields, throwing instead of returning a binding when
 * either is absent.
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

import com.hjq.widget.view.DrawableTextView;

import uxz.bou.app.R;

public final class FragmentPp3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DrawableTextView data;

  @NonNull
  public final RecyclerView rvContent3;

  /**
   * Callers obtain instances only through bind or inflate, which pass views already checked for
   * null.
   */
  private FragmentPp3Binding(@NonNull ConstraintLayout rootView, @NonNull DrawableTextView data,
      @NonNull RecyclerView rvContent3) {
    this.rootView = rootView;
    this.data = data;
    this.rvContent3 = rvContent3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPp3Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout params are not generated from one, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPp3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pp3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPp3Binding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the id of the first missing one is reported.
    int id;
    // Checks run data first, then rvContent3; if both are missing, the error names data, because
    // the first break wins.
    missingId: {
      id = R.id.data;
      DrawableTextView data = ViewBindings.findChildViewById(rootView, id);
      if (data == null) {
        break missingId;
      }

      id = R.id.rvContent3;
      RecyclerView rvContent3 = ViewBindings.findChildViewById(rootView, id);
      if (rvContent3 == null) {
        break missingId;
      }

      return new FragmentPp3Binding((ConstraintLayout) rootView, data, rvContent3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id into a package:type/entry string, for example
    // uxz.bou.app:id/rvContent3 when only that child is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
