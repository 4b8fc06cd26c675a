/*
 * Wraps item_tong, a ConstraintLayout root holding an avatar and texts for ID, ID label, live
 * state, tab, type and user name. The ID label is a ShapeTextView and the type is a
 * DrawableTextView. bind casts the root to clParent, then looks up seven children in a fixed
 * order. The first absent one aborts with a NullPointerException naming its ID; otherwise the
 * binding holds every reference.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.widget.view.DrawableTextView;

import uxz.bou.app.R;

public final class ItemTongBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final TextView tvId;

  /**
   * This must be a ShapeTextView in the layout; a plain TextView with this ID fails the typed
   * assignment in bind.
   */
  @NonNull
  public final ShapeTextView tvIdDesc;

  @NonNull
  public final TextView tvLiveState;

  @NonNull
  public final TextView tvTab;

  @NonNull
  public final DrawableTextView tvType;

  @NonNull
  public final TextView tvUserName;

  private ItemTongBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clParent,
      @NonNull ShapeableImageView ivAvatar, @NonNull TextView tvId,
      @NonNull ShapeTextView tvIdDesc, @NonNull TextView tvLiveState, @NonNull TextView tvTab,
      @NonNull DrawableTextView tvType, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.ivAvatar = ivAvatar;
    this.tvId = tvId;
    this.tvIdDesc = tvIdDesc;
    this.tvLiveState = tvLiveState;
    this.tvTab = tvTab;
    this.tvType = tvType;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the parent only supplies layout params. attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_tong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTongBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a wrong root type throws ClassCastException ahead of
      // any missing-ID check.
      ConstraintLayout clParent = (ConstraintLayout) rootView;
      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_id_desc;
      // findChildViewById is generic, so a view found with this ID but of another class throws
      // ClassCastException on assignment rather than returning null.
      ShapeTextView tvIdDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvIdDesc == null) {
        break missingId;
      }

      id = R.id.tv_live_state;
      TextView tvLiveState = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveState == null) {
        break missingId;
      }

      id = R.id.tvTab;
      TextView tvTab = ViewBindings.findChildViewById(rootView, id);
      if (tvTab == null) {
        break missingId;
      }

      id = R.id.tv_type;
      // Same typed check as above, here for DrawableTextView.
      DrawableTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      // This is the last of seven lookups; getting past it means every child is present.
      if (tvUserName == null) {
        break missingId;
      }

      return new ItemTongBinding((ConstraintLayout) rootView, clParent, ivAvatar, tvId, tvIdDesc,
          tvLiveState, tvTab, tvType, tvUserName);
    }
    // Example: with tv_id present but tv_id_desc absent, id holds R.id.tv_id_desc here. The
    // message names it, and tv_live_state onward are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
