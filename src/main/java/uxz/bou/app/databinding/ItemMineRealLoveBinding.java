/*
 * Binds R.layout.item_mine_real_love, a LinearLayout row with one ImageView and five TextViews.
 * Callers inflate through either overload, and both end in bind, which looks up all six children
 * by id and constructs the binding only when each one is found. The returned object keeps direct
 * references, so later access needs no more lookups. Lookup follows field order, so when several
 * ids are missing the exception names the earliest of them.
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

public final class ItemMineRealLoveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvIdDesc;

  @NonNull
  public final TextView tvLoveCount;

  @NonNull
  public final TextView tvLoveCountLast;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ItemMineRealLoveBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull TextView tvIdDesc, @NonNull TextView tvLoveCount, @NonNull TextView tvLoveCountLast,
      @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvIdDesc = tvIdDesc;
    this.tvLoveCount = tvLoveCount;
    this.tvLoveCountLast = tvLoveCountLast;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineRealLoveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineRealLoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent give the row its layout parameters while
    // attaching stays with the explicit addView. The one-argument overload passes no parent at
    // all.
    View root = inflater.inflate(R.layout.item_mine_real_love, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineRealLoveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before every lookup, so on a break it identifies exactly the child that was
    // null.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_id_desc;
      TextView tvIdDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvIdDesc == null) {
        break missingId;
      }

      // R.id.tvLoveCount and R.id.tvLoveCountLast keep their resource names unchanged as fields,
      // while snake_case ids such as tv_id_desc become camel-case fields.
      id = R.id.tvLoveCount;
      TextView tvLoveCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLoveCount == null) {
        break missingId;
      }

      id = R.id.tvLoveCountLast;
      TextView tvLoveCountLast = ViewBindings.findChildViewById(rootView, id);
      if (tvLoveCountLast == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemMineRealLoveBinding((LinearLayout) rootView, ivAvatar, tvIdDesc, tvLoveCount,
          tvLoveCountLast, tvName, tvTime);
    }
    // For a missing tv_time this yields a name such as package:id/tv_time, which is appended to
    // the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
