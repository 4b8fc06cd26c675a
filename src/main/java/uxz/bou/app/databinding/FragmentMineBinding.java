/*
 * Maps the views of the fragment_mine layout onto typed, final fields so callers can reach each
 * one without their own lookup. An instance comes from inflate, which inflates the layout and
 * passes its root to bind, or from bind called directly on a root that is already inflated. bind
 * looks up 52 required children in a fixed order. It either builds the binding with all of them or
 * throws, naming the first id it failed to find. Apart from these references and the root exposed
 * through getRoot, the class holds no state.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.view.ShapeTextView;

import uxz.bou.app.R;
import uxz.bou.app.widght.StatusBarView;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind fills it by casting the view it was given, and only getRoot
   * hands it out.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clMineLevel;

  @NonNull
  public final ConstraintLayout clMineLevelWealth;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivLevel1;

  @NonNull
  public final AppCompatImageView ivMineLevel0Icon;

  @NonNull
  public final AppCompatImageView ivMineLevel0IconWealth;

  @NonNull
  public final AppCompatImageView ivMineLevel1Icon;

  @NonNull
  public final AppCompatImageView ivMineLevel1IconWealth;

  @NonNull
  public final AppCompatImageView ivMineLevelIcon;

  @NonNull
  public final AppCompatImageView ivMineLevelIconWealth;

  @NonNull
  public final ImageView ivSet;

  @NonNull
  public final ImageView ivTopArrow;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ImageView ivXk;

  /**
   * Layer is a ConstraintLayout helper that applies rotation, scaling and translation to the views
   * it references. It still sits in the hierarchy under its own id, so bind finds it like any
   * other child.
   */
  @NonNull
  public final Layer layerTop;

  /**
   * Typed as plain View, as are mineGold and vipView, so their lookups in bind cannot fail on
   * type; a caller needing a subclass has to cast.
   */
  @NonNull
  public final View mineDiamond;

  @NonNull
  public final View mineGold;

  @NonNull
  public final RecyclerView recCommon;

  @NonNull
  public final SeekBar seek;

  @NonNull
  public final SeekBar seekWealth;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final TextView title;

  /**
   * Declared as ShapeTextView rather than TextView, like tvIdDesc. A layout that puts a plain
   * TextView under this id makes bind throw ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final ShapeTextView tvAuthentication;

  @NonNull
  public final TextView tvCommon;

  @NonNull
  public final TextView tvDiamondNumber;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFansName;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvFollowName;

  @NonNull
  public final TextView tvFriend;

  @NonNull
  public final TextView tvFriendName;

  @NonNull
  public final TextView tvGoldDesc;

  @NonNull
  public final TextView tvGoldNumber;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final ShapeTextView tvIdDesc;

  @NonNull
  public final TextView tvMineDiamond;

  @NonNull
  public final TextView tvMineGold;

  @NonNull
  public final TextView tvMineLevel;

  @NonNull
  public final TextView tvMineLevelGold;

  @NonNull
  public final TextView tvMineLevelGoldWealth;

  @NonNull
  public final TextView tvMineLevelNumber;

  @NonNull
  public final TextView tvMineLevelNumberWealth;

  @NonNull
  public final TextView tvMineLevelNumberWealthNext;

  @NonNull
  public final TextView tvOpenVip;

  @NonNull
  public final TextView tvShow;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvUpdateName;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVip;

  @NonNull
  public final TextView tvVipDesc;

  @NonNull
  public final View vipView;

  /**
   * Only stores the references and checks nothing itself, so any caller inside this class must
   * pass views already confirmed non-null, as bind does.
   */
  private FragmentMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clMineLevel,
      @NonNull ConstraintLayout clMineLevelWealth, @NonNull ShapeableImageView ivAvatar,
      @NonNull ImageView ivLevel1, @NonNull AppCompatImageView ivMineLevel0Icon,
      @NonNull AppCompatImageView ivMineLevel0IconWealth,
      @NonNull AppCompatImageView ivMineLevel1Icon,
      @NonNull AppCompatImageView ivMineLevel1IconWealth,
      @NonNull AppCompatImageView ivMineLevelIcon,
      @NonNull AppCompatImageView ivMineLevelIconWealth, @NonNull ImageView ivSet,
      @NonNull ImageView ivTopArrow, @NonNull ImageView ivVip, @NonNull ImageView ivXk,
      @NonNull Layer layerTop, @NonNull View mineDiamond, @NonNull View mineGold,
      @NonNull RecyclerView recCommon, @NonNull SeekBar seek, @NonNull SeekBar seekWealth,
      @NonNull StatusBarView statusBarView, @NonNull TextView title,
      @NonNull ShapeTextView tvAuthentication, @NonNull TextView tvCommon,
      @NonNull TextView tvDiamondNumber, @NonNull TextView tvFans, @NonNull TextView tvFansName,
      @NonNull TextView tvFollow, @NonNull TextView tvFollowName, @NonNull TextView tvFriend,
      @NonNull TextView tvFriendName, @NonNull TextView tvGoldDesc,
      @NonNull TextView tvGoldNumber, @NonNull TextView tvId, @NonNull ShapeTextView tvIdDesc,
      @NonNull TextView tvMineDiamond, @NonNull TextView tvMineGold,
      @NonNull TextView tvMineLevel, @NonNull TextView tvMineLevelGold,
      @NonNull TextView tvMineLevelGoldWealth, @NonNull TextView tvMineLevelNumber,
      @NonNull TextView tvMineLevelNumberWealth, @NonNull TextView tvMineLevelNumberWealthNext,
      @NonNull TextView tvOpenVip, @NonNull TextView tvShow, @NonNull TextView tvUpdate,
      @NonNull TextView tvUpdateName, @NonNull TextView tvUserName, @NonNull TextView tvVip,
      @NonNull TextView tvVipDesc, @NonNull View vipView) {
    // Assignments mirror the parameter list one to one. A reordered argument at the call in bind
    // would attach a view to the wrong field with no error whenever the two types match, as with
    // the many TextView parameters.
    this.rootView = rootView;
    this.clContent = clContent;
    this.clMineLevel = clMineLevel;
    this.clMineLevelWealth = clMineLevelWealth;
    this.ivAvatar = ivAvatar;
    this.ivLevel1 = ivLevel1;
    this.ivMineLevel0Icon = ivMineLevel0Icon;
    this.ivMineLevel0IconWealth = ivMineLevel0IconWealth;
    this.ivMineLevel1Icon = ivMineLevel1Icon;
    this.ivMineLevel1IconWealth = ivMineLevel1IconWealth;
    this.ivMineLevelIcon = ivMineLevelIcon;
    this.ivMineLevelIconWealth = ivMineLevelIconWealth;
    this.ivSet = ivSet;
    this.ivTopArrow = ivTopArrow;
    this.ivVip = ivVip;
    this.ivXk = ivXk;
    this.layerTop = layerTop;
    this.mineDiamond = mineDiamond;
    this.mineGold = mineGold;
    this.recCommon = recCommon;
    this.seek = seek;
    this.seekWealth = seekWealth;
    this.statusBarView = statusBarView;
    this.title = title;
    this.tvAuthentication = tvAuthentication;
    this.tvCommon = tvCommon;
    this.tvDiamondNumber = tvDiamondNumber;
    this.tvFans = tvFans;
    this.tvFansName = tvFansName;
    this.tvFollow = tvFollow;
    this.tvFollowName = tvFollowName;
    this.tvFriend = tvFriend;
    this.tvFriendName = tvFriendName;
    this.tvGoldDesc = tvGoldDesc;
    this.tvGoldNumber = tvGoldNumber;
    this.tvId = tvId;
    this.tvIdDesc = tvIdDesc;
    this.tvMineDiamond = tvMineDiamond;
    this.tvMineGold = tvMineGold;
    this.tvMineLevel = tvMineLevel;
    this.tvMineLevelGold = tvMineLevelGold;
    this.tvMineLevelGoldWealth = tvMineLevelGoldWealth;
    this.tvMineLevelNumber = tvMineLevelNumber;
    this.tvMineLevelNumberWealth = tvMineLevelNumberWealth;
    this.tvMineLevelNumberWealthNext = tvMineLevelNumberWealthNext;
    this.tvOpenVip = tvOpenVip;
    this.tvShow = tvShow;
    this.tvUpdate = tvUpdate;
    this.tvUpdateName = tvUpdateName;
    this.tvUserName = tvUserName;
    this.tvVip = tvVip;
    this.tvVipDesc = tvVipDesc;
    this.vipView = vipView;
  }

  /**
   * Returns the root as a ConstraintLayout, narrowing the View type that ViewBinding declares, so
   * callers can use ConstraintLayout methods on it without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument inflate with no parent. The inflater then has no parent to
   * build LayoutParams from, so the root's layout_width and layout_height attributes are not
   * applied until some container adds it.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_mine into a fresh view tree and binds it, so each call returns a new binding
   * over new views.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the new root rather than the
    // parent, which is what bind needs. The parent is still passed so the root gets LayoutParams
    // that match that parent's type.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // Attaching happens only after inflation. With attachToParent true and a null parent, addView
    // throws NullPointerException before any binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so a missing view still throws after the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree that already holds the fragment_mine views, including one inflated
   * elsewhere. It creates no views, only finds them beneath rootView.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after the block can still read the id of the
    // lookup that failed.
    int id;
    // Labeled block used as one exit for all failures: each break skips the return at the block's
    // end and falls through to the throw.
    missingId: {
      // Every step assigns id before its lookup, so when a lookup returns null the value left in
      // id is exactly the missing view's id.
      id = R.id.clContent;
      // findChildViewById searches below rootView and returns null when nothing has that id. Its
      // generic return type makes the assignment a cast, so a view of another type fails with
      // ClassCastException rather than returning null.
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      // Lookups stop at the first miss. If both cl_mine_level and tv_id were absent, only
      // cl_mine_level would be reported, because it is checked earlier.
      id = R.id.cl_mine_level;
      ConstraintLayout clMineLevel = ViewBindings.findChildViewById(rootView, id);
      if (clMineLevel == null) {
        break missingId;
      }

      id = R.id.cl_mine_level_wealth;
      ConstraintLayout clMineLevelWealth = ViewBindings.findChildViewById(rootView, id);
      if (clMineLevelWealth == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_level1;
      ImageView ivLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel1 == null) {
        break missingId;
      }

      id = R.id.iv_mine_level_0_icon;
      AppCompatImageView ivMineLevel0Icon = ViewBindings.findChildViewById(rootView, id);
      if (ivMineLevel0Icon == null) {
        break missingId;
      }

      id = R.id.iv_mine_level_0_icon_wealth;
      AppCompatImageView ivMineLevel0IconWealth = ViewBindings.findChildViewById(rootView, id);
      if (ivMineLevel0IconWealth == null) {
        break missingId;
      }

      id = R.id.iv_mine_level_1_icon;
      AppCompatImageView ivMineLevel1Icon = ViewBindings.findChildViewById(rootView, id);
      if (ivMineLevel1Icon == null) {
        break missingId;
      }

      id = R.id.iv_mine_level_1_icon_wealth;
      AppCompatImageView ivMineLevel1IconWealth = ViewBindings.findChildViewById(rootView, id);
      if (ivMineLevel1IconWealth == null) {
        break missingId;
      }

      id = R.id.iv_mine_level_icon;
      AppCompatImageView ivMineLevelIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMineLevelIcon == null) {
        break missingId;
      }

      id = R.id.iv_mine_level_icon_wealth;
      AppCompatImageView ivMineLevelIconWealth = ViewBindings.findChildViewById(rootView, id);
      if (ivMineLevelIconWealth == null) {
        break missingId;
      }

      id = R.id.iv_set;
      ImageView ivSet = ViewBindings.findChildViewById(rootView, id);
      if (ivSet == null) {
        break missingId;
      }

      id = R.id.iv_top_arrow;
      ImageView ivTopArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivTopArrow == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.iv_xk;
      ImageView ivXk = ViewBindings.findChildViewById(rootView, id);
      if (ivXk == null) {
        break missingId;
      }

      id = R.id.layer_top;
      Layer layerTop = ViewBindings.findChildViewById(rootView, id);
      if (layerTop == null) {
        break missingId;
      }

      // Bound as plain View, so any view type under mine_diamond passes; only absence can fail
      // this step.
      id = R.id.mine_diamond;
      View mineDiamond = ViewBindings.findChildViewById(rootView, id);
      if (mineDiamond == null) {
        break missingId;
      }

      id = R.id.mine_gold;
      View mineGold = ViewBindings.findChildViewById(rootView, id);
      if (mineGold == null) {
        break missingId;
      }

      // bind only finds the RecyclerView. It sets no adapter or layout manager on it, leaving that
      // to whoever uses the binding.
      id = R.id.rec_common;
      RecyclerView recCommon = ViewBindings.findChildViewById(rootView, id);
      if (recCommon == null) {
        break missingId;
      }

      id = R.id.seek;
      SeekBar seek = ViewBindings.findChildViewById(rootView, id);
      if (seek == null) {
        break missingId;
      }

      id = R.id.seek_wealth;
      SeekBar seekWealth = ViewBindings.findChildViewById(rootView, id);
      if (seekWealth == null) {
        break missingId;
      }

      // StatusBarView is the app's own widget class, and the lookup requires that type or a
      // subclass under this id.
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

      id = R.id.tvAuthentication;
      ShapeTextView tvAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthentication == null) {
        break missingId;
      }

      id = R.id.tv_common;
      TextView tvCommon = ViewBindings.findChildViewById(rootView, id);
      if (tvCommon == null) {
        break missingId;
      }

      id = R.id.tv_diamond_number;
      TextView tvDiamondNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondNumber == null) {
        break missingId;
      }

      id = R.id.tv_fans;
      TextView tvFans = ViewBindings.findChildViewById(rootView, id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tv_fans_name;
      TextView tvFansName = ViewBindings.findChildViewById(rootView, id);
      if (tvFansName == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_follow_name;
      TextView tvFollowName = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowName == null) {
        break missingId;
      }

      id = R.id.tv_friend;
      TextView tvFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvFriend == null) {
        break missingId;
      }

      id = R.id.tv_friend_name;
      TextView tvFriendName = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendName == null) {
        break missingId;
      }

      id = R.id.tv_gold_desc;
      TextView tvGoldDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldDesc == null) {
        break missingId;
      }

      id = R.id.tv_gold_number;
      TextView tvGoldNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldNumber == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      // Second ShapeTextView lookup. Like tvAuthentication, it fails with ClassCastException if
      // the layout declares a different type here.
      id = R.id.tv_id_desc;
      ShapeTextView tvIdDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvIdDesc == null) {
        break missingId;
      }

      id = R.id.tv_mine_diamond;
      TextView tvMineDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvMineDiamond == null) {
        break missingId;
      }

      id = R.id.tv_mine_gold;
      TextView tvMineGold = ViewBindings.findChildViewById(rootView, id);
      if (tvMineGold == null) {
        break missingId;
      }

      id = R.id.tv_mine_level;
      TextView tvMineLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvMineLevel == null) {
        break missingId;
      }

      id = R.id.tv_mine_level_gold;
      TextView tvMineLevelGold = ViewBindings.findChildViewById(rootView, id);
      if (tvMineLevelGold == null) {
        break missingId;
      }

      id = R.id.tv_mine_level_gold_wealth;
      TextView tvMineLevelGoldWealth = ViewBindings.findChildViewById(rootView, id);
      if (tvMineLevelGoldWealth == null) {
        break missingId;
      }

      id = R.id.tv_mine_level_number;
      TextView tvMineLevelNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMineLevelNumber == null) {
        break missingId;
      }

      id = R.id.tv_mine_level_number_wealth;
      TextView tvMineLevelNumberWealth = ViewBindings.findChildViewById(rootView, id);
      if (tvMineLevelNumberWealth == null) {
        break missingId;
      }

      id = R.id.tv_mine_level_number_wealth_next;
      TextView tvMineLevelNumberWealthNext = ViewBindings.findChildViewById(rootView, id);
      if (tvMineLevelNumberWealthNext == null) {
        break missingId;
      }

      id = R.id.tv_open_vip;
      TextView tvOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenVip == null) {
        break missingId;
      }

      id = R.id.tvShow;
      TextView tvShow = ViewBindings.findChildViewById(rootView, id);
      if (tvShow == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.tv_update_name;
      TextView tvUpdateName = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateName == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      id = R.id.tv_vip_desc;
      TextView tvVipDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvVipDesc == null) {
        break missingId;
      }

      // Last of the 52 checks. Getting past this step means every required view was found and the
      // binding can be built.
      id = R.id.vip_view;
      View vipView = ViewBindings.findChildViewById(rootView, id);
      if (vipView == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a root that is not a ConstraintLayout
      // throws ClassCastException here, never the missing-view error.
      return new FragmentMineBinding((ConstraintLayout) rootView, clContent, clMineLevel,
          clMineLevelWealth, ivAvatar, ivLevel1, ivMineLevel0Icon, ivMineLevel0IconWealth,
          ivMineLevel1Icon, ivMineLevel1IconWealth, ivMineLevelIcon, ivMineLevelIconWealth, ivSet,
          ivTopArrow, ivVip, ivXk, layerTop, mineDiamond, mineGold, recCommon, seek, seekWealth,
          statusBarView, title, tvAuthentication, tvCommon, tvDiamondNumber, tvFans, tvFansName,
          tvFollow, tvFollowName, tvFriend, tvFriendName, tvGoldDesc, tvGoldNumber, tvId, tvIdDesc,
          tvMineDiamond, tvMineGold, tvMineLevel, tvMineLevelGold, tvMineLevelGoldWealth,
          tvMineLevelNumber, tvMineLevelNumberWealth, tvMineLevelNumberWealthNext, tvOpenVip, tvShow,
          tvUpdate, tvUpdateName, tvUserName, tvVip, tvVipDesc, vipView);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned: a layout missing any one required view fails the whole
    // bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
