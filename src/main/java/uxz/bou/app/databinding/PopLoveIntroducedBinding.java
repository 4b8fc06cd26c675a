/*
 * Binds the pop_love_introduced layout to typed fields for four child views and its
 * ConstraintLayout root. Both inflate overloads produce the view tree and pass its root to bind.
 * bind looks up back, close, scrollView and videoView in that order; the first one that is absent
 * stops binding with a NullPointerException naming its resource, and otherwise the private
 * constructor stores all four.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uxz.bou.app.R;

public final class PopLoveIntroducedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Typed as plain View, so only the presence of the id is checked; callers cast it if they need a
   * specific widget.
   */
  @NonNull
  public final View videoView;

  private PopLoveIntroducedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView back, @NonNull AppCompatImageView close,
      @NonNull NestedScrollView scrollView, @NonNull View videoView) {
    this.rootView = rootView;
    this.back = back;
    this.close = close;
    this.scrollView = scrollView;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopLoveIntroducedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is unattached and has no container layout parameters; the
    // caller adds getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLoveIntroducedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, so root stays the layout's own root rather than the parent that an
    // attaching inflate would return. When attachToParent is true, parent must be non-null for the
    // addView call.
    View root = inflater.inflate(R.layout.pop_love_introduced, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopLoveIntroducedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.back;
      // The id is assigned before each lookup so that a break reports that exact view. A view with
      // the right id but the wrong class fails with ClassCastException instead.
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.videoView;
      View videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all four
      // lookups have passed.
      return new PopLoveIntroducedBinding((ConstraintLayout) rootView, back, close, scrollView,
          videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
