/*
 * Binds the pop_send_red layout, whose root must be a ConstraintLayout, to nine typed child
 * fields. Both inflate overloads hand the new root to bind. bind looks up each child id in a fixed
 * order and throws with the resource name of the first one absent; otherwise it builds the binding
 * through the private constructor, so every field is non-null once an instance exists.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uxz.bou.app.R;

public final class PopSendRedBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout; it is the view that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat ll;

  @NonNull
  public final ImageView popClose;

  @NonNull
  public final TextView send;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t2;

  @NonNull
  public final TextView t3;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView tv;

  /**
   * Parameter order must match the fields and the call at the end of bind; seven of the nine
   * children are TextViews, so a reordering would compile but wire the wrong views.
   */
  private PopSendRedBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayoutCompat ll,
      @NonNull ImageView popClose, @NonNull TextView send, @NonNull TextView t1,
      @NonNull TextView t2, @NonNull TextView t3, @NonNull TextView title,
      @NonNull TextView title1, @NonNull TextView tv) {
    this.rootView = rootView;
    this.ll = ll;
    this.popClose = popClose;
    this.send = send;
    this.t1 = t1;
    this.t2 = t2;
    this.t3 = t3;
    this.title = title;
    this.title1 = title1;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout_* attributes are not applied as LayoutParams and the
   * view is attached nowhere.
   */
  @NonNull
  public static PopSendRedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSendRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false even when attachToParent is true; parent only builds LayoutParams, and
    // attaching is left to the addView below.
    View root = inflater.inflate(R.layout.pop_send_red, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSendRedBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported after the block.
    int id;
    missingId: {
      id = R.id.ll;
      // A child found under R.id.ll but not a LinearLayoutCompat throws ClassCastException here
      // rather than being reported as missing.
      LinearLayoutCompat ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.popClose;
      ImageView popClose = ViewBindings.findChildViewById(rootView, id);
      if (popClose == null) {
        break missingId;
      }

      id = R.id.send;
      TextView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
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

      id = R.id.t3;
      TextView t3 = ViewBindings.findChildViewById(rootView, id);
      if (t3 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      return new PopSendRedBinding((ConstraintLayout) rootView, ll, popClose, send, t1, t2, t3,
          title, title1, tv);
    }
    // Example: if title exists but title1 does not, id equals R.id.title1 here and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
