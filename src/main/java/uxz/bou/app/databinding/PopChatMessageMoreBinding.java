/*
 * Wraps the pop_chat_message_more layout. It has a ConstraintLayout root, a nested
 * ConstraintLayout clTop and two DrawableTextViews, tvCopy and tvDelete. Every construction path
 * goes through bind, which resolves the three children by id in order. bind returns only when all
 * are present and otherwise throws with the missing id's name.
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

import com.hjq.widget.view.DrawableTextView;

import uxz.bou.app.R;

public final class PopChatMessageMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id under the root, so unlike the root it is a separate nested container.
   */
  @NonNull
  public final ConstraintLayout clTop;

  /**
   * DrawableTextView comes from the hjq widget library. The view under tv_copy must be that class
   * or a subclass, or the assignment in bind fails.
   */
  @NonNull
  public final DrawableTextView tvCopy;

  @NonNull
  public final DrawableTextView tvDelete;

  private PopChatMessageMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull DrawableTextView tvCopy,
      @NonNull DrawableTextView tvDelete) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.tvCopy = tvCopy;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopChatMessageMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopChatMessageMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params without the view being attached. Attaching happens only
    // through the addView call below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.pop_chat_message_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopChatMessageMoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null result from any lookup exits this block early. id keeps the value of that lookup, so
    // the error reports exactly which view was not found.
    missingId: {
      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      DrawableTextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      DrawableTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      // The outer root is cast here, and a non-ConstraintLayout root throws ClassCastException.
      return new PopChatMessageMoreBinding((ConstraintLayout) rootView, clTop, tvCopy, tvDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name rather than the numeric id, so it stays readable
    // across builds.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
