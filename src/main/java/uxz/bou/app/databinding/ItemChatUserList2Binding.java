/*
 * Holds one inflated user-list row built from R.layout.item_chat_user_list2 and exposes six child
 * views as final fields. inflate creates the tree and passes its root to bind. bind finds each
 * child by ID and throws if any is absent; otherwise it builds the object through the private
 * constructor. No other state is kept.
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

public final class ItemChatUserList2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout group;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvUserName;

  /**
   * Typed as plain View, so the lookup accepts any kind of view carrying the view_line ID.
   */
  @NonNull
  public final View viewLine;

  /**
   * Only bind calls this, after confirming each argument is non-null.
   */
  private ItemChatUserList2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout group,
      @NonNull ImageView ivAvatar, @NonNull TextView tvId, @NonNull TextView tvIndex,
      @NonNull TextView tvUserName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.group = group;
    this.ivAvatar = ivAvatar;
    this.tvId = tvId;
    this.tvIndex = tvIndex;
    this.tvUserName = tvUserName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatUserList2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatUserList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params here; the view is attached by addView below, and only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_user_list2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatUserList2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the ID being looked up, so a break reports the first missing child in the
    // order group, iv_avatar, tv_id, tvIndex, tv_user_name, view_line.
    missingId: {
      id = R.id.group;
      LinearLayout group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvIndex;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // All six children were found, but the cast still fails with ClassCastException if rootView
      // is not a LinearLayout.
      return new ItemChatUserList2Binding((LinearLayout) rootView, group, ivAvatar, tvId, tvIndex,
          tvUserName, viewLine);
    }
    // Resolves the failed ID to its resource name so the exception message names the view that is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
