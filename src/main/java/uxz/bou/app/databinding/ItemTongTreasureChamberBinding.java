/*
 * Wraps item_tong_treasure_chamber, a LinearLayout with a logo image and five text views. inflate
 * creates the tree, optionally adds it to a parent, and passes it to bind. bind checks six IDs in
 * a fixed order and builds the binding only when each is found. The public fields are final and
 * set once in the private constructor, so they keep pointing at the same views for the binding's
 * life.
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

public final class ItemTongTreasureChamberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvAnother;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvLoseNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ItemTongTreasureChamberBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogo,
      @NonNull TextView tvAnother, @NonNull TextView tvBtn, @NonNull TextView tvLoseNum,
      @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvAnother = tvAnother;
    this.tvBtn = tvBtn;
    this.tvLoseNum = tvLoseNum;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTongTreasureChamberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTongTreasureChamberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tong_treasure_chamber, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTongTreasureChamberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order the fields are declared, and the first one that returns null ends
    // the block. When several views are absent, only the earliest one is named in the exception.
    missingId: {
      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvAnother;
      TextView tvAnother = ViewBindings.findChildViewById(rootView, id);
      if (tvAnother == null) {
        break missingId;
      }

      id = R.id.tvBtn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tvLoseNum;
      TextView tvLoseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLoseNum == null) {
        break missingId;
      }

      // The layout's IDs mix snake_case (tv_name, tv_time) with camelCase (ivLogo, tvBtn,
      // tvLoseNum). Each lookup must match the layout's spelling exactly, or it returns null and
      // the binding fails.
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

      return new ItemTongTreasureChamberBinding((LinearLayout) rootView, ivLogo, tvAnother, tvBtn,
          tvLoseNum, tvName, tvTime);
    }
    // getResourceName turns the integer ID into its full package:type/entry name, so the message
    // identifies the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
