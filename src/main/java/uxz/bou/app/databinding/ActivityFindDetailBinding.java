/*
 * Holds typed references to the views of the find-detail layout so callers can reach them without
 * repeated lookups. The inflate overloads inflate R.layout.activity_find_detail and pass the root
 * to bind; bind can also be called on its own with a root already inflated from that layout. bind
 * looks up twenty-one children by id in a fixed order and passes them, with the root, to the
 * private constructor. Every public field is therefore set once and is non-null. If any child is
 * absent, bind throws instead of returning a partly filled binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.google.android.material.imageview.ShapeableImageView;

import uxz.bou.app.R;
import uxz.bou.app.widght.StatusBarView;
import uxz.bou.app.widght.TalkBottomView2;

public final class ActivityFindDetailBinding implements ViewBinding {
  /**
   * The layout's top view. bind casts it to ConstraintLayout, so this same object is also exposed
   * as main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TalkBottomView2 clBottom;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCompatImageView ivLevel;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final View line;

  /**
   * This is the root view itself, not a child: bind assigns the cast root here, so anything set on
   * main is set on the root.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView recPic;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvLiveState;

  @NonNull
  public final TextView tvTalk;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnfollow;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so instances come only from bind, which has already rejected a null for every
   * argument. The constructor only stores the references.
   */
  private ActivityFindDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TalkBottomView2 clBottom, @NonNull ShapeableImageView ivAvatar,
      @NonNull ImageView ivBack, @NonNull AppCompatImageView ivLevel, @NonNull ImageView ivMore,
      @NonNull View line, @NonNull ConstraintLayout main, @NonNull RecyclerView recPic,
      @NonNull RecyclerView recyclerView, @NonNull PageRefreshLayout refreshLayout,
      @NonNull StatusBarView statusBarView, @NonNull TextView title, @NonNull TextView tvComment,
      @NonNull TextView tvContent, @NonNull TextView tvFollow, @NonNull TextView tvLike,
      @NonNull TextView tvLiveState, @NonNull TextView tvTalk, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvUnfollow, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivLevel = ivLevel;
    this.ivMore = ivMore;
    this.line = line;
    this.main = main;
    this.recPic = recPic;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.statusBarView = statusBarView;
    this.title = title;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvFollow = tvFollow;
    this.tvLike = tvLike;
    this.tvLiveState = tvLiveState;
    this.tvTalk = tvTalk;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUnfollow = tvUnfollow;
    this.tvUserName = tvUserName;
  }

  /**
   * Returns the view passed to bind, which is the same object as main.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means LayoutInflater gives the root no layout params from a parent.
   */
  @NonNull
  public static ActivityFindDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent with false lets LayoutInflater build the root's layout params from parent
    // without adding it. Attaching is done explicitly on the next lines.
    View root = inflater.inflate(R.layout.activity_find_detail, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the addView above. If a child is missing, the exception leaves the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Fails at the first missing id in declaration order. The root must be a ConstraintLayout,
   * because it is cast without a type check.
   */
  @NonNull
  public static ActivityFindDetailBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.cl_bottom;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      // The result is cast to the variable's type, so a view of another class under this id throws
      // ClassCastException here.
      TalkBottomView2 clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivLevel;
      AppCompatImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The root is cast here rather than looked up. The cast runs only after the six lookups
      // above succeed, so a root of another type that also lacks iv_avatar reports the missing id
      // instead of a ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rec_pic;
      RecyclerView recPic = ViewBindings.findChildViewById(rootView, id);
      if (recPic == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      PageRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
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

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tvLiveState;
      TextView tvLiveState = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveState == null) {
        break missingId;
      }

      id = R.id.tvTalk;
      TextView tvTalk = ViewBindings.findChildViewById(rootView, id);
      if (tvTalk == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unfollow;
      TextView tvUnfollow = ViewBindings.findChildViewById(rootView, id);
      if (tvUnfollow == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups found a view. The second cast yields the same
      // object already stored as main.
      return new ActivityFindDetailBinding((ConstraintLayout) rootView, clBottom, ivAvatar, ivBack,
          ivLevel, ivMore, line, main, recPic, recyclerView, refreshLayout, statusBarView, title,
          tvComment, tvContent, tvFollow, tvLike, tvLiveState, tvTalk, tvTime, tvTitle, tvUnfollow,
          tvUserName);
    }
    // Reached only through a break, so id still holds the id that was not found. For example, if
    // only tv_like is absent, every lookup up to tv_follow succeeds, id is left at R.id.tv_like,
    // and the name has the form package:id/tv_like.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is named, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
