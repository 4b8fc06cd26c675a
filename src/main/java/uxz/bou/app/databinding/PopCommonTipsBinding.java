/*
 * Binds the small pop_common_tips layout: a ConstraintLayout root holding three required
 * TextViews. bind finds them in the order out, think, title, and the first absent one aborts with
 * a NullPointerException naming its id. inflate just creates the tree, attaches it when requested,
 * and then calls bind.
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

public final class PopCommonTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView out;

  @NonNull
  public final TextView think;

  @NonNull
  public final TextView title;

  private PopCommonTipsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView out,
      @NonNull TextView think, @NonNull TextView title) {
    this.rootView = rootView;
    this.out = out;
    this.think = think;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCommonTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCommonTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_common_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCommonTipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup searches below the root; if the same id appeared twice, the first match found
      // would be bound.
      id = R.id.out;
      TextView out = ViewBindings.findChildViewById(rootView, id);
      if (out == null) {
        break missingId;
      }

      id = R.id.think;
      TextView think = ViewBindings.findChildViewById(rootView, id);
      if (think == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast last; a root of another type throws ClassCastException rather than the
      // missing-view error.
      return new PopCommonTipsBinding((ConstraintLayout) rootView, out, think, title);
    }
    // Reached only by a break, at which point id is the last value assigned, which is the id that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
