/*
 * Binds the views of the fragment_gang_detail layout to typed, final, non-null fields, so callers
 * reach each view without repeated id lookups. A caller either inflates the layout through one of
 * the two inflate overloads, both of which end in bind, or passes an already inflated root
 * straight to bind. bind looks up every required id in a fixed order, and the first one it cannot
 * find aborts with a NullPointerException naming that id. A binding object therefore exists only
 * when every view was found. The toolbar id is wrapped in its own LayoutTongBarBinding rather than
 * kept as a raw view.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.youth.banner.Banner;

import uxz.bou.app.R;

public final class FragmentGangDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object that was passed to bind,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is assigned once in the constructor and is never null, because bind
   * returns an instance only after each lookup has succeeded.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout clBulletinBoard;

  @NonNull
  public final ConstraintLayout clContributionRank;

  @NonNull
  public final ConstraintLayout clTongNumber;

  @NonNull
  public final ConstraintLayout clTreasureChamber;

  /**
   * A Guideline is a ConstraintLayout helper that positions constraints but draws nothing; bind
   * still requires it, so removing it from the layout makes binding fail.
   */
  @NonNull
  public final Guideline glTongInfoLevelTab;

  @NonNull
  public final ConstraintLayout groupBottom;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final AppCompatImageView ivTongAvatar;

  /**
   * Typed AppCompatButton despite its iv prefix; the declared type, not the name, has to match the
   * element class in the layout, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatButton ivTongContributionRankAll;

  @NonNull
  public final AppCompatImageView ivTongInfoMore;

  @NonNull
  public final AppCompatButton ivTongNumberAll;

  /**
   * A ConstraintLayout Layer helper, bound like any other view and likewise required to be
   * present.
   */
  @NonNull
  public final Layer layer;

  @NonNull
  public final RecyclerView rvContributionRank;

  @NonNull
  public final RecyclerView rvTongNumber;

  /**
   * Holds a nested binding rather than a View; the toolbar's own children are reached through this
   * object, and its root comes from the toolbar id lookup in bind.
   */
  @NonNull
  public final LayoutTongBarBinding toolbar;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final AppCompatButton tvBulletinBoard;

  @NonNull
  public final TextView tvBulletinBoardContent;

  @NonNull
  public final TextView tvContributionRank;

  @NonNull
  public final TextView tvGangName;

  @NonNull
  public final AppCompatButton tvLog;

  @NonNull
  public final AppCompatButton tvManage;

  @NonNull
  public final TextView tvMsgNum;

  @NonNull
  public final TextView tvNoBanner;

  @NonNull
  public final TextView tvNoRank;

  @NonNull
  public final AppCompatButton tvReward;

  @NonNull
  public final AppCompatButton tvSign;

  @NonNull
  public final ShapeTextView tvTongInfo;

  @NonNull
  public final ShapeTextView tvTongInfoLevel;

  @NonNull
  public final TextView tvTongInfoLevelTab;

  @NonNull
  public final TextView tvTongInfoLevelTab1;

  @NonNull
  public final ShapeTextView tvTongInfoMonthly;

  @NonNull
  public final ShapeTextView tvTongInfoMonthlyNumber;

  @NonNull
  public final TextView tvTongInfoMonthlyTab;

  @NonNull
  public final TextView tvTongInfoMonthlyTab1;

  @NonNull
  public final ShapeTextView tvTongInfoNumber;

  @NonNull
  public final ShapeTextView tvTongInfoTotalRank;

  @NonNull
  public final TextView tvTongInfoTotalRankTab;

  @NonNull
  public final TextView tvTongInfoTotalRankTab1;

  @NonNull
  public final ShapeTextView tvTongInfoWeek;

  @NonNull
  public final ShapeTextView tvTongInfoWeekNum;

  @NonNull
  public final ShapeTextView tvTongInfoWeekRank;

  @NonNull
  public final TextView tvTongInfoWeekTab;

  @NonNull
  public final TextView tvTongInfoWeekTab1;

  @NonNull
  public final TextView tvTongLevel;

  @NonNull
  public final TextView tvTongLevelProgress;

  @NonNull
  public final AppCompatButton tvTreasureChamberTitle;

  /**
   * Private, so bind is the only way to build an instance. The argument list in bind must follow
   * this exact order, and many neighbouring parameters share a type (TextView, ShapeTextView,
   * AppCompatButton), so a swapped pair would still compile but point fields at the wrong views.
   */
  private FragmentGangDetailBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull ConstraintLayout clBulletinBoard, @NonNull ConstraintLayout clContributionRank,
      @NonNull ConstraintLayout clTongNumber, @NonNull ConstraintLayout clTreasureChamber,
      @NonNull Guideline glTongInfoLevelTab, @NonNull ConstraintLayout groupBottom,
      @NonNull ImageView ivTitle, @NonNull AppCompatImageView ivTongAvatar,
      @NonNull AppCompatButton ivTongContributionRankAll, @NonNull AppCompatImageView ivTongInfoMore,
      @NonNull AppCompatButton ivTongNumberAll, @NonNull Layer layer,
      @NonNull RecyclerView rvContributionRank, @NonNull RecyclerView rvTongNumber,
      @NonNull LayoutTongBarBinding toolbar, @NonNull TextView tvApply,
      @NonNull AppCompatButton tvBulletinBoard, @NonNull TextView tvBulletinBoardContent,
      @NonNull TextView tvContributionRank, @NonNull TextView tvGangName,
      @NonNull AppCompatButton tvLog, @NonNull AppCompatButton tvManage, @NonNull TextView tvMsgNum,
      @NonNull TextView tvNoBanner, @NonNull TextView tvNoRank, @NonNull AppCompatButton tvReward,
      @NonNull AppCompatButton tvSign, @NonNull ShapeTextView tvTongInfo,
      @NonNull ShapeTextView tvTongInfoLevel, @NonNull TextView tvTongInfoLevelTab,
      @NonNull TextView tvTongInfoLevelTab1, @NonNull ShapeTextView tvTongInfoMonthly,
      @NonNull ShapeTextView tvTongInfoMonthlyNumber, @NonNull TextView tvTongInfoMonthlyTab,
      @NonNull TextView tvTongInfoMonthlyTab1, @NonNull ShapeTextView tvTongInfoNumber,
      @NonNull ShapeTextView tvTongInfoTotalRank, @NonNull TextView tvTongInfoTotalRankTab,
      @NonNull TextView tvTongInfoTotalRankTab1, @NonNull ShapeTextView tvTongInfoWeek,
      @NonNull ShapeTextView tvTongInfoWeekNum, @NonNull ShapeTextView tvTongInfoWeekRank,
      @NonNull TextView tvTongInfoWeekTab, @NonNull TextView tvTongInfoWeekTab1,
      @NonNull TextView tvTongLevel, @NonNull TextView tvTongLevelProgress,
      @NonNull AppCompatButton tvTreasureChamberTitle) {
    // No null checks here, because bind has already rejected every missing view before calling
    // this constructor.
    this.rootView = rootView;
    this.banner = banner;
    this.clBulletinBoard = clBulletinBoard;
    this.clContributionRank = clContributionRank;
    this.clTongNumber = clTongNumber;
    this.clTreasureChamber = clTreasureChamber;
    this.glTongInfoLevelTab = glTongInfoLevelTab;
    this.groupBottom = groupBottom;
    this.ivTitle = ivTitle;
    this.ivTongAvatar = ivTongAvatar;
    this.ivTongContributionRankAll = ivTongContributionRankAll;
    this.ivTongInfoMore = ivTongInfoMore;
    this.ivTongNumberAll = ivTongNumberAll;
    this.layer = layer;
    this.rvContributionRank = rvContributionRank;
    this.rvTongNumber = rvTongNumber;
    this.toolbar = toolbar;
    this.tvApply = tvApply;
    this.tvBulletinBoard = tvBulletinBoard;
    this.tvBulletinBoardContent = tvBulletinBoardContent;
    this.tvContributionRank = tvContributionRank;
    this.tvGangName = tvGangName;
    this.tvLog = tvLog;
    this.tvManage = tvManage;
    this.tvMsgNum = tvMsgNum;
    this.tvNoBanner = tvNoBanner;
    this.tvNoRank = tvNoRank;
    this.tvReward = tvReward;
    this.tvSign = tvSign;
    this.tvTongInfo = tvTongInfo;
    this.tvTongInfoLevel = tvTongInfoLevel;
    this.tvTongInfoLevelTab = tvTongInfoLevelTab;
    this.tvTongInfoLevelTab1 = tvTongInfoLevelTab1;
    this.tvTongInfoMonthly = tvTongInfoMonthly;
    this.tvTongInfoMonthlyNumber = tvTongInfoMonthlyNumber;
    this.tvTongInfoMonthlyTab = tvTongInfoMonthlyTab;
    this.tvTongInfoMonthlyTab1 = tvTongInfoMonthlyTab1;
    this.tvTongInfoNumber = tvTongInfoNumber;
    this.tvTongInfoTotalRank = tvTongInfoTotalRank;
    this.tvTongInfoTotalRankTab = tvTongInfoTotalRankTab;
    this.tvTongInfoTotalRankTab1 = tvTongInfoTotalRankTab1;
    this.tvTongInfoWeek = tvTongInfoWeek;
    this.tvTongInfoWeekNum = tvTongInfoWeekNum;
    this.tvTongInfoWeekRank = tvTongInfoWeekRank;
    this.tvTongInfoWeekTab = tvTongInfoWeekTab;
    this.tvTongInfoWeekTab1 = tvTongInfoWeekTab1;
    this.tvTongLevel = tvTongLevel;
    this.tvTongLevelProgress = tvTongLevelProgress;
    this.tvTreasureChamberTitle = tvTreasureChamberTitle;
  }

  /**
   * Returns the layout's top-level view, the one a caller attaches to the screen; the narrower
   * ConstraintLayout return type refines the View declared by ViewBinding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must add it to a view hierarchy itself.
   */
  @NonNull
  public static FragmentGangDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentGangDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // while still returning the layout's own root. With true it would return parent instead, and
    // bind would then search the wrong view and fail the ConstraintLayout cast.
    View root = inflater.inflate(R.layout.fragment_gang_detail, parent, false);
    if (attachToParent) {
      // Attaching is a separate step after inflation, so the root handed to bind is the same view
      // whether or not it was attached.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be the root of this layout and a ConstraintLayout; any other root either
   * fails a lookup and throws, or fails the final cast.
   */
  @NonNull
  public static FragmentGangDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id whose
    // lookup failed, for the error message.
    int id;
    // Every lookup that returns null breaks out of this block; success returns from inside it, so
    // execution reaches the code after the block only when a view is missing.
    missingId: {
      id = R.id.banner;
      // findChildViewById searches the views below rootView by id and casts the result to the
      // assigned variable's type, so a wrong element class surfaces here as a ClassCastException
      // rather than a null.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.clBulletinBoard;
      ConstraintLayout clBulletinBoard = ViewBindings.findChildViewById(rootView, id);
      if (clBulletinBoard == null) {
        break missingId;
      }

      id = R.id.clContributionRank;
      ConstraintLayout clContributionRank = ViewBindings.findChildViewById(rootView, id);
      if (clContributionRank == null) {
        break missingId;
      }

      id = R.id.clTongNumber;
      ConstraintLayout clTongNumber = ViewBindings.findChildViewById(rootView, id);
      if (clTongNumber == null) {
        break missingId;
      }

      id = R.id.clTreasureChamber;
      ConstraintLayout clTreasureChamber = ViewBindings.findChildViewById(rootView, id);
      if (clTreasureChamber == null) {
        break missingId;
      }

      // The guideline is checked like a real view; with it absent, the lookups of every later id
      // in this block are skipped.
      id = R.id.glTongInfoLevelTab;
      Guideline glTongInfoLevelTab = ViewBindings.findChildViewById(rootView, id);
      if (glTongInfoLevelTab == null) {
        break missingId;
      }

      id = R.id.groupBottom;
      ConstraintLayout groupBottom = ViewBindings.findChildViewById(rootView, id);
      if (groupBottom == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.ivTongAvatar;
      AppCompatImageView ivTongAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivTongAvatar == null) {
        break missingId;
      }

      id = R.id.ivTongContributionRankAll;
      AppCompatButton ivTongContributionRankAll = ViewBindings.findChildViewById(rootView, id);
      if (ivTongContributionRankAll == null) {
        break missingId;
      }

      id = R.id.ivTongInfoMore;
      AppCompatImageView ivTongInfoMore = ViewBindings.findChildViewById(rootView, id);
      if (ivTongInfoMore == null) {
        break missingId;
      }

      id = R.id.ivTongNumberAll;
      AppCompatButton ivTongNumberAll = ViewBindings.findChildViewById(rootView, id);
      if (ivTongNumberAll == null) {
        break missingId;
      }

      id = R.id.layer;
      Layer layer = ViewBindings.findChildViewById(rootView, id);
      if (layer == null) {
        break missingId;
      }

      id = R.id.rvContributionRank;
      RecyclerView rvContributionRank = ViewBindings.findChildViewById(rootView, id);
      if (rvContributionRank == null) {
        break missingId;
      }

      id = R.id.rvTongNumber;
      RecyclerView rvTongNumber = ViewBindings.findChildViewById(rootView, id);
      if (rvTongNumber == null) {
        break missingId;
      }

      // Looked up as a plain View because only its id is needed here; its typed children are
      // resolved by LayoutTongBarBinding.bind on the next step.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so whatever LayoutTongBarBinding.bind does with the
      // toolbar view happens even if a later id is missing.
      LayoutTongBarBinding binding_toolbar = LayoutTongBarBinding.bind(toolbar);

      id = R.id.tvApply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tvBulletinBoard;
      AppCompatButton tvBulletinBoard = ViewBindings.findChildViewById(rootView, id);
      if (tvBulletinBoard == null) {
        break missingId;
      }

      id = R.id.tvBulletinBoardContent;
      TextView tvBulletinBoardContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBulletinBoardContent == null) {
        break missingId;
      }

      id = R.id.tvContributionRank;
      TextView tvContributionRank = ViewBindings.findChildViewById(rootView, id);
      if (tvContributionRank == null) {
        break missingId;
      }

      id = R.id.tvGangName;
      TextView tvGangName = ViewBindings.findChildViewById(rootView, id);
      if (tvGangName == null) {
        break missingId;
      }

      id = R.id.tvLog;
      AppCompatButton tvLog = ViewBindings.findChildViewById(rootView, id);
      if (tvLog == null) {
        break missingId;
      }

      id = R.id.tvManage;
      AppCompatButton tvManage = ViewBindings.findChildViewById(rootView, id);
      if (tvManage == null) {
        break missingId;
      }

      id = R.id.tvMsgNum;
      TextView tvMsgNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgNum == null) {
        break missingId;
      }

      id = R.id.tvNoBanner;
      TextView tvNoBanner = ViewBindings.findChildViewById(rootView, id);
      if (tvNoBanner == null) {
        break missingId;
      }

      id = R.id.tvNoRank;
      TextView tvNoRank = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRank == null) {
        break missingId;
      }

      id = R.id.tvReward;
      AppCompatButton tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tvSign;
      AppCompatButton tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      // ShapeTextView lookups work the same as plain TextView ones; only the declared class
      // differs, and it has to match the layout element.
      id = R.id.tvTongInfo;
      ShapeTextView tvTongInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTongInfo == null) {
        break missingId;
      }

      id = R.id.tvTongInfoLevel;
      ShapeTextView tvTongInfoLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvTongInfoLevel == null) {
        break missingId;
      }

      id = R.id.tvTongInfoLevelTab;
      TextView tvTongInfoLevelTab = ViewBindings.findChildViewById(rootView, id);
      if (tvTongInfoLevelTab == null) {
        break missingId;
      }

      id = R.id.tvTongInfoLevelTab1;
      TextView tvTongInfoLevelTab1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTongInfoLevelTab1 == null) {
        break missingId;
      }

      id = R.id.tvTongInfoMonthly;
      ShapeTextView tvTongInfoMonthly = ViewBindings.findChildViewById(rootView, id);
      if (tvTongInfoMonthly == null) {
        break missingId;
      }

      id = R.id.tvTongInfoMonthlyNumber;
      ShapeTextView tvTongInfoMonthlyNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTongInfoMonthlyNumber == null) {
        break missingId;
      }

      id = R.id.tvTongInfoMonthlyTab;
      TextView tvTongInfoMonthlyTab = ViewBindings.findChildViewById(rootView, id);
      if (tvTongInfoMonthlyTab == null) {
        break missingId;
      }

      id = R.id.tvTongInfoMonthlyTab1;
      TextView tvTongInfoMonthlyTab1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTongInfoMonthlyTab1 == null) {
        break missingId;
      }

      id = R.id.tvTongInfoNumber;
      ShapeTextView tvTongInfoNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTongInfoNumber == null) {
        break missingId;
      }

      id = R.id.tvTongInfoTotalRank;
      ShapeTextView tvTongInfoTotalRank = ViewBindings.findChildViewById(rootView, id);
      if (tvTongInfoTotalRank == null) {
        break missingId;
      }

      id = R.id.tvTongInfoTotalRankTab;
      TextView tvTongInfoTotalRankTab = ViewBindings.findChildViewById(rootView, id);
      if (tvTongInfoTotalRankTab == null) {
        break missingId;
      }

      id = R.id.tvTongInfoTotalRankTab1;
      TextView tvTongInfoTotalRankTab1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTongInfoTotalRankTab1 == null) {
        break missingId;
      }

      id = R.id.tvTongInfoWeek;
      ShapeTextView tvTongInfoWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvTongInfoWeek == null) {
        break missingId;
      }

      id = R.id.tvTongInfoWeekNum;
      ShapeTextView tvTongInfoWeekNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTongInfoWeekNum == null) {
        break missingId;
      }

      id = R.id.tvTongInfoWeekRank;
      ShapeTextView tvTongInfoWeekRank = ViewBindings.findChildViewById(rootView, id);
      if (tvTongInfoWeekRank == null) {
        break missingId;
      }

      id = R.id.tvTongInfoWeekTab;
      TextView tvTongInfoWeekTab = ViewBindings.findChildViewById(rootView, id);
      if (tvTongInfoWeekTab == null) {
        break missingId;
      }

      id = R.id.tvTongInfoWeekTab1;
      TextView tvTongInfoWeekTab1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTongInfoWeekTab1 == null) {
        break missingId;
      }

      id = R.id.tvTongLevel;
      TextView tvTongLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvTongLevel == null) {
        break missingId;
      }

      id = R.id.tvTongLevelProgress;
      TextView tvTongLevelProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvTongLevelProgress == null) {
        break missingId;
      }

      // The last required id; once it is found, every local below the label is non-null and the
      // instance can be built.
      id = R.id.tvTreasureChamberTitle;
      AppCompatButton tvTreasureChamberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTreasureChamberTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; the arguments follow the
      // constructor's parameter order exactly.
      return new FragmentGangDetailBinding((ConstraintLayout) rootView, banner, clBulletinBoard,
          clContributionRank, clTongNumber, clTreasureChamber, glTongInfoLevelTab, groupBottom,
          ivTitle, ivTongAvatar, ivTongContributionRankAll, ivTongInfoMore, ivTongNumberAll, layer,
          rvContributionRank, rvTongNumber, binding_toolbar, tvApply, tvBulletinBoard,
          tvBulletinBoardContent, tvContributionRank, tvGangName, tvLog, tvManage, tvMsgNum,
          tvNoBanner, tvNoRank, tvReward, tvSign, tvTongInfo, tvTongInfoLevel, tvTongInfoLevelTab,
          tvTongInfoLevelTab1, tvTongInfoMonthly, tvTongInfoMonthlyNumber, tvTongInfoMonthlyTab,
          tvTongInfoMonthlyTab1, tvTongInfoNumber, tvTongInfoTotalRank, tvTongInfoTotalRankTab,
          tvTongInfoTotalRankTab1, tvTongInfoWeek, tvTongInfoWeekNum, tvTongInfoWeekRank,
          tvTongInfoWeekTab, tvTongInfoWeekTab1, tvTongLevel, tvTongLevelProgress,
          tvTreasureChamberTitle);
    }
    // Reports only the first missing view. For example, if tvNoRank were absent, the lookups up to
    // tvNoBanner succeed, id is set to R.id.tvNoRank, the break lands here, and the message
    // carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so no caller can ever hold a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
