/*
 * Wraps the views of the pop_ug layout in typed, final fields, so callers reach them directly
 * instead of searching the tree each time. Either inflate method builds the view tree and hands
 * its root to bind. bind looks up each child by id in a fixed order, wraps the four included
 * sub-layouts in LayoutPopUgAddBinding objects, and passes the results to the private constructor.
 * Because bind is the only path to an instance, every public field is non-null once an object
 * exists. If any lookup fails, bind stops at that id and throws instead of returning a partly
 * filled binding.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.pelsafen.widget.TextBannerView2;
import com.opensource.svgaplayer.SVGAImageView;
import com.youth.banner.Banner;

import uxz.bou.app.R;
import uxz.bou.app.widght.CustomRecyclerView;
import uxz.bou.app.widght.MyCircleIndicator;

public final class PopUgBinding implements ViewBinding {
  /**
   * The root of the inflated tree, kept private and exposed only through getRoot. bind casts the
   * view it receives to ConstraintLayout before storing it here, so the layout's top element must
   * be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field below, this is final and set once in the constructor from a lookup
   * that bind has already checked for null. Callers can use it without a null check for the life
   * of the binding.
   */
  @NonNull
  public final Banner banner;

  /**
   * First of the seven cl-prefixed ConstraintLayout fields. Each is found by its own id anywhere
   * under the root, so these views need not be direct children of the root.
   */
  @NonNull
  public final ConstraintLayout clBox;

  @NonNull
  public final ConstraintLayout clBoxContent;

  @NonNull
  public final ConstraintLayout clLog;

  @NonNull
  public final ConstraintLayout clLotteryLog;

  @NonNull
  public final ConstraintLayout clPoint;

  @NonNull
  public final ConstraintLayout clRule;

  @NonNull
  public final ConstraintLayout clShop;

  /**
   * First of twelve Guideline fields. bind requires all twelve, so removing any of them from the
   * layout makes bind throw, even if no code reads that field.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline001;

  @NonNull
  public final Guideline guideline002;

  @NonNull
  public final Guideline guideline003;

  @NonNull
  public final Guideline guideline02;

  @NonNull
  public final Guideline guideline111;

  @NonNull
  public final Guideline guideline112;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guidelineItem;

  @NonNull
  public final Guideline guidelineTitle;

  /**
   * Unlike the plain views, the four includeAdd fields hold nested bindings rather than views.
   * bind finds each included root by id and passes it to LayoutPopUgAddBinding.bind. The included
   * layout's own children are then reached through these objects rather than through fields of
   * this class.
   */
  @NonNull
  public final LayoutPopUgAddBinding includeAdd0;

  @NonNull
  public final LayoutPopUgAddBinding includeAdd1;

  @NonNull
  public final LayoutPopUgAddBinding includeAdd2;

  @NonNull
  public final LayoutPopUgAddBinding includeAdd3;

  /**
   * Typed as the app's MyCircleIndicator. The assignment in bind checks that type, so the view
   * with this id in the layout must be that class or a subclass.
   */
  @NonNull
  public final MyCircleIndicator indicator;

  /**
   * First of the AppCompatImageView fields, which run through ivTime apart from the three
   * SVGAImageView fields mixed among them. Each id must be on a view of the declared type for the
   * lookup's cast to succeed.
   */
  @NonNull
  public final AppCompatImageView ivChatSend;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * First of three SVGAImageView fields. As with every typed field here, the field's type decides
   * which members callers can reach without a cast.
   */
  @NonNull
  public final SVGAImageView ivGiftSwiper;

  @NonNull
  public final SVGAImageView ivGiftTitle;

  @NonNull
  public final SVGAImageView ivGiftTurntable;

  @NonNull
  public final AppCompatImageView ivLotteryLog;

  @NonNull
  public final AppCompatImageView ivLotteryLogCancel;

  @NonNull
  public final AppCompatImageView ivLotteryLogSure;

  @NonNull
  public final AppCompatImageView ivPointSure;

  @NonNull
  public final AppCompatImageView ivPoints;

  @NonNull
  public final AppCompatImageView ivRule;

  @NonNull
  public final AppCompatImageView ivRuleContent;

  @NonNull
  public final AppCompatImageView ivRuleSure;

  @NonNull
  public final AppCompatImageView ivShop;

  @NonNull
  public final AppCompatImageView ivTime;

  /**
   * Typed ConstraintLayout like the cl fields, and looked up the same way, by its own id anywhere
   * under the root.
   */
  @NonNull
  public final ConstraintLayout llChat;

  /**
   * Held as the app's CustomRecyclerView rather than plain RecyclerView, so callers get that type
   * directly without a cast. The layout must declare this id on that class or a subclass.
   */
  @NonNull
  public final CustomRecyclerView msgList;

  /**
   * First of four PageRefreshLayout fields. Each is located independently of the RecyclerView with
   * the matching suffix, so this class does not itself tie rvLog to refreshLayoutRvLog. Any
   * nesting between them comes from the layout.
   */
  @NonNull
  public final PageRefreshLayout refreshLayoutRvLog;

  @NonNull
  public final PageRefreshLayout refreshLayoutRvLotteryLog;

  @NonNull
  public final PageRefreshLayout refreshLayoutRvPoint;

  @NonNull
  public final PageRefreshLayout refreshLayoutRvShop;

  /**
   * Five plain RecyclerView fields follow. msgList is kept separate above because of its narrower
   * type.
   */
  @NonNull
  public final RecyclerView rvLog;

  @NonNull
  public final RecyclerView rvLotteryLog;

  @NonNull
  public final RecyclerView rvMarquee;

  @NonNull
  public final RecyclerView rvPoint;

  @NonNull
  public final RecyclerView rvShop;

  /**
   * Held as a NestedScrollView so its scroll position can be read or set without a cast.
   */
  @NonNull
  public final NestedScrollView scrollRuleContent;

  /**
   * tvAvatar1 to 3 and then tvAvatarPoint1 to 3 are looked up as plain TextView, in that numeric
   * order, before the remaining tv fields.
   */
  @NonNull
  public final TextView tvAvatar1;

  @NonNull
  public final TextView tvAvatar2;

  @NonNull
  public final TextView tvAvatar3;

  @NonNull
  public final TextView tvAvatarPoint1;

  @NonNull
  public final TextView tvAvatarPoint2;

  @NonNull
  public final TextView tvAvatarPoint3;

  /**
   * tvBack and tvBack2 are separate views with separate ids. Each must exist in the layout, and
   * each is looked up on its own.
   */
  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvBack2;

  @NonNull
  public final TextView tvBoxSure;

  @NonNull
  public final TextView tvBoxTitle;

  /**
   * Held as TextBannerView2 rather than TextView, although it shares the tv prefix. The field
   * type, not the name, decides which members callers can reach and which class the layout must
   * use for this id.
   */
  @NonNull
  public final TextBannerView2 tvContent;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvLastPoint;

  @NonNull
  public final TextView tvLastTime;

  @NonNull
  public final TextView tvLogTitle;

  @NonNull
  public final TextView tvLotteryLog;

  @NonNull
  public final TextView tvLuckyLog;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPointTitle;

  @NonNull
  public final TextView tvRuleTitle;

  @NonNull
  public final TextView tvShop;

  @NonNull
  public final TextView tvShopDetail;

  @NonNull
  public final TextView tvShopLog;

  /**
   * Held as ShapeTextView. Like tvContent, its declared type differs from the plain TextView
   * fields around it.
   */
  @NonNull
  public final ShapeTextView tvTalk;

  /**
   * The avatar views come in three sets of three: a ShapeableImageView, a plain View whose name
   * has a doubled digit, and a plain View whose name ends in Over. bind looks them up in that
   * interleaved order: 1, then 11, then 1Over, and so on for 2 and 3.
   */
  @NonNull
  public final ShapeableImageView viewAvatar1;

  /**
   * Declared as plain View, so only View members are reachable without a cast, whatever class the
   * layout uses for this id.
   */
  @NonNull
  public final View viewAvatar11;

  @NonNull
  public final View viewAvatar1Over;

  @NonNull
  public final ShapeableImageView viewAvatar2;

  @NonNull
  public final View viewAvatar22;

  @NonNull
  public final View viewAvatar2Over;

  @NonNull
  public final ShapeableImageView viewAvatar3;

  @NonNull
  public final View viewAvatar33;

  @NonNull
  public final View viewAvatar3Over;

  /**
   * viewBg to viewBg6 and viewBgRule follow. Only viewBg3 and viewBg4 are typed ShapeView; the
   * rest are plain View, so only those two expose ShapeView members without a cast.
   */
  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewBg2;

  @NonNull
  public final ShapeView viewBg3;

  @NonNull
  public final ShapeView viewBg4;

  @NonNull
  public final View viewBg5;

  @NonNull
  public final View viewBg6;

  @NonNull
  public final View viewBgRule;

  /**
   * viewItem1 to viewItem9 are nine plain View references and the last lookups in bind. A layout
   * missing only viewItem9 still runs every earlier lookup before it fails.
   */
  @NonNull
  public final View viewItem1;

  @NonNull
  public final View viewItem2;

  @NonNull
  public final View viewItem3;

  @NonNull
  public final View viewItem4;

  @NonNull
  public final View viewItem5;

  @NonNull
  public final View viewItem6;

  @NonNull
  public final View viewItem7;

  @NonNull
  public final View viewItem8;

  @NonNull
  public final View viewItem9;

  /**
   * Only bind calls this private constructor. It does no checking of its own and relies on bind to
   * have rejected nulls first. Many parameters share a type, so swapping two arguments in bind's
   * call would still compile but would cross the fields; the call's order must match this list.
   */
  private PopUgBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull ConstraintLayout clBox, @NonNull ConstraintLayout clBoxContent,
      @NonNull ConstraintLayout clLog, @NonNull ConstraintLayout clLotteryLog,
      @NonNull ConstraintLayout clPoint, @NonNull ConstraintLayout clRule,
      @NonNull ConstraintLayout clShop, @NonNull Guideline guideline,
      @NonNull Guideline guideline001, @NonNull Guideline guideline002,
      @NonNull Guideline guideline003, @NonNull Guideline guideline02,
      @NonNull Guideline guideline111, @NonNull Guideline guideline112,
      @NonNull Guideline guideline2, @NonNull Guideline guideline3, @NonNull Guideline guideline5,
      @NonNull Guideline guidelineItem, @NonNull Guideline guidelineTitle,
      @NonNull LayoutPopUgAddBinding includeAdd0, @NonNull LayoutPopUgAddBinding includeAdd1,
      @NonNull LayoutPopUgAddBinding includeAdd2, @NonNull LayoutPopUgAddBinding includeAdd3,
      @NonNull MyCircleIndicator indicator, @NonNull AppCompatImageView ivChatSend,
      @NonNull AppCompatImageView ivClose, @NonNull SVGAImageView ivGiftSwiper,
      @NonNull SVGAImageView ivGiftTitle, @NonNull SVGAImageView ivGiftTurntable,
      @NonNull AppCompatImageView ivLotteryLog, @NonNull AppCompatImageView ivLotteryLogCancel,
      @NonNull AppCompatImageView ivLotteryLogSure, @NonNull AppCompatImageView ivPointSure,
      @NonNull AppCompatImageView ivPoints, @NonNull AppCompatImageView ivRule,
      @NonNull AppCompatImageView ivRuleContent, @NonNull AppCompatImageView ivRuleSure,
      @NonNull AppCompatImageView ivShop, @NonNull AppCompatImageView ivTime,
      @NonNull ConstraintLayout llChat, @NonNull CustomRecyclerView msgList,
      @NonNull PageRefreshLayout refreshLayoutRvLog,
      @NonNull PageRefreshLayout refreshLayoutRvLotteryLog,
      @NonNull PageRefreshLayout refreshLayoutRvPoint, @NonNull PageRefreshLayout refreshLayoutRvShop,
      @NonNull RecyclerView rvLog, @NonNull RecyclerView rvLotteryLog,
      @NonNull RecyclerView rvMarquee, @NonNull RecyclerView rvPoint, @NonNull RecyclerView rvShop,
      @NonNull NestedScrollView scrollRuleContent, @NonNull TextView tvAvatar1,
      @NonNull TextView tvAvatar2, @NonNull TextView tvAvatar3, @NonNull TextView tvAvatarPoint1,
      @NonNull TextView tvAvatarPoint2, @NonNull TextView tvAvatarPoint3, @NonNull TextView tvBack,
      @NonNull TextView tvBack2, @NonNull TextView tvBoxSure, @NonNull TextView tvBoxTitle,
      @NonNull TextBannerView2 tvContent, @NonNull TextView tvGiftName,
      @NonNull TextView tvLastPoint, @NonNull TextView tvLastTime, @NonNull TextView tvLogTitle,
      @NonNull TextView tvLotteryLog, @NonNull TextView tvLuckyLog, @NonNull TextView tvNumber,
      @NonNull TextView tvPointTitle, @NonNull TextView tvRuleTitle, @NonNull TextView tvShop,
      @NonNull TextView tvShopDetail, @NonNull TextView tvShopLog, @NonNull ShapeTextView tvTalk,
      @NonNull ShapeableImageView viewAvatar1, @NonNull View viewAvatar11,
      @NonNull View viewAvatar1Over, @NonNull ShapeableImageView viewAvatar2,
      @NonNull View viewAvatar22, @NonNull View viewAvatar2Over,
      @NonNull ShapeableImageView viewAvatar3, @NonNull View viewAvatar33,
      @NonNull View viewAvatar3Over, @NonNull View viewBg, @NonNull View viewBg2,
      @NonNull ShapeView viewBg3, @NonNull ShapeView viewBg4, @NonNull View viewBg5,
      @NonNull View viewBg6, @NonNull View viewBgRule, @NonNull View viewItem1,
      @NonNull View viewItem2, @NonNull View viewItem3, @NonNull View viewItem4,
      @NonNull View viewItem5, @NonNull View viewItem6, @NonNull View viewItem7,
      @NonNull View viewItem8, @NonNull View viewItem9) {
    // All fields are final, so this constructor is the only place they are set. Once an instance
    // exists, its set of references cannot change, even if views are later removed from the tree.
    this.rootView = rootView;
    this.banner = banner;
    this.clBox = clBox;
    this.clBoxContent = clBoxContent;
    this.clLog = clLog;
    this.clLotteryLog = clLotteryLog;
    this.clPoint = clPoint;
    this.clRule = clRule;
    this.clShop = clShop;
    this.guideline = guideline;
    this.guideline001 = guideline001;
    this.guideline002 = guideline002;
    this.guideline003 = guideline003;
    this.guideline02 = guideline02;
    this.guideline111 = guideline111;
    this.guideline112 = guideline112;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline5 = guideline5;
    this.guidelineItem = guidelineItem;
    this.guidelineTitle = guidelineTitle;
    this.includeAdd0 = includeAdd0;
    this.includeAdd1 = includeAdd1;
    this.includeAdd2 = includeAdd2;
    this.includeAdd3 = includeAdd3;
    this.indicator = indicator;
    this.ivChatSend = ivChatSend;
    this.ivClose = ivClose;
    this.ivGiftSwiper = ivGiftSwiper;
    this.ivGiftTitle = ivGiftTitle;
    this.ivGiftTurntable = ivGiftTurntable;
    this.ivLotteryLog = ivLotteryLog;
    this.ivLotteryLogCancel = ivLotteryLogCancel;
    this.ivLotteryLogSure = ivLotteryLogSure;
    this.ivPointSure = ivPointSure;
    this.ivPoints = ivPoints;
    this.ivRule = ivRule;
    this.ivRuleContent = ivRuleContent;
    this.ivRuleSure = ivRuleSure;
    this.ivShop = ivShop;
    this.ivTime = ivTime;
    this.llChat = llChat;
    this.msgList = msgList;
    this.refreshLayoutRvLog = refreshLayoutRvLog;
    this.refreshLayoutRvLotteryLog = refreshLayoutRvLotteryLog;
    this.refreshLayoutRvPoint = refreshLayoutRvPoint;
    this.refreshLayoutRvShop = refreshLayoutRvShop;
    this.rvLog = rvLog;
    this.rvLotteryLog = rvLotteryLog;
    this.rvMarquee = rvMarquee;
    this.rvPoint = rvPoint;
    this.rvShop = rvShop;
    this.scrollRuleContent = scrollRuleContent;
    this.tvAvatar1 = tvAvatar1;
    this.tvAvatar2 = tvAvatar2;
    this.tvAvatar3 = tvAvatar3;
    this.tvAvatarPoint1 = tvAvatarPoint1;
    this.tvAvatarPoint2 = tvAvatarPoint2;
    this.tvAvatarPoint3 = tvAvatarPoint3;
    this.tvBack = tvBack;
    this.tvBack2 = tvBack2;
    this.tvBoxSure = tvBoxSure;
    this.tvBoxTitle = tvBoxTitle;
    this.tvContent = tvContent;
    this.tvGiftName = tvGiftName;
    this.tvLastPoint = tvLastPoint;
    this.tvLastTime = tvLastTime;
    this.tvLogTitle = tvLogTitle;
    this.tvLotteryLog = tvLotteryLog;
    this.tvLuckyLog = tvLuckyLog;
    this.tvNumber = tvNumber;
    this.tvPointTitle = tvPointTitle;
    this.tvRuleTitle = tvRuleTitle;
    this.tvShop = tvShop;
    this.tvShopDetail = tvShopDetail;
    this.tvShopLog = tvShopLog;
    this.tvTalk = tvTalk;
    this.viewAvatar1 = viewAvatar1;
    this.viewAvatar11 = viewAvatar11;
    this.viewAvatar1Over = viewAvatar1Over;
    this.viewAvatar2 = viewAvatar2;
    this.viewAvatar22 = viewAvatar22;
    this.viewAvatar2Over = viewAvatar2Over;
    this.viewAvatar3 = viewAvatar3;
    this.viewAvatar33 = viewAvatar33;
    this.viewAvatar3Over = viewAvatar3Over;
    this.viewBg = viewBg;
    this.viewBg2 = viewBg2;
    this.viewBg3 = viewBg3;
    this.viewBg4 = viewBg4;
    this.viewBg5 = viewBg5;
    this.viewBg6 = viewBg6;
    this.viewBgRule = viewBgRule;
    this.viewItem1 = viewItem1;
    this.viewItem2 = viewItem2;
    this.viewItem3 = viewItem3;
    this.viewItem4 = viewItem4;
    this.viewItem5 = viewItem5;
    this.viewItem6 = viewItem6;
    this.viewItem7 = viewItem7;
    this.viewItem8 = viewItem8;
    this.viewItem9 = viewItem9;
  }

  /**
   * Returns the same ConstraintLayout instance on every call: the view passed to bind, which for
   * the inflate methods is the freshly inflated pop_ug root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching. With a null parent the inflater has no
   * container to build layout parameters from, so the caller must supply them when adding the root
   * to a hierarchy.
   */
  @NonNull
  public static PopUgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null. The inflater is always called with false,
   * and addView is then called on parent, which throws a NullPointerException when parent is null.
   */
  @NonNull
  public static PopUgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false here matters even when attaching. The inflater then returns the layout's own
    // root, which bind needs; attaching through the inflater would return the parent instead.
    // parent is still passed so the root receives layout parameters suited to it.
    View root = inflater.inflate(R.layout.pop_ug, parent, false);
    // Attaching happens before bind, so if bind then throws for a missing view, the root stays
    // added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs against the new root whether or not it was attached, and its lookups search only
    // within that root, not the rest of the parent.
    return bind(root);
  }

  /**
   * Public so that a view inflated some other way can be wrapped. rootView must be the pop_ug root
   * and a ConstraintLayout; otherwise the lookups or the final cast fail.
   */
  @NonNull
  public static PopUgBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed, which the error message then reports.
    int id;
    // The labeled block gives all failures a single exit. Each null check breaks out to the throw
    // at the end, while a complete run returns from inside the block and never reaches it.
    missingId: {
      // Each step records the id before looking it up, so a break always leaves id pointing at the
      // view that was not found. For example, if banner and clBox exist but clBoxContent does not,
      // id holds clBoxContent's id when control reaches the throw.
      id = R.id.banner;
      // findChildViewById searches the root's children and their descendants for the id and
      // returns null when none matches. The result is cast to the declared local type, so a view
      // with the right id but an incompatible class throws ClassCastException here rather than
      // breaking out.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      // The first missing view ends binding and later ids are never checked. A layout missing
      // several views reports only the earliest one in this order.
      if (banner == null) {
        break missingId;
      }

      id = R.id.clBox;
      ConstraintLayout clBox = ViewBindings.findChildViewById(rootView, id);
      if (clBox == null) {
        break missingId;
      }

      id = R.id.clBoxContent;
      ConstraintLayout clBoxContent = ViewBindings.findChildViewById(rootView, id);
      if (clBoxContent == null) {
        break missingId;
      }

      id = R.id.clLog;
      ConstraintLayout clLog = ViewBindings.findChildViewById(rootView, id);
      if (clLog == null) {
        break missingId;
      }

      id = R.id.clLotteryLog;
      ConstraintLayout clLotteryLog = ViewBindings.findChildViewById(rootView, id);
      if (clLotteryLog == null) {
        break missingId;
      }

      id = R.id.clPoint;
      ConstraintLayout clPoint = ViewBindings.findChildViewById(rootView, id);
      if (clPoint == null) {
        break missingId;
      }

      id = R.id.clRule;
      ConstraintLayout clRule = ViewBindings.findChildViewById(rootView, id);
      if (clRule == null) {
        break missingId;
      }

      id = R.id.clShop;
      ConstraintLayout clShop = ViewBindings.findChildViewById(rootView, id);
      if (clShop == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline001;
      Guideline guideline001 = ViewBindings.findChildViewById(rootView, id);
      if (guideline001 == null) {
        break missingId;
      }

      id = R.id.guideline002;
      Guideline guideline002 = ViewBindings.findChildViewById(rootView, id);
      if (guideline002 == null) {
        break missingId;
      }

      id = R.id.guideline003;
      Guideline guideline003 = ViewBindings.findChildViewById(rootView, id);
      if (guideline003 == null) {
        break missingId;
      }

      id = R.id.guideline02;
      Guideline guideline02 = ViewBindings.findChildViewById(rootView, id);
      if (guideline02 == null) {
        break missingId;
      }

      id = R.id.guideline111;
      Guideline guideline111 = ViewBindings.findChildViewById(rootView, id);
      if (guideline111 == null) {
        break missingId;
      }

      id = R.id.guideline112;
      Guideline guideline112 = ViewBindings.findChildViewById(rootView, id);
      if (guideline112 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.guidelineItem;
      Guideline guidelineItem = ViewBindings.findChildViewById(rootView, id);
      if (guidelineItem == null) {
        break missingId;
      }

      id = R.id.guidelineTitle;
      Guideline guidelineTitle = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTitle == null) {
        break missingId;
      }

      // Included layouts are found as plain View, because only the included root is needed at this
      // point. Its own children are resolved by the nested binding created right after.
      id = R.id.includeAdd0;
      View includeAdd0 = ViewBindings.findChildViewById(rootView, id);
      if (includeAdd0 == null) {
        break missingId;
      }
      // The nested bind runs as soon as this lookup succeeds, before any later id is checked. Any
      // exception it raises escapes this method directly, without passing through the missing-id
      // message at the end.
      LayoutPopUgAddBinding binding_includeAdd0 = LayoutPopUgAddBinding.bind(includeAdd0);

      id = R.id.includeAdd1;
      View includeAdd1 = ViewBindings.findChildViewById(rootView, id);
      if (includeAdd1 == null) {
        break missingId;
      }
      // Same pattern for the second include. All four use LayoutPopUgAddBinding, and each call
      // receives the included root found for its own id.
      LayoutPopUgAddBinding binding_includeAdd1 = LayoutPopUgAddBinding.bind(includeAdd1);

      id = R.id.includeAdd2;
      View includeAdd2 = ViewBindings.findChildViewById(rootView, id);
      if (includeAdd2 == null) {
        break missingId;
      }
      LayoutPopUgAddBinding binding_includeAdd2 = LayoutPopUgAddBinding.bind(includeAdd2);

      id = R.id.includeAdd3;
      View includeAdd3 = ViewBindings.findChildViewById(rootView, id);
      if (includeAdd3 == null) {
        break missingId;
      }
      LayoutPopUgAddBinding binding_includeAdd3 = LayoutPopUgAddBinding.bind(includeAdd3);

      id = R.id.indicator;
      // A custom widget type gets the same null check as the library and framework types around
      // it; only the class named in the cast differs.
      MyCircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ivChatSend;
      AppCompatImageView ivChatSend = ViewBindings.findChildViewById(rootView, id);
      if (ivChatSend == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivGiftSwiper;
      SVGAImageView ivGiftSwiper = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftSwiper == null) {
        break missingId;
      }

      id = R.id.ivGiftTitle;
      SVGAImageView ivGiftTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftTitle == null) {
        break missingId;
      }

      id = R.id.ivGiftTurntable;
      SVGAImageView ivGiftTurntable = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftTurntable == null) {
        break missingId;
      }

      id = R.id.ivLotteryLog;
      AppCompatImageView ivLotteryLog = ViewBindings.findChildViewById(rootView, id);
      if (ivLotteryLog == null) {
        break missingId;
      }

      id = R.id.ivLotteryLogCancel;
      AppCompatImageView ivLotteryLogCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivLotteryLogCancel == null) {
        break missingId;
      }

      id = R.id.ivLotteryLogSure;
      AppCompatImageView ivLotteryLogSure = ViewBindings.findChildViewById(rootView, id);
      if (ivLotteryLogSure == null) {
        break missingId;
      }

      id = R.id.ivPointSure;
      AppCompatImageView ivPointSure = ViewBindings.findChildViewById(rootView, id);
      if (ivPointSure == null) {
        break missingId;
      }

      id = R.id.ivPoints;
      AppCompatImageView ivPoints = ViewBindings.findChildViewById(rootView, id);
      if (ivPoints == null) {
        break missingId;
      }

      id = R.id.ivRule;
      AppCompatImageView ivRule = ViewBindings.findChildViewById(rootView, id);
      if (ivRule == null) {
        break missingId;
      }

      id = R.id.ivRuleContent;
      AppCompatImageView ivRuleContent = ViewBindings.findChildViewById(rootView, id);
      if (ivRuleContent == null) {
        break missingId;
      }

      id = R.id.ivRuleSure;
      AppCompatImageView ivRuleSure = ViewBindings.findChildViewById(rootView, id);
      if (ivRuleSure == null) {
        break missingId;
      }

      id = R.id.ivShop;
      AppCompatImageView ivShop = ViewBindings.findChildViewById(rootView, id);
      if (ivShop == null) {
        break missingId;
      }

      id = R.id.ivTime;
      AppCompatImageView ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.llChat;
      ConstraintLayout llChat = ViewBindings.findChildViewById(rootView, id);
      if (llChat == null) {
        break missingId;
      }

      id = R.id.msgList;
      // The cast here requires CustomRecyclerView. A plain RecyclerView declared under this id
      // would pass the null check but fail the cast.
      CustomRecyclerView msgList = ViewBindings.findChildViewById(rootView, id);
      if (msgList == null) {
        break missingId;
      }

      id = R.id.refreshLayoutRvLog;
      PageRefreshLayout refreshLayoutRvLog = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayoutRvLog == null) {
        break missingId;
      }

      id = R.id.refreshLayoutRvLotteryLog;
      PageRefreshLayout refreshLayoutRvLotteryLog = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayoutRvLotteryLog == null) {
        break missingId;
      }

      id = R.id.refreshLayoutRvPoint;
      PageRefreshLayout refreshLayoutRvPoint = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayoutRvPoint == null) {
        break missingId;
      }

      id = R.id.refreshLayoutRvShop;
      PageRefreshLayout refreshLayoutRvShop = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayoutRvShop == null) {
        break missingId;
      }

      id = R.id.rvLog;
      RecyclerView rvLog = ViewBindings.findChildViewById(rootView, id);
      if (rvLog == null) {
        break missingId;
      }

      id = R.id.rvLotteryLog;
      RecyclerView rvLotteryLog = ViewBindings.findChildViewById(rootView, id);
      if (rvLotteryLog == null) {
        break missingId;
      }

      id = R.id.rvMarquee;
      RecyclerView rvMarquee = ViewBindings.findChildViewById(rootView, id);
      if (rvMarquee == null) {
        break missingId;
      }

      id = R.id.rvPoint;
      RecyclerView rvPoint = ViewBindings.findChildViewById(rootView, id);
      if (rvPoint == null) {
        break missingId;
      }

      id = R.id.rvShop;
      RecyclerView rvShop = ViewBindings.findChildViewById(rootView, id);
      if (rvShop == null) {
        break missingId;
      }

      id = R.id.scrollRuleContent;
      NestedScrollView scrollRuleContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollRuleContent == null) {
        break missingId;
      }

      id = R.id.tvAvatar1;
      TextView tvAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatar1 == null) {
        break missingId;
      }

      id = R.id.tvAvatar2;
      TextView tvAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatar2 == null) {
        break missingId;
      }

      id = R.id.tvAvatar3;
      TextView tvAvatar3 = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatar3 == null) {
        break missingId;
      }

      id = R.id.tvAvatarPoint1;
      TextView tvAvatarPoint1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatarPoint1 == null) {
        break missingId;
      }

      id = R.id.tvAvatarPoint2;
      TextView tvAvatarPoint2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatarPoint2 == null) {
        break missingId;
      }

      id = R.id.tvAvatarPoint3;
      TextView tvAvatarPoint3 = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatarPoint3 == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvBack2;
      TextView tvBack2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBack2 == null) {
        break missingId;
      }

      id = R.id.tvBoxSure;
      TextView tvBoxSure = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxSure == null) {
        break missingId;
      }

      id = R.id.tvBoxTitle;
      TextView tvBoxTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxTitle == null) {
        break missingId;
      }

      id = R.id.tvContent;
      // The cast here requires TextBannerView2, not TextView. A plain TextView under this id would
      // throw ClassCastException at this line.
      TextBannerView2 tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvGiftName;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tvLastPoint;
      TextView tvLastPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvLastPoint == null) {
        break missingId;
      }

      id = R.id.tvLastTime;
      TextView tvLastTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLastTime == null) {
        break missingId;
      }

      id = R.id.tvLogTitle;
      TextView tvLogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLogTitle == null) {
        break missingId;
      }

      id = R.id.tvLotteryLog;
      TextView tvLotteryLog = ViewBindings.findChildViewById(rootView, id);
      if (tvLotteryLog == null) {
        break missingId;
      }

      id = R.id.tvLuckyLog;
      TextView tvLuckyLog = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckyLog == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvPointTitle;
      TextView tvPointTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPointTitle == null) {
        break missingId;
      }

      id = R.id.tvRuleTitle;
      TextView tvRuleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleTitle == null) {
        break missingId;
      }

      id = R.id.tvShop;
      TextView tvShop = ViewBindings.findChildViewById(rootView, id);
      if (tvShop == null) {
        break missingId;
      }

      id = R.id.tvShopDetail;
      TextView tvShopDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvShopDetail == null) {
        break missingId;
      }

      id = R.id.tvShopLog;
      TextView tvShopLog = ViewBindings.findChildViewById(rootView, id);
      if (tvShopLog == null) {
        break missingId;
      }

      id = R.id.tvTalk;
      ShapeTextView tvTalk = ViewBindings.findChildViewById(rootView, id);
      if (tvTalk == null) {
        break missingId;
      }

      id = R.id.viewAvatar1;
      ShapeableImageView viewAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (viewAvatar1 == null) {
        break missingId;
      }

      id = R.id.viewAvatar11;
      View viewAvatar11 = ViewBindings.findChildViewById(rootView, id);
      if (viewAvatar11 == null) {
        break missingId;
      }

      id = R.id.viewAvatar1Over;
      View viewAvatar1Over = ViewBindings.findChildViewById(rootView, id);
      if (viewAvatar1Over == null) {
        break missingId;
      }

      id = R.id.viewAvatar2;
      ShapeableImageView viewAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (viewAvatar2 == null) {
        break missingId;
      }

      id = R.id.viewAvatar22;
      View viewAvatar22 = ViewBindings.findChildViewById(rootView, id);
      if (viewAvatar22 == null) {
        break missingId;
      }

      id = R.id.viewAvatar2Over;
      View viewAvatar2Over = ViewBindings.findChildViewById(rootView, id);
      if (viewAvatar2Over == null) {
        break missingId;
      }

      id = R.id.viewAvatar3;
      ShapeableImageView viewAvatar3 = ViewBindings.findChildViewById(rootView, id);
      if (viewAvatar3 == null) {
        break missingId;
      }

      id = R.id.viewAvatar33;
      View viewAvatar33 = ViewBindings.findChildViewById(rootView, id);
      if (viewAvatar33 == null) {
        break missingId;
      }

      id = R.id.viewAvatar3Over;
      View viewAvatar3Over = ViewBindings.findChildViewById(rootView, id);
      if (viewAvatar3Over == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.viewBg2;
      View viewBg2 = ViewBindings.findChildViewById(rootView, id);
      if (viewBg2 == null) {
        break missingId;
      }

      id = R.id.viewBg3;
      ShapeView viewBg3 = ViewBindings.findChildViewById(rootView, id);
      if (viewBg3 == null) {
        break missingId;
      }

      id = R.id.viewBg4;
      ShapeView viewBg4 = ViewBindings.findChildViewById(rootView, id);
      if (viewBg4 == null) {
        break missingId;
      }

      id = R.id.viewBg5;
      View viewBg5 = ViewBindings.findChildViewById(rootView, id);
      if (viewBg5 == null) {
        break missingId;
      }

      id = R.id.viewBg6;
      View viewBg6 = ViewBindings.findChildViewById(rootView, id);
      if (viewBg6 == null) {
        break missingId;
      }

      id = R.id.viewBgRule;
      View viewBgRule = ViewBindings.findChildViewById(rootView, id);
      if (viewBgRule == null) {
        break missingId;
      }

      id = R.id.viewItem1;
      View viewItem1 = ViewBindings.findChildViewById(rootView, id);
      if (viewItem1 == null) {
        break missingId;
      }

      id = R.id.viewItem2;
      View viewItem2 = ViewBindings.findChildViewById(rootView, id);
      if (viewItem2 == null) {
        break missingId;
      }

      id = R.id.viewItem3;
      View viewItem3 = ViewBindings.findChildViewById(rootView, id);
      if (viewItem3 == null) {
        break missingId;
      }

      id = R.id.viewItem4;
      View viewItem4 = ViewBindings.findChildViewById(rootView, id);
      if (viewItem4 == null) {
        break missingId;
      }

      id = R.id.viewItem5;
      View viewItem5 = ViewBindings.findChildViewById(rootView, id);
      if (viewItem5 == null) {
        break missingId;
      }

      id = R.id.viewItem6;
      View viewItem6 = ViewBindings.findChildViewById(rootView, id);
      if (viewItem6 == null) {
        break missingId;
      }

      id = R.id.viewItem7;
      View viewItem7 = ViewBindings.findChildViewById(rootView, id);
      if (viewItem7 == null) {
        break missingId;
      }

      id = R.id.viewItem8;
      View viewItem8 = ViewBindings.findChildViewById(rootView, id);
      if (viewItem8 == null) {
        break missingId;
      }

      // This is the last lookup. Once it passes, nothing remains that can break out of the block.
      id = R.id.viewItem9;
      View viewItem9 = ViewBindings.findChildViewById(rootView, id);
      if (viewItem9 == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The argument order must line up
      // with the constructor's parameters, and the cast of rootView throws ClassCastException if
      // the root is some other view type.
      return new PopUgBinding((ConstraintLayout) rootView, banner, clBox, clBoxContent, clLog,
          clLotteryLog, clPoint, clRule, clShop, guideline, guideline001, guideline002, guideline003,
          guideline02, guideline111, guideline112, guideline2, guideline3, guideline5, guidelineItem,
          guidelineTitle, binding_includeAdd0, binding_includeAdd1, binding_includeAdd2,
          binding_includeAdd3, indicator, ivChatSend, ivClose, ivGiftSwiper, ivGiftTitle,
          ivGiftTurntable, ivLotteryLog, ivLotteryLogCancel, ivLotteryLogSure, ivPointSure, ivPoints,
          ivRule, ivRuleContent, ivRuleSure, ivShop, ivTime, llChat, msgList, refreshLayoutRvLog,
          refreshLayoutRvLotteryLog, refreshLayoutRvPoint, refreshLayoutRvShop, rvLog, rvLotteryLog,
          rvMarquee, rvPoint, rvShop, scrollRuleContent, tvAvatar1, tvAvatar2, tvAvatar3,
          tvAvatarPoint1, tvAvatarPoint2, tvAvatarPoint3, tvBack, tvBack2, tvBoxSure, tvBoxTitle,
          tvContent, tvGiftName, tvLastPoint, tvLastTime, tvLogTitle, tvLotteryLog, tvLuckyLog,
          tvNumber, tvPointTitle, tvRuleTitle, tvShop, tvShopDetail, tvShopLog, tvTalk,
          viewAvatar1, viewAvatar11, viewAvatar1Over, viewAvatar2, viewAvatar22, viewAvatar2Over,
          viewAvatar3, viewAvatar33, viewAvatar3Over, viewBg, viewBg2, viewBg3, viewBg4, viewBg5,
          viewBg6, viewBgRule, viewItem1, viewItem2, viewItem3, viewItem4, viewItem5, viewItem6,
          viewItem7, viewItem8, viewItem9);
    }
    // getResourceName turns the numeric id left by the failed step into its full resource name, of
    // the form package:id/entry. The message then shows which element is missing, for example
    // ending in id/clBoxContent, rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the method's @NonNull contract. Code that may bind
    // an incomplete layout must catch this exception; no partial binding is ever built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
