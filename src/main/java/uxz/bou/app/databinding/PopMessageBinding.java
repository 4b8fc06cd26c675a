/*
 * Binds the pop_message layout to its ConstraintLayout root and two typed children, msgList and
 * t1. Both inflate overloads inflate the layout detached, attach it only on request, and pass it
 * to bind. bind checks msgList first and then t1, and throws a NullPointerException naming the
 * first id that cannot be found.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uxz.bou.app.R;

public final class PopMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView msgList;

  @NonNull
  public final TextView t1;

  private PopMessageBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView msgList,
      @NonNull TextView t1) {
    this.rootView = rootView;
    this.msgList = msgList;
    this.t1 = t1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the inflated layout and not the parent; when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.pop_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMessageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The id is set before each lookup so that a break reports that view; if both are missing,
      // the message names msgList because it is checked first.
      id = R.id.msgList;
      RecyclerView msgList = ViewBindings.findChildViewById(rootView, id);
      if (msgList == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView t1 = ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, or it throws ClassCastException after both
      // lookups have succeeded.
      return new PopMessageBinding((ConstraintLayout) rootView, msgList, t1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
