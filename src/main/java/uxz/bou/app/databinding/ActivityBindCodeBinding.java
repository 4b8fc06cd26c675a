/*
 * Maps the activity_bind_code layout onto fifteen typed fields: text and edit views, a
 * ShapeConstraintLayout, two constraint Groups, a ShapeableImageView, a ShapeTextView and a
 * StatusBarView under a root ConstraintLayout. The inflate overloads produce the view tree and
 * hand it to bind. bind resolves every child by ID in field order and is the only caller of the
 * private constructor. A binding is created only when all fourteen children exist; otherwise bind
 * throws, naming the first one missing.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;

import uxz.bou.app.R;
import uxz.bou.app.widght.StatusBarView;

public final class ActivityBindCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ShapeConstraintLayout clContent;

  @NonNull
  public final AppCompatEditText et;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references in the
   * layout, not to a view of its own.
   */
  @NonNull
  public final Group groupInvite;

  @NonNull
  public final Group groupInvited;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView sure;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t2;

  @NonNull
  public final StatusBarView title;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final ShapeTextView tvIdDesc;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final TextView tvTitle2;

  private ActivityBindCodeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
      @NonNull ShapeConstraintLayout clContent, @NonNull AppCompatEditText et,
      @NonNull Group groupInvite, @NonNull Group groupInvited,
      @NonNull ShapeableImageView ivAvatar, @NonNull ConstraintLayout main, @NonNull TextView sure,
      @NonNull TextView t1, @NonNull TextView t2, @NonNull StatusBarView title,
      @NonNull TextView tvId, @NonNull ShapeTextView tvIdDesc, @NonNull AppCompatTextView tvName,
      @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.clContent = clContent;
    this.et = et;
    this.groupInvite = groupInvite;
    this.groupInvited = groupInvited;
    this.ivAvatar = ivAvatar;
    this.main = main;
    this.sure = sure;
    this.t1 = t1;
    this.t2 = t2;
    this.title = title;
    this.tvId = tvId;
    this.tvIdDesc = tvIdDesc;
    this.tvName = tvName;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false, so a parent, if present, only sets layout params. addView
    // below requires the parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bind_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindCodeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends up in the error below.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.clContent;
      ShapeConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.et;
      AppCompatEditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      id = R.id.groupInvite;
      Group groupInvite = ViewBindings.findChildViewById(rootView, id);
      if (groupInvite == null) {
        break missingId;
      }

      id = R.id.groupInvited;
      Group groupInvited = ViewBindings.findChildViewById(rootView, id);
      if (groupInvited == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // The cast happens only after the six earlier lookups, cancel through ivAvatar, have
      // succeeded. A missing one among them is reported even if the root is not a
      // ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.sure;
      TextView sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView t1 = ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.t2;
      TextView t2 = ViewBindings.findChildViewById(rootView, id);
      if (t2 == null) {
        break missingId;
      }

      // findChildViewById returns a generic type, so the type check happens at this assignment. A
      // view of another class under this ID would fail here with ClassCastException.
      id = R.id.title;
      StatusBarView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_id_desc;
      ShapeTextView tvIdDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvIdDesc == null) {
        break missingId;
      }

      // tvName is typed AppCompatTextView while most labels are plain TextView, so the layout must
      // supply that class or a subclass under this ID.
      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // The same root object is passed as rootView and, already cast, as main.
      return new ActivityBindCodeBinding((ConstraintLayout) rootView, cancel, clContent, et,
          groupInvite, groupInvited, ivAvatar, main, sure, t1, t2, title, tvId, tvIdDesc, tvName,
          tvTitle2);
    }
    // With many lookups the reported ID depends on order. If et and tvName are both absent, the
    // block breaks at et, the third lookup, and only that name appears.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
