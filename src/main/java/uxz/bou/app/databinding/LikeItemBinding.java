/*
 * Wraps the like_item tree and exposes its root as clParent along with seven child views. inflate
 * creates the tree and calls bind. Bind casts the root first and then looks up the children in
 * field order. At the first missing id it throws a NullPointerException carrying that id's
 * resource name. A returned binding therefore has every field set, and clParent is the same object
 * that getRoot() returns.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.view.ShapeTextView;

import uxz.bou.app.R;

public final class LikeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clParent;

  /**
   * A ShapeableImageView, so its outline shape can be set on the view itself.
   */
  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final TextView tvId;

  /**
   * A ShapeTextView from the imported shape library, not a plain TextView.
   */
  @NonNull
  public final ShapeTextView tvIdDesc;

  @NonNull
  public final TextView tvLiveState;

  @NonNull
  public final TextView tvLiveState2;

  /**
   * Despite its prefix, this field is an ImageView and takes images, not text. A TextView under
   * this id would fail the cast inside bind.
   */
  @NonNull
  public final ImageView tvType;

  @NonNull
  public final TextView tvUserName;

  private LikeItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clParent,
      @NonNull ShapeableImageView ivAvatar, @NonNull TextView tvId,
      @NonNull ShapeTextView tvIdDesc, @NonNull TextView tvLiveState,
      @NonNull TextView tvLiveState2, @NonNull ImageView tvType, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.ivAvatar = ivAvatar;
    this.tvId = tvId;
    this.tvIdDesc = tvIdDesc;
    this.tvLiveState = tvLiveState;
    this.tvLiveState2 = tvLiveState2;
    this.tvType = tvType;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LikeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LikeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.like_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LikeItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast rather than searched for, because the child lookups below never return
      // the root. A root of any other type throws ClassCastException before the first lookup runs.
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
      ShapeTextView tvIdDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvIdDesc == null) {
        break missingId;
      }

      id = R.id.tv_live_state;
      // tvLiveState and tvLiveState2 are two separate TextViews with separate ids. Either one
      // missing stops the binding.
      TextView tvLiveState = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveState == null) {
        break missingId;
      }

      id = R.id.tv_live_state2;
      TextView tvLiveState2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveState2 == null) {
        break missingId;
      }

      id = R.id.tv_type;
      ImageView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as clParent. The other arguments follow the
      // order in which they were looked up.
      return new LikeItemBinding((ConstraintLayout) rootView, clParent, ivAvatar, tvId, tvIdDesc,
          tvLiveState, tvLiveState2, tvType, tvUserName);
    }
    // Reached only through a break. id still holds the last id assigned, which is the one whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
