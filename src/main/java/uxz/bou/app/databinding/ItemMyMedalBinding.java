/*
 * Binds R.layout.item_my_medal, a LinearLayout row with an ImageView ic_medal and a TextView
 * tv_name. The inflate overloads build the tree and delegate to bind, which looks up both
 * children, ic_medal first, and creates the binding only when both are found. Otherwise a
 * NullPointerException names the missing id.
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

public final class ItemMyMedalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icMedal;

  @NonNull
  public final TextView tvName;

  private ItemMyMedalBinding(@NonNull LinearLayout rootView, @NonNull ImageView icMedal,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.icMedal = icMedal;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyMedalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only informs layout parameters. addView runs afterwards
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_my_medal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyMedalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id holds the current lookup, so if ic_medal exists but tv_name does not, the message names
    // tv_name.
    missingId: {
      id = R.id.ic_medal;
      ImageView icMedal = ViewBindings.findChildViewById(rootView, id);
      if (icMedal == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise ClassCastException is
      // thrown here.
      return new ItemMyMedalBinding((LinearLayout) rootView, icMedal, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
