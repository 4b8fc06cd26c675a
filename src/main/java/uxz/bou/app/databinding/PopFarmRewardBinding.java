/*
 * Binds pop_farm_reward: the root ConstraintLayout, which also serves as itemParent, plus an image
 * view and three TextViews. inflate builds the tree and calls bind. bind takes itemParent straight
 * from the root with no lookup, then finds ivIcon, tvContent, tvLose and tvName in that order,
 * throwing with the first missing ID.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uxz.bou.app.R;

public final class PopFarmRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * itemParent is the same object as rootView and getRoot(), not a child view. Changes made
   * through either reference act on the one root.
   */
  @NonNull
  public final ConstraintLayout itemParent;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLose;

  @NonNull
  public final TextView tvName;

  private PopFarmRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemParent, @NonNull AppCompatImageView ivIcon,
      @NonNull TextView tvContent, @NonNull TextView tvLose, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.itemParent = itemParent;
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
    this.tvLose = tvLose;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopFarmRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopFarmRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view the layout root for bind. A true attachToParent
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.pop_farm_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopFarmRewardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root needs no lookup, so it can never trigger the missing-ID path. This cast runs
      // before any child lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException at once, whereas the other bind methods cast only at the end.
      ConstraintLayout itemParent = (ConstraintLayout) rootView;

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvLose;
      TextView tvLose = ViewBindings.findChildViewById(rootView, id);
      if (tvLose == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new PopFarmRewardBinding((ConstraintLayout) rootView, itemParent, ivIcon, tvContent,
          tvLose, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
