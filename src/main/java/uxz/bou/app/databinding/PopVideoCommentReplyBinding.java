/*
 * Wraps the inflated pop_video_comment_reply layout and holds direct references to its comment
 * input, emoji icon and send text, so callers skip repeated view lookups. Either inflate overload
 * builds the view tree and hands it to bind. bind resolves every child once and returns a holder
 * whose fields never change. bind can also be called on a view that was inflated elsewhere.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uxz.bou.app.R;

public final class PopVideoCommentReplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final AppCompatImageView ivEmoj;

  @NonNull
  public final TextView tvSend;

  /**
   * Private, so instances come only from bind, after every child has been found non-null.
   */
  private PopVideoCommentReplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etComment, @NonNull AppCompatImageView ivEmoj, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.etComment = etComment;
    this.ivEmoj = ivEmoj;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopVideoCommentReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopVideoCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent still supplies the root's layout params,
    // then attaches by hand. When attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.pop_video_comment_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopVideoCommentReplyBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.et_comment;
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.iv_emoj;
      AppCompatImageView ivEmoj = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoj == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a ConstraintLayout, even when
      // all three children were found.
      return new PopVideoCommentReplyBinding((ConstraintLayout) rootView, etComment, ivEmoj,
          tvSend);
    }
    // getResourceName gives the full "package:id/name" form, so a missing send text yields a
    // message ending in ":id/tv_send". Only the first missing child in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
