/*
 * Binds the item_search_user layout: a LinearLayout root with fifteen views stored as final
 * fields, six ImageViews, eight TextViews, and the root itself exposed again as the field parent.
 * Either inflate overload inflates the layout and passes its root to bind. bind resolves fourteen
 * child IDs in a fixed order and throws NullPointerException naming the first one it cannot find.
 * A binding is therefore returned only when every lookup succeeded, and every field is non-null.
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

public final class ItemSearchUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView LiveType;

  @NonNull
  public final TextView follow;

  @NonNull
  public final ImageView header;

  @NonNull
  public final ImageView isTopName;

  @NonNull
  public final ImageView ivAnchorLevel;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivQualifying;

  @NonNull
  public final ImageView ivStreak;

  @NonNull
  public final TextView liveNum;

  @NonNull
  public final TextView living;

  @NonNull
  public final TextView livingOff;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final TextView sign;

  @NonNull
  public final TextView tvQualifyingLevel;

  private ItemSearchUserBinding(@NonNull LinearLayout rootView, @NonNull TextView LiveType,
      @NonNull TextView follow, @NonNull ImageView header, @NonNull ImageView isTopName,
      @NonNull ImageView ivAnchorLevel, @NonNull ImageView ivCover,
      @NonNull ImageView ivQualifying, @NonNull ImageView ivStreak, @NonNull TextView liveNum,
      @NonNull TextView living, @NonNull TextView livingOff, @NonNull TextView name,
      @NonNull LinearLayout parent, @NonNull TextView sign, @NonNull TextView tvQualifyingLevel) {
    this.rootView = rootView;
    this.LiveType = LiveType;
    this.follow = follow;
    this.header = header;
    this.isTopName = isTopName;
    this.ivAnchorLevel = ivAnchorLevel;
    this.ivCover = ivCover;
    this.ivQualifying = ivQualifying;
    this.ivStreak = ivStreak;
    this.liveNum = liveNum;
    this.living = living;
    this.livingOff = livingOff;
    this.name = name;
    this.parent = parent;
    this.sign = sign;
    this.tvQualifyingLevel = tvQualifyingLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent parameter here is the ViewGroup argument, not the field of the same name. It only
    // shapes layout params, and attachToParent true requires it to be non-null.
    View root = inflater.inflate(R.layout.item_search_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The fourteen lookups run in the order shown. Any null breaks to the throw below with id set
    // to that lookup's ID.
    missingId: {
      id = R.id.LiveType;
      // The view is fetched by R.id.LiveType and stored under the same name. A view with this ID
      // that is not a TextView fails with ClassCastException rather than a null.
      TextView LiveType = ViewBindings.findChildViewById(rootView, id);
      if (LiveType == null) {
        break missingId;
      }

      id = R.id.follow;
      TextView follow = ViewBindings.findChildViewById(rootView, id);
      if (follow == null) {
        break missingId;
      }

      id = R.id.header;
      ImageView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.isTopName;
      ImageView isTopName = ViewBindings.findChildViewById(rootView, id);
      if (isTopName == null) {
        break missingId;
      }

      id = R.id.ivAnchorLevel;
      ImageView ivAnchorLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivAnchorLevel == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivQualifying;
      ImageView ivQualifying = ViewBindings.findChildViewById(rootView, id);
      if (ivQualifying == null) {
        break missingId;
      }

      id = R.id.ivStreak;
      ImageView ivStreak = ViewBindings.findChildViewById(rootView, id);
      if (ivStreak == null) {
        break missingId;
      }

      id = R.id.liveNum;
      TextView liveNum = ViewBindings.findChildViewById(rootView, id);
      if (liveNum == null) {
        break missingId;
      }

      id = R.id.living;
      TextView living = ViewBindings.findChildViewById(rootView, id);
      if (living == null) {
        break missingId;
      }

      id = R.id.livingOff;
      TextView livingOff = ViewBindings.findChildViewById(rootView, id);
      if (livingOff == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Taken from the root itself, not from findChildViewById, so this step has no missing-view
      // check. It throws ClassCastException if the root is not a LinearLayout.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.sign;
      TextView sign = ViewBindings.findChildViewById(rootView, id);
      if (sign == null) {
        break missingId;
      }

      id = R.id.tvQualifyingLevel;
      TextView tvQualifyingLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvQualifyingLevel == null) {
        break missingId;
      }

      // The root is passed twice: once as rootView and once as parent.
      return new ItemSearchUserBinding((LinearLayout) rootView, LiveType, follow, header,
          isTopName, ivAnchorLevel, ivCover, ivQualifying, ivStreak, liveNum, living, livingOff,
          name, parent, sign, tvQualifyingLevel);
    }
    // Names the first absent ID in lookup order. For example, if both sign and tvQualifyingLevel
    // are missing, only sign is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
