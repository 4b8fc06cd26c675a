/*
 * Wraps room_anchor_end, a LinearLayout holding four images and eight text views. inflate builds
 * the tree, and bind looks up all twelve children in declaration order. bind constructs the
 * binding only when each child exists; otherwise it throws with the first missing ID's resource
 * name. Callers receive direct final references, so the views can be read or changed without
 * further lookups for as long as the binding is kept.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uxz.bou.app.R;

public final class RoomAnchorEndBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView backMain;

  @NonNull
  public final ImageView endBg;

  @NonNull
  public final ImageView header;

  /**
   * num1 to num6 share a type and a naming pattern, so they are distinguished only by the IDs
   * matched in bind. Mixing two of them up in the constructor call would still compile.
   */
  @NonNull
  public final TextView num1;

  @NonNull
  public final TextView num2;

  @NonNull
  public final TextView num3;

  @NonNull
  public final TextView num4;

  @NonNull
  public final TextView num5;

  @NonNull
  public final TextView num6;

  @NonNull
  public final TextView t2;

  @NonNull
  public final TextView zb;

  /**
   * Takes thirteen arguments: the root first, then the twelve views in field order. bind must pass
   * them in this same sequence.
   */
  private RoomAnchorEndBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView backMain, @NonNull ImageView endBg, @NonNull ImageView header,
      @NonNull TextView num1, @NonNull TextView num2, @NonNull TextView num3,
      @NonNull TextView num4, @NonNull TextView num5, @NonNull TextView num6, @NonNull TextView t2,
      @NonNull TextView zb) {
    this.rootView = rootView;
    this.back = back;
    this.backMain = backMain;
    this.endBg = endBg;
    this.header = header;
    this.num1 = num1;
    this.num2 = num2;
    this.num3 = num3;
    this.num4 = num4;
    this.num5 = num5;
    this.num6 = num6;
    this.t2 = t2;
    this.zb = zb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomAnchorEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomAnchorEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the returned view is this layout's own root, which bind
    // then casts to LinearLayout.
    View root = inflater.inflate(R.layout.room_anchor_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomAnchorEndBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id tracks the current lookup. If num4 is absent, for example, back through num3 have already
    // been found, the block breaks with num4's ID in id, and t2 and zb are never searched.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.backMain;
      ImageView backMain = ViewBindings.findChildViewById(rootView, id);
      if (backMain == null) {
        break missingId;
      }

      id = R.id.endBg;
      ImageView endBg = ViewBindings.findChildViewById(rootView, id);
      if (endBg == null) {
        break missingId;
      }

      id = R.id.header;
      ImageView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.num1;
      TextView num1 = ViewBindings.findChildViewById(rootView, id);
      if (num1 == null) {
        break missingId;
      }

      id = R.id.num2;
      TextView num2 = ViewBindings.findChildViewById(rootView, id);
      if (num2 == null) {
        break missingId;
      }

      id = R.id.num3;
      TextView num3 = ViewBindings.findChildViewById(rootView, id);
      if (num3 == null) {
        break missingId;
      }

      id = R.id.num4;
      TextView num4 = ViewBindings.findChildViewById(rootView, id);
      if (num4 == null) {
        break missingId;
      }

      id = R.id.num5;
      TextView num5 = ViewBindings.findChildViewById(rootView, id);
      if (num5 == null) {
        break missingId;
      }

      id = R.id.num6;
      TextView num6 = ViewBindings.findChildViewById(rootView, id);
      if (num6 == null) {
        break missingId;
      }

      id = R.id.t2;
      TextView t2 = ViewBindings.findChildViewById(rootView, id);
      if (t2 == null) {
        break missingId;
      }

      // This is the last of the twelve checks; reaching the return below means every field value
      // is non-null.
      id = R.id.zb;
      TextView zb = ViewBindings.findChildViewById(rootView, id);
      if (zb == null) {
        break missingId;
      }

      return new RoomAnchorEndBinding((LinearLayout) rootView, back, backMain, endBg, header, num1,
          num2, num3, num4, num5, num6, t2, zb);
    }
    // Turns the ID of the failed lookup into its package:type/entry name for the message. The
    // exception is thrown instead of returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
