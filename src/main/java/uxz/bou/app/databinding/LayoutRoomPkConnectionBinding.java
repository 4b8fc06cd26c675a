/*
 * Wraps the PK connection layout, holding typed references to its LinearLayoutCompat root, its
 * close icon and its time text. Callers either inflate the layout through inflate, which hands the
 * new view to bind, or pass an already inflated view straight to bind. Both paths end in the same
 * lookup and check.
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

import uxz.bou.app.R;

public final class LayoutRoomPkConnectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView closePk;

  @NonNull
  public final LinearLayoutCompat llPk;

  @NonNull
  public final TextView tvTime;

  private LayoutRoomPkConnectionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView closePk, @NonNull LinearLayoutCompat llPk, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.closePk = closePk;
    this.llPk = llPk;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoomPkConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. The view is inflated against parent so
   * it gets that parent's layout params, then added by hand rather than by the inflater.
   */
  @NonNull
  public static LayoutRoomPkConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_room_pk_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRoomPkConnectionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching. On the first null the labeled block is
    // left, and the id of that view alone names the failure in the exception.
    missingId: {
      id = R.id.closePk;
      ImageView closePk = ViewBindings.findChildViewById(rootView, id);
      if (closePk == null) {
        break missingId;
      }

      // The root itself is taken by cast, so llPk and rootView are the same object; a root of
      // another type throws ClassCastException here.
      LinearLayoutCompat llPk = (LinearLayoutCompat) rootView;

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new LayoutRoomPkConnectionBinding((LinearLayoutCompat) rootView, closePk, llPk,
          tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
