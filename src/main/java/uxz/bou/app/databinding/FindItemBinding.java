/*
 * Binds the find_item layout: a ConstraintLayout root with fourteen required children, including a
 * RecyclerView, a ShapeableImageView, several TextViews and a plain View. inflate creates the tree
 * and calls bind. bind resolves each child by its snake_case id, such as tv_user_name for
 * tvUserName, and hands them all to the private constructor. Binding fails as a whole if any one
 * child is missing, so a layout variant that drops a view cannot be bound by this class.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import uxz.bou.app.R;

public final class FindItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is typed as ImageView, not a layout class, so the cl_parent view in the XML must be
   * an ImageView or a subclass. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView clParent;

  @NonNull
  public final RecyclerView itemRecPic;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final ImageView level;

  @NonNull
  public final LinearLayoutCompat ll;

  /**
   * This field is declared as a plain View, so any widget under the online id satisfies bind.
   * Callers that need a subtype must cast it themselves.
   */
  @NonNull
  public final View online;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvLiveState;

  @NonNull
  public final TextView tvSayHello;

  @NonNull
  public final TextView tvTimeLocation;

  @NonNull
  public final TextView tvUserName;

  /**
   * The constructor stores the fifteen references without checks. bind is its only caller and has
   * already confirmed that none is null.
   */
  private FindItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView clParent,
      @NonNull RecyclerView itemRecPic, @NonNull ShapeableImageView ivAvatar,
      @NonNull AppCompatImageView ivMore, @NonNull ImageView level,
      @NonNull LinearLayoutCompat ll, @NonNull View online, @NonNull TextView tvComment,
      @NonNull TextView tvContent, @NonNull TextView tvLike, @NonNull TextView tvLiveState,
      @NonNull TextView tvSayHello, @NonNull TextView tvTimeLocation,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.itemRecPic = itemRecPic;
    this.ivAvatar = ivAvatar;
    this.ivMore = ivMore;
    this.level = level;
    this.ll = ll;
    this.online = online;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvLike = tvLike;
    this.tvLiveState = tvLiveState;
    this.tvSayHello = tvSayHello;
    this.tvTimeLocation = tvTimeLocation;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for the item's root, while false
    // keeps it detached. When attachToParent is true, addView on the next line attaches it, and
    // parent must not be null.
    View root = inflater.inflate(R.layout.find_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindItemBinding bind(@NonNull View rootView) {
    // id outlives the labeled block so the failure path can name the view that was missing.
    int id;
    // Lookups follow field order, with cl_parent first and tv_user_name last. Example: a layout
    // lacking iv_more and tv_like stops at the fourth lookup and reports iv_more, and the later
    // views are not searched for.
    missingId: {
      id = R.id.cl_parent;
      ImageView clParent = ViewBindings.findChildViewById(rootView, id);
      if (clParent == null) {
        break missingId;
      }

      id = R.id.item_rec_pic;
      RecyclerView itemRecPic = ViewBindings.findChildViewById(rootView, id);
      if (itemRecPic == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_more;
      AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.level;
      ImageView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayoutCompat ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.online;
      View online = ViewBindings.findChildViewById(rootView, id);
      if (online == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_live_state;
      TextView tvLiveState = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveState == null) {
        break missingId;
      }

      id = R.id.tv_say_hello;
      TextView tvSayHello = ViewBindings.findChildViewById(rootView, id);
      if (tvSayHello == null) {
        break missingId;
      }

      id = R.id.tv_time_location;
      TextView tvTimeLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLocation == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all fourteen children are found. A wrong
      // root type therefore shows up as a ClassCastException, not as the missing-view error.
      return new FindItemBinding((ConstraintLayout) rootView, clParent, itemRecPic, ivAvatar,
          ivMore, level, ll, online, tvComment, tvContent, tvLike, tvLiveState, tvSayHello,
          tvTimeLocation, tvUserName);
    }
    // The message joins a fixed prefix with the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
