/*
 * Inflates the pop_real_love_more layout and holds typed references to its root ConstraintLayout
 * and two TextViews. Both inflate overloads end in bind, which looks up each child by id and
 * builds the instance only when every lookup succeeds, so callers never get a half-filled binding.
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

public final class PopRealLoveMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvOut;

  @NonNull
  public final TextView tvUseMedal;

  private PopRealLoveMoreBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvOut,
      @NonNull TextView tvUseMedal) {
    this.rootView = rootView;
    this.tvOut = tvOut;
    this.tvUseMedal = tvUseMedal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopRealLoveMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopRealLoveMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params from it, while false defers
    // attaching; when attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.pop_real_love_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopRealLoveMoreBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // The labeled block exits on the first null lookup with id still set to that view; e.g. if
    // tv_out is found but tv_use_medal is not, the exception names tv_use_medal.
    missingId: {
      id = R.id.tv_out;
      TextView tvOut = ViewBindings.findChildViewById(rootView, id);
      if (tvOut == null) {
        break missingId;
      }

      id = R.id.tv_use_medal;
      TextView tvUseMedal = ViewBindings.findChildViewById(rootView, id);
      if (tvUseMedal == null) {
        break missingId;
      }

      return new PopRealLoveMoreBinding((ConstraintLayout) rootView, tvOut, tvUseMedal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
