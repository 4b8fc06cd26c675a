/*
 * Binds the guild layout, a ConstraintLayout root with a back image and a shaped title text, to a
 * holder with one field per view. inflate builds the tree from R.layout.activity_guild and calls
 * bind. bind finds both children in order and throws with the resource name of the first one
 * missing.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;

import uxz.bou.app.R;

public final class ActivityGuildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A plain ImageView bound from the snake-case ID iv_guild_back.
   */
  @NonNull
  public final ImageView ivGuildBack;

  /**
   * A ShapeTextView from com.hjq.shape, bound from tv_guild_title. A plain TextView under that ID
   * would fail the assignment in bind.
   */
  @NonNull
  public final ShapeTextView tvGuildTitle;

  private ActivityGuildBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGuildBack,
      @NonNull ShapeTextView tvGuildTitle) {
    this.rootView = rootView;
    this.ivGuildBack = ivGuildBack;
    this.tvGuildTitle = tvGuildTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root by hand only when asked. parent must then be non-null,
    // or addView throws.
    View root = inflater.inflate(R.layout.activity_guild, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuildBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id tracks the current lookup, so if both views are missing, only iv_guild_back is reported
    // because it is searched first.
    missingId: {
      id = R.id.iv_guild_back;
      ImageView ivGuildBack = ViewBindings.findChildViewById(rootView, id);
      if (ivGuildBack == null) {
        break missingId;
      }

      id = R.id.tv_guild_title;
      ShapeTextView tvGuildTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGuildTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, otherwise ClassCastException
      // is thrown here.
      return new ActivityGuildBinding((ConstraintLayout) rootView, ivGuildBack, tvGuildTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
