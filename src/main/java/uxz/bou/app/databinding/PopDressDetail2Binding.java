/*
 * Binds the pop_dress_detail2 layout: the root ConstraintLayout doubles as itemParent, and seven
 * required children are looked up below it. inflate creates the tree and calls bind. bind takes
 * itemParent from a cast first, then resolves the children in order and aborts at the first one
 * missing. The resulting binding only holds final references, so rebinding a different view needs
 * a new bind call.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uxz.bou.app.R;

public final class PopDressDetail2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root, taken by cast rather than by id lookup.
   */
  @NonNull
  public final ConstraintLayout itemParent;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvGetTime;

  @NonNull
  public final TextView tvName;

  /**
   * Declared as AppCompatTextView, so the view under tvStatus in the layout must be that class or
   * a subclass for the generic lookup's result to be assigned here.
   */
  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * Plain View, so it can be any widget in the layout.
   */
  @NonNull
  public final View viewBg;

  private PopDressDetail2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemParent, @NonNull ImageView ivIcon, @NonNull TextView tvDetail,
      @NonNull TextView tvGetTime, @NonNull TextView tvName, @NonNull AppCompatTextView tvStatus,
      @NonNull TextView tvTime, @NonNull View viewBg) {
    this.rootView = rootView;
    this.itemParent = itemParent;
    this.ivIcon = ivIcon;
    this.tvDetail = tvDetail;
    this.tvGetTime = tvGetTime;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDressDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new root detached with no parent layout params; the caller must add getRoot
    // somewhere to show it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDressDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_dress_detail2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDressDetail2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of the wrong type fails here with
      // ClassCastException before any missing-child check runs.
      ConstraintLayout itemParent = (ConstraintLayout) rootView;

      // Layout ids mix iv_icon style and tvDetail style, while the fields are always camelCase, so
      // iv_icon maps to ivIcon and tv_time to tvTime; renaming an id changes which constant is
      // read here.
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvGetTime;
      TextView tvGetTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGetTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // itemParent and rootView receive the same cast root.
      return new PopDressDetail2Binding((ConstraintLayout) rootView, itemParent, ivIcon, tvDetail,
          tvGetTime, tvName, tvStatus, tvTime, viewBg);
    }
    // For example, if tvGetTime is absent the message ends with the resource name of that id,
    // since id was set just before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
