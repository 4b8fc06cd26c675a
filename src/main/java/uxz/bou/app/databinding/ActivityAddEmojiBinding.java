/*
 * Binds the activity_add_emoji layout into typed fields. inflate builds the view tree and hands
 * its root to bind, which resolves nine children by id and passes them, together with the root, to
 * the private constructor. A missing child stops binding with a NullPointerException naming that
 * id, so a returned binding has no null field. The binding only holds references and does not
 * change the views.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uxz.bou.app.R;
import uxz.bou.app.widght.StatusBarView;

public final class ActivityAddEmojiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group controls the visibility of the views it references, so changing it
   * affects several views at once.
   */
  @NonNull
  public final Group groupBottom;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  /**
   * Same object as rootView: bind fills it with the root rather than by a child lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvManager;

  private ActivityAddEmojiBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupBottom,
      @NonNull ImageView ivBack, @NonNull View line, @NonNull View line1,
      @NonNull ConstraintLayout main, @NonNull RecyclerView recyclerView,
      @NonNull StatusBarView statusBarView, @NonNull TextView title, @NonNull TextView tvDelete,
      @NonNull TextView tvManager) {
    this.rootView = rootView;
    this.groupBottom = groupBottom;
    this.ivBack = ivBack;
    this.line = line;
    this.line1 = line1;
    this.main = main;
    this.recyclerView = recyclerView;
    this.statusBarView = statusBarView;
    this.title = title;
    this.tvDelete = tvDelete;
    this.tvManager = tvManager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params from the root element's XML attributes are not generated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the new root rather than parent; the root is
    // attached by hand afterwards only when asked.
    View root = inflater.inflate(R.layout.activity_add_emoji, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddEmojiBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // id is updated before every lookup so that a break carries the id of the view that was not
    // found. For example, if groupBottom and ivBack exist but line does not, the break happens
    // with id equal to R.id.line and the six later lookups never run.
    missingId: {
      id = R.id.group_bottom;
      Group groupBottom = ViewBindings.findChildViewById(rootView, id);
      if (groupBottom == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      // This casts the root instead of searching for it; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_manager;
      TextView tvManager = ViewBindings.findChildViewById(rootView, id);
      if (tvManager == null) {
        break missingId;
      }

      return new ActivityAddEmojiBinding((ConstraintLayout) rootView, groupBottom, ivBack, line,
          line1, main, recyclerView, statusBarView, title, tvDelete, tvManager);
    }
    // Only reached through a break; converts id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
