/*
 * Gives typed access to the views of the activity_other_home_page layout, whose root is a
 * CoordinatorLayout. The inflate overloads build the tree and hand it to bind. bind looks up 37
 * descendant views in a fixed order and stops at the first one that is absent. It then either
 * constructs an instance whose public final fields are all non-null, or throws with the missing
 * id's resource name. Instances hold no other state; the same view objects stay in use for the
 * binding's lifetime.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.SlidingTabLayout;
import com.hjq.widget.layout.NestedViewPager;
import com.pelsafen.widget.coordinatorLayout.XCollapsingToolbarLayout;

import uxz.bou.app.R;
import uxz.bou.app.widght.StatusBarView;

public final class ActivityOtherHomePageBinding implements ViewBinding {
  /**
   * This is the same object as the public field main, because bind stores the root in both places.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final XCollapsingToolbarLayout ctlHomeBar;

  @NonNull
  public final TextView follow;

  /**
   * A ConstraintLayout Group is itself a View, so it is found by id like any widget. Setting its
   * visibility applies to the views it references.
   */
  @NonNull
  public final Group groupFans;

  @NonNull
  public final Group groupFollow;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final ImageView ivGrade;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final AppCompatImageView ivTop;

  @NonNull
  public final ImageView ivVip;

  /**
   * Typed as plain View, so any widget class carrying R.id.line satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayoutCompat ll;

  /**
   * Never looked up. bind fills it with the root itself, so main and getRoot() return the same
   * view.
   */
  @NonNull
  public final CoordinatorLayout main;

  @NonNull
  public final RecyclerView recUser;

  @NonNull
  public final StatusBarView sbvTop;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final Toolbar tbHomeTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvBeautiful;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvDynamic;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFansNumber;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvFollowNumber;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvIdBeautiful;

  @NonNull
  public final TextView tvIdDesc;

  @NonNull
  public final TextView tvLiveState;

  @NonNull
  public final TextView tvShow;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvSignDesc;

  /**
   * Despite its prefix, this field holds a StatusBarView, and the lookup in bind fails with
   * ClassCastException if R.id.tv_title1 is any other type.
   */
  @NonNull
  public final StatusBarView tvTitle1;

  @NonNull
  public final TextView tvUserMessage;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final NestedViewPager viewPager;

  /**
   * Private, so bind is the only way to obtain an instance, and it passes only non-null views. The
   * argument order must match this parameter list exactly.
   */
  private ActivityOtherHomePageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView banner, @NonNull ConstraintLayout clBottom,
      @NonNull XCollapsingToolbarLayout ctlHomeBar, @NonNull TextView follow,
      @NonNull Group groupFans, @NonNull Group groupFollow, @NonNull ImageView ivBack,
      @NonNull ImageView ivBadge, @NonNull ImageView ivGrade, @NonNull ImageView ivMore,
      @NonNull AppCompatImageView ivTop, @NonNull ImageView ivVip, @NonNull View line,
      @NonNull LinearLayoutCompat ll, @NonNull CoordinatorLayout main, @NonNull RecyclerView recUser,
      @NonNull StatusBarView sbvTop, @NonNull SlidingTabLayout tabLayout,
      @NonNull Toolbar tbHomeTitle, @NonNull TextView title, @NonNull TextView tvBeautiful,
      @NonNull TextView tvChat, @NonNull TextView tvDynamic, @NonNull TextView tvFans, @NonNull TextView tvFansNumber,
      @NonNull TextView tvFollow, @NonNull TextView tvFollowNumber, @NonNull TextView tvId,
      @NonNull TextView tvIdBeautiful, @NonNull TextView tvIdDesc, @NonNull TextView tvLiveState,
      @NonNull TextView tvShow, @NonNull TextView tvSign, @NonNull TextView tvSignDesc, @NonNull StatusBarView tvTitle1,
      @NonNull TextView tvUserMessage, @NonNull TextView tvUserName, @NonNull NestedViewPager viewPager) {
    this.rootView = rootView;
    this.banner = banner;
    this.clBottom = clBottom;
    this.ctlHomeBar = ctlHomeBar;
    this.follow = follow;
    this.groupFans = groupFans;
    this.groupFollow = groupFollow;
    this.ivBack = ivBack;
    this.ivBadge = ivBadge;
    this.ivGrade = ivGrade;
    this.ivMore = ivMore;
    this.ivTop = ivTop;
    this.ivVip = ivVip;
    this.line = line;
    this.ll = ll;
    this.main = main;
    this.recUser = recUser;
    this.sbvTop = sbvTop;
    this.tabLayout = tabLayout;
    this.tbHomeTitle = tbHomeTitle;
    this.title = title;
    this.tvBeautiful = tvBeautiful;
    this.tvChat = tvChat;
    this.tvDynamic = tvDynamic;
    this.tvFans = tvFans;
    this.tvFansNumber = tvFansNumber;
    this.tvFollow = tvFollow;
    this.tvFollowNumber = tvFollowNumber;
    this.tvId = tvId;
    this.tvIdBeautiful = tvIdBeautiful;
    this.tvIdDesc = tvIdDesc;
    this.tvLiveState = tvLiveState;
    this.tvShow = tvShow;
    this.tvSign = tvSign;
    this.tvSignDesc = tvSignDesc;
    this.tvTitle1 = tvTitle1;
    this.tvUserMessage = tvUserMessage;
    this.tvUserName = tvUserName;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtherHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores the root element's layout_ attributes, since no
    // parent exists to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtherHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it create the root's layout params. false defers attaching so the
    // addView call below can do it only when asked.
    View root = inflater.inflate(R.layout.activity_other_home_page, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtherHomePageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out of this labeled block, skipping the return and falling
    // through to the throw below. The only normal exit from the block is the return.
    missingId: {
      // Assigning id before the lookup is what lets the throw below report which view was missing.
      // If banner is absent, the message ends in "id/banner" and no later ids are checked.
      id = R.id.banner;
      // findChildViewById searches rootView's descendants. Its generic result is cast at this
      // assignment, so a view of the wrong class under this id throws ClassCastException rather
      // than returning null.
      ImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.ctl_home_bar;
      XCollapsingToolbarLayout ctlHomeBar = ViewBindings.findChildViewById(rootView, id);
      if (ctlHomeBar == null) {
        break missingId;
      }

      id = R.id.follow;
      TextView follow = ViewBindings.findChildViewById(rootView, id);
      if (follow == null) {
        break missingId;
      }

      id = R.id.group_fans;
      Group groupFans = ViewBindings.findChildViewById(rootView, id);
      if (groupFans == null) {
        break missingId;
      }

      id = R.id.group_follow;
      Group groupFollow = ViewBindings.findChildViewById(rootView, id);
      if (groupFollow == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_badge;
      ImageView ivBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivBadge == null) {
        break missingId;
      }

      id = R.id.ivGrade;
      ImageView ivGrade = ViewBindings.findChildViewById(rootView, id);
      if (ivGrade == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_top;
      AppCompatImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayoutCompat ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      // No lookup and no break happen here, so id needs no update. The cast throws
      // ClassCastException before any later lookup if the root is not a CoordinatorLayout.
      CoordinatorLayout main = (CoordinatorLayout) rootView;

      id = R.id.rec_user;
      RecyclerView recUser = ViewBindings.findChildViewById(rootView, id);
      if (recUser == null) {
        break missingId;
      }

      id = R.id.sbv_top;
      StatusBarView sbvTop = ViewBindings.findChildViewById(rootView, id);
      if (sbvTop == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tb_home_title;
      Toolbar tbHomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbHomeTitle == null) {
        break missingId;
      }

      // R.id.title is bound as a TextView here but as a StatusBarView in ActivityPosterBinding.
      // Each layout must give the id the type its own binding expects.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_beautiful;
      TextView tvBeautiful = ViewBindings.findChildViewById(rootView, id);
      if (tvBeautiful == null) {
        break missingId;
      }

      id = R.id.tv_chat;
      TextView tvChat = ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tv_dynamic;
      TextView tvDynamic = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamic == null) {
        break missingId;
      }

      id = R.id.tv_fans;
      TextView tvFans = ViewBindings.findChildViewById(rootView, id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tv_fans_number;
      TextView tvFansNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvFansNumber == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_follow_number;
      TextView tvFollowNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowNumber == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_id_beautiful;
      TextView tvIdBeautiful = ViewBindings.findChildViewById(rootView, id);
      if (tvIdBeautiful == null) {
        break missingId;
      }

      id = R.id.tv_id_desc;
      TextView tvIdDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvIdDesc == null) {
        break missingId;
      }

      id = R.id.tv_live_state;
      TextView tvLiveState = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveState == null) {
        break missingId;
      }

      id = R.id.tv_show;
      TextView tvShow = ViewBindings.findChildViewById(rootView, id);
      if (tvShow == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tv_sign_desc;
      TextView tvSignDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSignDesc == null) {
        break missingId;
      }

      // The result is assigned to a StatusBarView, so the view under R.id.tv_title1 must be one.
      id = R.id.tv_title1;
      StatusBarView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_user_message;
      TextView tvUserMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvUserMessage == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Last check. If all 36 earlier lookups succeed and this one fails, the message names
      // view_pager.
      id = R.id.view_pager;
      NestedViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Many adjacent parameters share the TextView type, so swapping two here would still compile
      // but would wire fields to the wrong views. The order must follow the constructor exactly.
      return new ActivityOtherHomePageBinding((CoordinatorLayout) rootView, banner, clBottom,
          ctlHomeBar, follow, groupFans, groupFollow, ivBack, ivBadge, ivGrade, ivMore, ivTop, ivVip,
          line, ll, main, recUser, sbvTop, tabLayout, tbHomeTitle, title, tvBeautiful, tvChat,
          tvDynamic, tvFans, tvFansNumber, tvFollow, tvFollowNumber, tvId, tvIdBeautiful, tvIdDesc,
          tvLiveState, tvShow, tvSign, tvSignDesc, tvTitle1, tvUserMessage, tvUserName, viewPager);
    }
    // getResourceName returns a "package:type/entry" string, so the message reads like "Missing
    // required view with ID: …:id/banner". It always reports the first missing view in lookup
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
