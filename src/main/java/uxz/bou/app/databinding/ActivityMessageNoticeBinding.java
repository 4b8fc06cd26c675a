/*
 * Binds the activity_message_notice layout to typed fields: three SwitchButton toggles, four
 * TextViews, three plain Views, the StatusBarView title, and the root itself under the name main.
 * inflate creates the tree and hands it to bind. bind checks the eleven child ids in field order
 * and throws on the first one that is missing, so a binding exists only when every child was
 * found. main and rootView point to the same object, so twelve fields hold eleven children plus
 * the root.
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

import com.hjq.widget.view.SwitchButton;

import uxz.bou.app.R;
import uxz.bou.app.widght.StatusBarView;

public final class ActivityMessageNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchButton btCommentNotice;

  @NonNull
  public final SwitchButton btFollow;

  @NonNull
  public final SwitchButton btPrivate;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  /**
   * main is the root view itself, not a looked-up child, so it gets no id check and is the same
   * object that getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final StatusBarView title;

  @NonNull
  public final TextView tvCommentNotice;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvLiveOpen;

  @NonNull
  public final TextView tvPrivate;

  private ActivityMessageNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchButton btCommentNotice, @NonNull SwitchButton btFollow,
      @NonNull SwitchButton btPrivate, @NonNull View line, @NonNull View line1, @NonNull View line2,
      @NonNull ConstraintLayout main, @NonNull StatusBarView title,
      @NonNull TextView tvCommentNotice, @NonNull TextView tvFollow, @NonNull TextView tvLiveOpen,
      @NonNull TextView tvPrivate) {
    this.rootView = rootView;
    this.btCommentNotice = btCommentNotice;
    this.btFollow = btFollow;
    this.btPrivate = btPrivate;
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.main = main;
    this.title = title;
    this.tvCommentNotice = tvCommentNotice;
    this.tvFollow = tvFollow;
    this.tvLiveOpen = tvLiveOpen;
    this.tvPrivate = tvPrivate;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards keeps the returned root as the layout's own
    // ConstraintLayout, which bind casts.
    View root = inflater.inflate(R.layout.activity_message_notice, parent, false);
    // Adding by hand means attachToParent true requires a non-null parent; with null, addView
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageNoticeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A lookup that returns null breaks out of this block and skips the constructor, so no partly
    // filled binding is ever returned.
    missingId: {
      id = R.id.bt_comment_notice;
      SwitchButton btCommentNotice = ViewBindings.findChildViewById(rootView, id);
      if (btCommentNotice == null) {
        break missingId;
      }

      id = R.id.bt_follow;
      SwitchButton btFollow = ViewBindings.findChildViewById(rootView, id);
      if (btFollow == null) {
        break missingId;
      }

      id = R.id.bt_private;
      SwitchButton btPrivate = ViewBindings.findChildViewById(rootView, id);
      if (btPrivate == null) {
        break missingId;
      }

      id = R.id.line;
      // findChildViewById returns null when no view below rootView carries the id; the root itself
      // is not matched, which is why main is taken by a cast instead.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException before title and the TextViews are checked.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.title;
      StatusBarView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_comment_notice;
      TextView tvCommentNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNotice == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_live_open;
      TextView tvLiveOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveOpen == null) {
        break missingId;
      }

      id = R.id.tv_private;
      TextView tvPrivate = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivate == null) {
        break missingId;
      }

      // rootView and main are the same object, passed twice under two names.
      return new ActivityMessageNoticeBinding((ConstraintLayout) rootView, btCommentNotice, btFollow,
          btPrivate, line, line1, line2, main, title, tvCommentNotice, tvFollow, tvLiveOpen,
          tvPrivate);
    }
    // Only the first missing id in lookup order is reported. If both bt_follow and tv_private are
    // absent, the message names bt_follow alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
