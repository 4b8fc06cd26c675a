/*
 * Gives typed access to the two DrawableTextView children of the balloon_gang_detail layout, whose
 * root is a FrameLayout. inflate builds the tree and delegates to bind. bind returns a binding
 * only when both children are found; otherwise it throws with the name of the first one it could
 * not find.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.widget.view.DrawableTextView;

import uxz.bou.app.R;

public final class BalloonGangDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DrawableTextView tvSomething0;

  @NonNull
  public final DrawableTextView tvSomething1;

  private BalloonGangDetailBinding(@NonNull FrameLayout rootView,
      @NonNull DrawableTextView tvSomething0, @NonNull DrawableTextView tvSomething1) {
    this.rootView = rootView;
    this.tvSomething0 = tvSomething0;
    this.tvSomething1 = tvSomething1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BalloonGangDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is left detached and has no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BalloonGangDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. Attachment happens separately,
    // so the root, not the parent, goes to bind.
    View root = inflater.inflate(R.layout.balloon_gang_detail, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BalloonGangDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // tvSomething0 is checked first, so if both views are absent, the message names tvSomething0.
    missingId: {
      id = R.id.tvSomething0;
      DrawableTextView tvSomething0 = ViewBindings.findChildViewById(rootView, id);
      if (tvSomething0 == null) {
        break missingId;
      }

      id = R.id.tvSomething1;
      DrawableTextView tvSomething1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSomething1 == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a FrameLayout.
      return new BalloonGangDetailBinding((FrameLayout) rootView, tvSomething0, tvSomething1);
    }
    // Looks up the name of the id left by the break, so the message reads as the view's resource
    // name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
