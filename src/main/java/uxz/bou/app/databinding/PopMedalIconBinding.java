/*
 * Binds the pop_medal_icon layout, whose root is a LinearLayoutCompat, to six typed child
 * references. The inflate overloads build the tree detached, add it to the parent only when asked,
 * and delegate to bind. bind fetches each id in declaration order and gives the private
 * constructor either all six views, or stops at the first missing one with a NullPointerException
 * naming its resource.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.widget.view.DrawableTextView;

import uxz.bou.app.R;

public final class PopMedalIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView im;

  @NonNull
  public final TextView info;

  /**
   * Typed as the imported DrawableTextView rather than a plain TextView, so the layout must use
   * that widget under the name id or bind fails with a cast error.
   */
  @NonNull
  public final DrawableTextView name;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView timeEnd;

  private PopMedalIconBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView im,
      @NonNull TextView info, @NonNull DrawableTextView name, @NonNull TextView state,
      @NonNull TextView time, @NonNull TextView timeEnd) {
    this.rootView = rootView;
    this.im = im;
    this.info = info;
    this.name = name;
    this.state = state;
    this.time = time;
    this.timeEnd = timeEnd;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Narrowed to LinearLayoutCompat, unlike sibling bindings whose roots are constraint layouts,
    // so callers get that type without casting.
    return rootView;
  }

  @NonNull
  public static PopMedalIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMedalIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that root is the layout's own root; the caller must
    // supply a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_medal_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMedalIconBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Assigning id first means a null lookup leaves the failing id in place for the message
      // after the block. If several views are missing, only the earliest one in this order is
      // reported.
      id = R.id.im;
      ImageView im = ViewBindings.findChildViewById(rootView, id);
      if (im == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.name;
      DrawableTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.state;
      TextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.timeEnd;
      TextView timeEnd = ViewBindings.findChildViewById(rootView, id);
      if (timeEnd == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat; a different root type throws
      // ClassCastException here even though every child was found.
      return new PopMedalIconBinding((LinearLayoutCompat) rootView, im, info, name, state, time,
          timeEnd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
