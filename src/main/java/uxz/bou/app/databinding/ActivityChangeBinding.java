/*
 * Binds the activity_change layout. bind looks up six views and one included layout by id, wraps
 * the included one in ItemAccountNewBinding, then passes them all to the private constructor. A
 * missing id stops bind with a NullPointerException naming that id, so a returned instance has
 * every field set. Callers use getRoot() as the content view and the remaining fields for the
 * individual views, with list as the RecyclerView.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uxz.bou.app.R;
import uxz.bou.app.widght.StatusBarView;

public final class ActivityChangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agreeBtn;

  /**
   * A binding for the layout included under id includeNew, so its inner views are reached through
   * this object's own fields rather than directly here.
   */
  @NonNull
  public final ItemAccountNewBinding includeNew;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView loginOther;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final TextView sure;

  @NonNull
  public final TextView tvTips;

  private ActivityChangeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView agreeBtn,
      @NonNull ItemAccountNewBinding includeNew, @NonNull RecyclerView list,
      @NonNull TextView loginOther, @NonNull StatusBarView statusBarView, @NonNull TextView sure,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.agreeBtn = agreeBtn;
    this.includeNew = includeNew;
    this.list = list;
    this.loginOther = loginOther;
    this.statusBarView = statusBarView;
    this.sure = sure;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself, which bind needs; parent only lends layout
    // params, and the addView below needs it to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Field names are the ids in camel case with underscores dropped, so agree_btn becomes
      // agreeBtn. Renaming an id in the layout renames the field here.
      id = R.id.agree_btn;
      TextView agreeBtn = ViewBindings.findChildViewById(rootView, id);
      if (agreeBtn == null) {
        break missingId;
      }

      id = R.id.includeNew;
      View includeNew = ViewBindings.findChildViewById(rootView, id);
      if (includeNew == null) {
        break missingId;
      }
      // Runs only after the include's root has been found non-null, so ItemAccountNewBinding.bind
      // is never handed null.
      ItemAccountNewBinding binding_includeNew = ItemAccountNewBinding.bind(includeNew);

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.loginOther;
      TextView loginOther = ViewBindings.findChildViewById(rootView, id);
      if (loginOther == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout, even
      // after every lookup has succeeded.
      return new ActivityChangeBinding((ConstraintLayout) rootView, agreeBtn, binding_includeNew,
          list, loginOther, statusBarView, sure, tvTips);
    }
    // The id left over from the failed step is turned into its resource name, so the message names
    // the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
