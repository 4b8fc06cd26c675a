/*
 * Binds the pop_app_share layout. It has a ConstraintLayout root, three plain View fields (line,
 * lineBottom, lineTop) and seven TextViews for the title, cancel and share options. Both inflate
 * overloads end in bind, which looks up each view by id in declaration order. bind throws
 * NullPointerException naming the first id it cannot find, so a binding is only built when every
 * field is present. The itemParent field needs no lookup: bind takes it from the root itself, so
 * it refers to the same view that getRoot returns.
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

public final class PopAppShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same view as rootView, assigned by casting in bind rather than by an id lookup. Changes
   * made through either reference affect the same layout.
   */
  @NonNull
  public final ConstraintLayout itemParent;

  /**
   * Declared as plain View, so any widget type with this id is accepted, unlike the TextView
   * fields.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineTop;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCircle;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCopyLink;

  @NonNull
  public final TextView tvPoster;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWechat;

  private PopAppShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemParent, @NonNull View line, @NonNull View lineBottom,
      @NonNull View lineTop, @NonNull TextView tvCancel, @NonNull TextView tvCircle,
      @NonNull TextView tvCode, @NonNull TextView tvCopyLink, @NonNull TextView tvPoster,
      @NonNull TextView tvTitle, @NonNull TextView tvWechat) {
    this.rootView = rootView;
    this.itemParent = itemParent;
    this.line = line;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.tvCancel = tvCancel;
    this.tvCircle = tvCircle;
    this.tvCode = tvCode;
    this.tvCopyLink = tvCopyLink;
    this.tvPoster = tvPoster;
    this.tvTitle = tvTitle;
    this.tvWechat = tvWechat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopAppShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAppShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. It is attached separately below, and only when
    // asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.pop_app_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAppShareBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in the order listed. The first null breaks out of the block, leaving id set to
    // the view that is missing.
    missingId: {
      // Taken from the root with no search, so it cannot trigger the missing-view branch. A root
      // that is not a ConstraintLayout fails here with ClassCastException before any lookup runs.
      ConstraintLayout itemParent = (ConstraintLayout) rootView;

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.lineBottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.lineTop;
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      // The generic lookup result is cast to TextView on assignment. A view of a different type
      // under this id raises ClassCastException, not the missing-id error.
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_circle;
      TextView tvCircle = ViewBindings.findChildViewById(rootView, id);
      if (tvCircle == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_copy_link;
      TextView tvCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyLink == null) {
        break missingId;
      }

      id = R.id.tv_poster;
      TextView tvPoster = ViewBindings.findChildViewById(rootView, id);
      if (tvPoster == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so rootView and itemParent hold the same
      // object.
      return new PopAppShareBinding((ConstraintLayout) rootView, itemParent, line, lineBottom,
          lineTop, tvCancel, tvCircle, tvCode, tvCopyLink, tvPoster, tvTitle, tvWechat);
    }
    // Reached only through a break. id then holds the one missing view's id, which is converted to
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
