/*
 * Exposes the two DrawableTextView children of the balloon_gang_setting layout, under a
 * FrameLayout root, as final fields. The inflate overloads create the tree and pass it to bind.
 * bind looks up each child in turn and builds the binding only if both exist; otherwise it reports
 * the first absent id through an exception.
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

public final class BalloonGangSettingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DrawableTextView tvSomething0;

  @NonNull
  public final DrawableTextView tvSomething1;

  private BalloonGangSettingBinding(@NonNull FrameLayout rootView,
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
  public static BalloonGangSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: with a null parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BalloonGangSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false at inflation so that the returned view is the layout's root. The
    // parent, when given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.balloon_gang_setting, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent cannot be null, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BalloonGangSettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Because id is set before each lookup, a break carries the id of the first child that was not
    // found; a missing tvSomething0 hides whether tvSomething1 also exists.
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

      // Both lookups succeeded at this point. The root must actually be a FrameLayout, or the cast
      // throws ClassCastException.
      return new BalloonGangSettingBinding((FrameLayout) rootView, tvSomething0, tvSomething1);
    }
    // Builds the error text from the resource name, for example one ending in "id/tvSomething1"
    // when only the second view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
