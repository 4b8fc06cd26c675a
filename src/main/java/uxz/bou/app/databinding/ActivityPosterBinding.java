/*
 * Binds the poster layout: a ConstraintLayout root with an image, a status bar view and a save
 * text view. inflate creates the tree and bind finds the three children in order. bind constructs
 * the binding only when every lookup succeeds, and otherwise throws with the first missing id's
 * resource name.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uxz.bou.app.R;
import uxz.bou.app.widght.StatusBarView;

public final class ActivityPosterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ConstraintLayout main;

  /**
   * Named title but typed StatusBarView, so R.id.title in this layout must be a StatusBarView. A
   * TextView there would throw ClassCastException in bind.
   */
  @NonNull
  public final StatusBarView title;

  @NonNull
  public final TextView tvSave;

  private ActivityPosterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCode,
      @NonNull ConstraintLayout main, @NonNull StatusBarView title, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.ivCode = ivCode;
    this.main = main;
    this.title = title;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the addView call below controls attachment. A null parent with
    // attachToParent true throws there.
    View root = inflater.inflate(R.layout.activity_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPosterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_code;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      // Uses the root as main without a lookup. The cast fails with ClassCastException if the root
      // is not a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.title;
      StatusBarView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The root fills both rootView and main, so getRoot() and main return the same
      // ConstraintLayout.
      return new ActivityPosterBinding((ConstraintLayout) rootView, ivCode, main, title, tvSave);
    }
    // For a missing save button, id still holds R.id.tv_save, and the message ends in
    // "id/tv_save".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
