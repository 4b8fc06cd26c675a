/*
 * Binds the views of the layout_live_portrait_view layout, whose root is a ConstraintLayout, to
 * typed final fields so callers reach each child without doing their own lookups. A caller can
 * inflate the layout through either inflate method, and both end in bind, or it can pass an
 * already inflated root straight to bind. bind looks up every required child by resource id in a
 * fixed order. It wraps the combo include and the six banner-item includes in their own binding
 * objects and passes everything positionally to the private constructor. The first id that is not
 * found stops the lookups and becomes a NullPointerException naming that id, so an instance exists
 * only once every child has been found.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.widget.view.DrawableTextView;
import com.tencent.qgame.animplayer.AnimView;
import com.youth.banner.Banner;

import master.flame.danmaku.ui.widget.DanmakuView;

import uxz.bou.app.R;
import uxz.bou.app.widght.CustomRecyclerView;
import uxz.bou.app.widght.GiftAnimatorLayout;
import uxz.bou.app.widght.ScrollingTextView;
import uxz.bou.app.widght.live.pk.SeatView2;

/**
 * Holds one reference for each bound child plus the root, and no other state. Every field is final
 * and set once in the private constructor, so an instance can only come from bind, either directly
 * or through inflate. Holding an instance keeps the whole bound view tree reachable, because every
 * field points into it.
 */
public final class LayoutLivePortraitViewBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout. getRoot returns it, and roomContainer
   * refers to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  /**
   * Barrier sits at the outermost edge of the views it references, so views constrained to it
   * shift whenever those views change size or visibility.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout co1;

  @NonNull
  public final ShapeableImageView cpHeader;

  @NonNull
  public final ShapeableImageView cpLeft;

  @NonNull
  public final ShapeableImageView cpRight;

  @NonNull
  public final DanmakuView dv;

  /**
   * ViewStub placeholder. Calling inflate on it replaces the stub in its parent with the inflated
   * layout, so this field then points at a detached stub, not at the inflated content. A second
   * inflate call throws IllegalStateException because the stub no longer has a parent.
   */
  @NonNull
  public final ViewStub endLiveView;

  @NonNull
  public final ConstraintLayout flBanner1;

  @NonNull
  public final TextView follow;

  @NonNull
  public final TextView fsNum;

  @NonNull
  public final AppCompatImageView gifView;

  @NonNull
  public final ImageView gift;

  @NonNull
  public final GiftAnimatorLayout giftLayout;

  /**
   * Group has no drawing of its own. Visibility or elevation set on it is applied to every view
   * whose id it references in the layout.
   */
  @NonNull
  public final Group group;

  /**
   * Guideline is a layout-only anchor and is never drawn. Moving it in code, for example through
   * the guidePercent of its ConstraintLayout.LayoutParams, moves every view constrained to it.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guidelineVertical;

  @NonNull
  public final ConstraintLayout horizontalScroll;

  @NonNull
  public final ConstraintLayout horizontalScrollTop;

  @NonNull
  public final ImageView imNoLive;

  /**
   * Nested binding for an included layout. Its children are reached through this object's own
   * fields, not through fields of this class.
   */
  @NonNull
  public final LayoutComboBinding includeCombo;

  @NonNull
  public final ShapeableImageView ivAvatar;

  /**
   * Layer is a ConstraintLayout helper, not an image view. Rotation, scale and translation set on
   * it are applied to the views it references.
   */
  @NonNull
  public final Layer ivBanner1;

  @NonNull
  public final AppCompatImageView ivBanner2;

  @NonNull
  public final AppCompatImageView ivExit;

  @NonNull
  public final ShapeableImageView ivFrame;

  @NonNull
  public final AppCompatImageView ivLivePk;

  @NonNull
  public final AppCompatImageView lastIm;

  @NonNull
  public final TextView lastNum;

  @NonNull
  public final LinearLayout llBanner;

  @NonNull
  public final AppCompatImageView loveMore;

  @NonNull
  public final ImageView more;

  @NonNull
  public final CustomRecyclerView msgList;

  @NonNull
  public final TextView msgNum;

  @NonNull
  public final RelativeLayout noLive;

  @NonNull
  public final ImageView openRed;

  @NonNull
  public final FrameLayout playerView;

  @NonNull
  public final AnimView playerViewRocket;

  @NonNull
  public final RecyclerView quickList;

  @NonNull
  public final ConstraintLayout redBag;

  @NonNull
  public final ImageView redBagIv;

  @NonNull
  public final ShapeTextView redTime;

  /**
   * Not found by id: it is the root itself, so it is the same object that getRoot returns, and
   * changes made through either reference affect the same view.
   */
  @NonNull
  public final ConstraintLayout roomContainer;

  @NonNull
  public final RecyclerView rvLiveMember;

  @NonNull
  public final SeatView2 seatView2;

  @NonNull
  public final AppCompatImageView sh;

  @NonNull
  public final AppCompatImageView share;

  @NonNull
  public final Space space;

  @NonNull
  public final ImageView talk;

  @NonNull
  public final AppCompatImageView td;

  /**
   * Each textView field below holds an ItemRoomBanner7Binding, not a TextView. The six are bound
   * from separate include roots, so each has its own copies of the item's child views.
   */
  @NonNull
  public final ItemRoomBanner7Binding textView0;

  @NonNull
  public final ItemRoomBanner7Binding textView0Top;

  @NonNull
  public final ItemRoomBanner7Binding textView1;

  @NonNull
  public final ItemRoomBanner7Binding textView1Top;

  @NonNull
  public final ItemRoomBanner7Binding textView2;

  @NonNull
  public final ItemRoomBanner7Binding textView2Top;

  @NonNull
  public final ScrollingTextView tvBanner;

  @NonNull
  public final TextView tvBanner1;

  @NonNull
  public final DrawableTextView tvBanner2;

  @NonNull
  public final ConstraintLayout tvBanner3;

  @NonNull
  public final AppCompatImageView tvBanner3Icon;

  @NonNull
  public final TextView tvBanner3Text;

  @NonNull
  public final TextView tvBanner3Title;

  @NonNull
  public final DrawableTextView tvDiamond;

  @NonNull
  public final ShapeTextView tvLivePk;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoLive;

  @NonNull
  public final TextView tvPkState;

  @NonNull
  public final ShapeTextView tvTalk;

  @NonNull
  public final ConstraintLayout upView;

  @NonNull
  public final ConstraintLayout viewBottomList;

  @NonNull
  public final ConstraintLayout viewControl;

  /**
   * Another ViewStub with the same one-shot inflate rule as endLiveView. Keep the View that
   * inflate returns if the inflated content is needed later.
   */
  @NonNull
  public final ViewStub viewStubLlPk;

  @NonNull
  public final ViewStub vsFaceUnityView;

  @NonNull
  public final View zx;

  @NonNull
  public final View zx2;

  /**
   * Takes every bound view in exactly the order bind passes them. Many parameters share a type,
   * including six ItemRoomBanner7Binding and many TextView and ConstraintLayout. Reordering
   * parameters here without reordering the call in bind would still compile but would wire fields
   * to the wrong views.
   */
  private LayoutLivePortraitViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner banner, @NonNull Barrier barrier, @NonNull ConstraintLayout co1,
      @NonNull ShapeableImageView cpHeader, @NonNull ShapeableImageView cpLeft,
      @NonNull ShapeableImageView cpRight, @NonNull DanmakuView dv, @NonNull ViewStub endLiveView,
      @NonNull ConstraintLayout flBanner1, @NonNull TextView follow, @NonNull TextView fsNum,
      @NonNull AppCompatImageView gifView, @NonNull ImageView gift,
      @NonNull GiftAnimatorLayout giftLayout, @NonNull Group group, @NonNull Guideline guideline,
      @NonNull Guideline guideline2, @NonNull Guideline guidelineVertical,
      @NonNull ConstraintLayout horizontalScroll, @NonNull ConstraintLayout horizontalScrollTop,
      @NonNull ImageView imNoLive, @NonNull LayoutComboBinding includeCombo,
      @NonNull ShapeableImageView ivAvatar, @NonNull Layer ivBanner1,
      @NonNull AppCompatImageView ivBanner2, @NonNull AppCompatImageView ivExit,
      @NonNull ShapeableImageView ivFrame, @NonNull AppCompatImageView ivLivePk,
      @NonNull AppCompatImageView lastIm, @NonNull TextView lastNum,
      @NonNull LinearLayout llBanner, @NonNull AppCompatImageView loveMore,
      @NonNull ImageView more, @NonNull CustomRecyclerView msgList, @NonNull TextView msgNum,
      @NonNull RelativeLayout noLive, @NonNull ImageView openRed, @NonNull FrameLayout playerView,
      @NonNull AnimView playerViewRocket, @NonNull RecyclerView quickList,
      @NonNull ConstraintLayout redBag, @NonNull ImageView redBagIv, @NonNull ShapeTextView redTime,
      @NonNull ConstraintLayout roomContainer, @NonNull RecyclerView rvLiveMember,
      @NonNull SeatView2 seatView2, @NonNull AppCompatImageView sh, @NonNull AppCompatImageView share,
      @NonNull Space space, @NonNull ImageView talk, @NonNull AppCompatImageView td,
      @NonNull ItemRoomBanner7Binding textView0, @NonNull ItemRoomBanner7Binding textView0Top,
      @NonNull ItemRoomBanner7Binding textView1, @NonNull ItemRoomBanner7Binding textView1Top,
      @NonNull ItemRoomBanner7Binding textView2, @NonNull ItemRoomBanner7Binding textView2Top,
      @NonNull ScrollingTextView tvBanner, @NonNull TextView tvBanner1,
      @NonNull DrawableTextView tvBanner2, @NonNull ConstraintLayout tvBanner3,
      @NonNull AppCompatImageView tvBanner3Icon, @NonNull TextView tvBanner3Text,
      @NonNull TextView tvBanner3Title, @NonNull DrawableTextView tvDiamond,
      @NonNull ShapeTextView tvLivePk, @NonNull TextView tvName, @NonNull TextView tvNoLive,
      @NonNull TextView tvPkState, @NonNull ShapeTextView tvTalk, @NonNull ConstraintLayout upView,
      @NonNull ConstraintLayout viewBottomList, @NonNull ConstraintLayout viewControl,
      @NonNull ViewStub viewStubLlPk, @NonNull ViewStub vsFaceUnityView, @NonNull View zx,
      @NonNull View zx2) {
    // No argument is checked here. bind has already stopped at any missing child before it reaches
    // the constructor.
    this.rootView = rootView;
    this.banner = banner;
    this.barrier = barrier;
    this.co1 = co1;
    this.cpHeader = cpHeader;
    this.cpLeft = cpLeft;
    this.cpRight = cpRight;
    this.dv = dv;
    this.endLiveView = endLiveView;
    this.flBanner1 = flBanner1;
    this.follow = follow;
    this.fsNum = fsNum;
    this.gifView = gifView;
    this.gift = gift;
    this.giftLayout = giftLayout;
    this.group = group;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.guidelineVertical = guidelineVertical;
    this.horizontalScroll = horizontalScroll;
    this.horizontalScrollTop = horizontalScrollTop;
    this.imNoLive = imNoLive;
    this.includeCombo = includeCombo;
    this.ivAvatar = ivAvatar;
    this.ivBanner1 = ivBanner1;
    this.ivBanner2 = ivBanner2;
    this.ivExit = ivExit;
    this.ivFrame = ivFrame;
    this.ivLivePk = ivLivePk;
    this.lastIm = lastIm;
    this.lastNum = lastNum;
    this.llBanner = llBanner;
    this.loveMore = loveMore;
    this.more = more;
    this.msgList = msgList;
    this.msgNum = msgNum;
    this.noLive = noLive;
    this.openRed = openRed;
    this.playerView = playerView;
    this.playerViewRocket = playerViewRocket;
    this.quickList = quickList;
    this.redBag = redBag;
    this.redBagIv = redBagIv;
    this.redTime = redTime;
    this.roomContainer = roomContainer;
    this.rvLiveMember = rvLiveMember;
    this.seatView2 = seatView2;
    this.sh = sh;
    this.share = share;
    this.space = space;
    this.talk = talk;
    this.td = td;
    this.textView0 = textView0;
    this.textView0Top = textView0Top;
    this.textView1 = textView1;
    this.textView1Top = textView1Top;
    this.textView2 = textView2;
    this.textView2Top = textView2Top;
    this.tvBanner = tvBanner;
    this.tvBanner1 = tvBanner1;
    this.tvBanner2 = tvBanner2;
    this.tvBanner3 = tvBanner3;
    this.tvBanner3Icon = tvBanner3Icon;
    this.tvBanner3Text = tvBanner3Text;
    this.tvBanner3Title = tvBanner3Title;
    this.tvDiamond = tvDiamond;
    this.tvLivePk = tvLivePk;
    this.tvName = tvName;
    this.tvNoLive = tvNoLive;
    this.tvPkState = tvPkState;
    this.tvTalk = tvTalk;
    this.upView = upView;
    this.viewBottomList = viewBottomList;
    this.viewControl = viewControl;
    this.viewStubLlPk = viewStubLlPk;
    this.vsFaceUnityView = vsFaceUnityView;
    this.zx = zx;
    this.zx2 = zx2;
  }

  /**
   * Returns the ConstraintLayout passed to bind, which is the top of the whole bound tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. Because no parent is given, the layout_width and
   * layout_height of the layout's root element are not turned into LayoutParams, and the caller
   * must attach the returned root itself.
   */
  @NonNull
  public static LayoutLivePortraitViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLivePortraitViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. The parent is
    // used only to build LayoutParams for the new root. Adding the view by hand afterwards keeps
    // the return value equal to the layout's own root rather than the parent, and bind needs that
    // root.
    View root = inflater.inflate(R.layout.layout_live_portrait_view, parent, false);
    // When attachToParent is true, parent must not be null, or the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the root has been attached, so if bind throws, the new root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout, including one inflated elsewhere. rootView must
   * be a ConstraintLayout, because it is cast at the roomContainer step and again in the
   * constructor call.
   */
  @NonNull
  public static LayoutLivePortraitViewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. Each step sets it before searching, so when a break
    // leaves the block it names exactly the child that was not found.
    int id;
    // Labeled block that acts as the single failure exit. Each null result breaks out to the throw
    // below, and the success path returns from inside the block, so control leaves the block any
    // other way only when a view is missing.
    missingId: {
      id = R.id.banner;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when no view matches. The result is cast to the local variable's
      // type, so an id that belongs to a view of another class fails with ClassCastException
      // rather than as a missing id.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.barrier;
      // Barrier, Group, Guideline and Layer are helper views that still sit in the tree with their
      // own ids, so the same lookup finds them.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.co1;
      ConstraintLayout co1 = ViewBindings.findChildViewById(rootView, id);
      if (co1 == null) {
        break missingId;
      }

      id = R.id.cpHeader;
      ShapeableImageView cpHeader = ViewBindings.findChildViewById(rootView, id);
      if (cpHeader == null) {
        break missingId;
      }

      id = R.id.cpLeft;
      ShapeableImageView cpLeft = ViewBindings.findChildViewById(rootView, id);
      if (cpLeft == null) {
        break missingId;
      }

      id = R.id.cpRight;
      ShapeableImageView cpRight = ViewBindings.findChildViewById(rootView, id);
      if (cpRight == null) {
        break missingId;
      }

      id = R.id.dv;
      DanmakuView dv = ViewBindings.findChildViewById(rootView, id);
      if (dv == null) {
        break missingId;
      }

      id = R.id.endLiveView;
      // A ViewStub can be found only while it is still in the tree. Binding a root whose stub was
      // already inflated fails here with the missing-id error, or with a ClassCastException if the
      // inflated view took over this id.
      ViewStub endLiveView = ViewBindings.findChildViewById(rootView, id);
      if (endLiveView == null) {
        break missingId;
      }

      id = R.id.flBanner1;
      ConstraintLayout flBanner1 = ViewBindings.findChildViewById(rootView, id);
      if (flBanner1 == null) {
        break missingId;
      }

      id = R.id.follow;
      TextView follow = ViewBindings.findChildViewById(rootView, id);
      if (follow == null) {
        break missingId;
      }

      id = R.id.fsNum;
      TextView fsNum = ViewBindings.findChildViewById(rootView, id);
      if (fsNum == null) {
        break missingId;
      }

      id = R.id.gifView;
      AppCompatImageView gifView = ViewBindings.findChildViewById(rootView, id);
      if (gifView == null) {
        break missingId;
      }

      id = R.id.gift;
      ImageView gift = ViewBindings.findChildViewById(rootView, id);
      if (gift == null) {
        break missingId;
      }

      id = R.id.giftLayout;
      // Custom view classes are found the same way. The cast to GiftAnimatorLayout succeeds only
      // if the layout declares that class for this id.
      GiftAnimatorLayout giftLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftLayout == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline_vertical;
      Guideline guidelineVertical = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical == null) {
        break missingId;
      }

      id = R.id.horizontalScroll;
      ConstraintLayout horizontalScroll = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScroll == null) {
        break missingId;
      }

      id = R.id.horizontalScrollTop;
      ConstraintLayout horizontalScrollTop = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollTop == null) {
        break missingId;
      }

      id = R.id.imNoLive;
      ImageView imNoLive = ViewBindings.findChildViewById(rootView, id);
      if (imNoLive == null) {
        break missingId;
      }

      id = R.id.includeCombo;
      // An include is first found as a plain View, using the id on the include tag, and is then
      // handed to LayoutComboBinding.bind. That call runs before any later id here is looked up,
      // so anything it throws comes ahead of this method's own missing-id error.
      View includeCombo = ViewBindings.findChildViewById(rootView, id);
      if (includeCombo == null) {
        break missingId;
      }
      LayoutComboBinding binding_includeCombo = LayoutComboBinding.bind(includeCombo);

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivBanner1;
      Layer ivBanner1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner1 == null) {
        break missingId;
      }

      id = R.id.ivBanner2;
      AppCompatImageView ivBanner2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner2 == null) {
        break missingId;
      }

      id = R.id.iv_exit;
      AppCompatImageView ivExit = ViewBindings.findChildViewById(rootView, id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.ivFrame;
      ShapeableImageView ivFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivFrame == null) {
        break missingId;
      }

      id = R.id.ivLivePk;
      AppCompatImageView ivLivePk = ViewBindings.findChildViewById(rootView, id);
      if (ivLivePk == null) {
        break missingId;
      }

      id = R.id.lastIm;
      AppCompatImageView lastIm = ViewBindings.findChildViewById(rootView, id);
      if (lastIm == null) {
        break missingId;
      }

      id = R.id.lastNum;
      TextView lastNum = ViewBindings.findChildViewById(rootView, id);
      if (lastNum == null) {
        break missingId;
      }

      id = R.id.llBanner;
      LinearLayout llBanner = ViewBindings.findChildViewById(rootView, id);
      if (llBanner == null) {
        break missingId;
      }

      id = R.id.love_more;
      AppCompatImageView loveMore = ViewBindings.findChildViewById(rootView, id);
      if (loveMore == null) {
        break missingId;
      }

      id = R.id.more;
      ImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.msgList;
      CustomRecyclerView msgList = ViewBindings.findChildViewById(rootView, id);
      if (msgList == null) {
        break missingId;
      }

      id = R.id.msgNum;
      TextView msgNum = ViewBindings.findChildViewById(rootView, id);
      if (msgNum == null) {
        break missingId;
      }

      id = R.id.noLive;
      RelativeLayout noLive = ViewBindings.findChildViewById(rootView, id);
      if (noLive == null) {
        break missingId;
      }

      id = R.id.openRed;
      ImageView openRed = ViewBindings.findChildViewById(rootView, id);
      if (openRed == null) {
        break missingId;
      }

      id = R.id.playerView;
      FrameLayout playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.playerViewRocket;
      AnimView playerViewRocket = ViewBindings.findChildViewById(rootView, id);
      if (playerViewRocket == null) {
        break missingId;
      }

      id = R.id.quickList;
      RecyclerView quickList = ViewBindings.findChildViewById(rootView, id);
      if (quickList == null) {
        break missingId;
      }

      id = R.id.redBag;
      ConstraintLayout redBag = ViewBindings.findChildViewById(rootView, id);
      if (redBag == null) {
        break missingId;
      }

      id = R.id.redBagIv;
      ImageView redBagIv = ViewBindings.findChildViewById(rootView, id);
      if (redBagIv == null) {
        break missingId;
      }

      id = R.id.redTime;
      ShapeTextView redTime = ViewBindings.findChildViewById(rootView, id);
      if (redTime == null) {
        break missingId;
      }

      // The root is used directly instead of being searched for, because the lookups above only
      // cover descendants. This cast throws ClassCastException if rootView is not a
      // ConstraintLayout, but only after all earlier lookups have succeeded.
      ConstraintLayout roomContainer = (ConstraintLayout) rootView;

      id = R.id.rvLiveMember;
      RecyclerView rvLiveMember = ViewBindings.findChildViewById(rootView, id);
      if (rvLiveMember == null) {
        break missingId;
      }

      id = R.id.seatView2;
      SeatView2 seatView2 = ViewBindings.findChildViewById(rootView, id);
      if (seatView2 == null) {
        break missingId;
      }

      id = R.id.sh;
      AppCompatImageView sh = ViewBindings.findChildViewById(rootView, id);
      if (sh == null) {
        break missingId;
      }

      id = R.id.share;
      AppCompatImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.talk;
      ImageView talk = ViewBindings.findChildViewById(rootView, id);
      if (talk == null) {
        break missingId;
      }

      id = R.id.td;
      AppCompatImageView td = ViewBindings.findChildViewById(rootView, id);
      if (td == null) {
        break missingId;
      }

      id = R.id.textView0;
      View textView0 = ViewBindings.findChildViewById(rootView, id);
      if (textView0 == null) {
        break missingId;
      }
      // Wraps the include root found just above. Because each wrapper searches only inside its own
      // include, the matching child ids shared by the six ItemRoomBanner7Binding includes do not
      // collide.
      ItemRoomBanner7Binding binding_textView0 = ItemRoomBanner7Binding.bind(textView0);

      id = R.id.textView0Top;
      View textView0Top = ViewBindings.findChildViewById(rootView, id);
      if (textView0Top == null) {
        break missingId;
      }
      ItemRoomBanner7Binding binding_textView0Top = ItemRoomBanner7Binding.bind(textView0Top);

      id = R.id.textView1;
      View textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }
      ItemRoomBanner7Binding binding_textView1 = ItemRoomBanner7Binding.bind(textView1);

      id = R.id.textView1Top;
      View textView1Top = ViewBindings.findChildViewById(rootView, id);
      if (textView1Top == null) {
        break missingId;
      }
      ItemRoomBanner7Binding binding_textView1Top = ItemRoomBanner7Binding.bind(textView1Top);

      id = R.id.textView2;
      View textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }
      ItemRoomBanner7Binding binding_textView2 = ItemRoomBanner7Binding.bind(textView2);

      id = R.id.textView2Top;
      View textView2Top = ViewBindings.findChildViewById(rootView, id);
      if (textView2Top == null) {
        break missingId;
      }
      ItemRoomBanner7Binding binding_textView2Top = ItemRoomBanner7Binding.bind(textView2Top);

      id = R.id.tvBanner;
      ScrollingTextView tvBanner = ViewBindings.findChildViewById(rootView, id);
      if (tvBanner == null) {
        break missingId;
      }

      id = R.id.tvBanner1;
      TextView tvBanner1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBanner1 == null) {
        break missingId;
      }

      id = R.id.tvBanner2;
      DrawableTextView tvBanner2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBanner2 == null) {
        break missingId;
      }

      id = R.id.tvBanner3;
      ConstraintLayout tvBanner3 = ViewBindings.findChildViewById(rootView, id);
      if (tvBanner3 == null) {
        break missingId;
      }

      id = R.id.tvBanner3Icon;
      AppCompatImageView tvBanner3Icon = ViewBindings.findChildViewById(rootView, id);
      if (tvBanner3Icon == null) {
        break missingId;
      }

      id = R.id.tvBanner3Text;
      TextView tvBanner3Text = ViewBindings.findChildViewById(rootView, id);
      if (tvBanner3Text == null) {
        break missingId;
      }

      id = R.id.tvBanner3Title;
      TextView tvBanner3Title = ViewBindings.findChildViewById(rootView, id);
      if (tvBanner3Title == null) {
        break missingId;
      }

      id = R.id.tv_diamond;
      DrawableTextView tvDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamond == null) {
        break missingId;
      }

      id = R.id.tvLivePk;
      ShapeTextView tvLivePk = ViewBindings.findChildViewById(rootView, id);
      if (tvLivePk == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNoLive;
      TextView tvNoLive = ViewBindings.findChildViewById(rootView, id);
      if (tvNoLive == null) {
        break missingId;
      }

      id = R.id.tvPkState;
      TextView tvPkState = ViewBindings.findChildViewById(rootView, id);
      if (tvPkState == null) {
        break missingId;
      }

      id = R.id.tvTalk;
      ShapeTextView tvTalk = ViewBindings.findChildViewById(rootView, id);
      if (tvTalk == null) {
        break missingId;
      }

      id = R.id.upView;
      ConstraintLayout upView = ViewBindings.findChildViewById(rootView, id);
      if (upView == null) {
        break missingId;
      }

      id = R.id.view_bottom_list;
      ConstraintLayout viewBottomList = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomList == null) {
        break missingId;
      }

      id = R.id.view_control;
      ConstraintLayout viewControl = ViewBindings.findChildViewById(rootView, id);
      if (viewControl == null) {
        break missingId;
      }

      id = R.id.viewStubLlPk;
      ViewStub viewStubLlPk = ViewBindings.findChildViewById(rootView, id);
      if (viewStubLlPk == null) {
        break missingId;
      }

      id = R.id.vsFaceUnityView;
      ViewStub vsFaceUnityView = ViewBindings.findChildViewById(rootView, id);
      if (vsFaceUnityView == null) {
        break missingId;
      }

      id = R.id.zx;
      View zx = ViewBindings.findChildViewById(rootView, id);
      if (zx == null) {
        break missingId;
      }

      id = R.id.zx2;
      View zx2 = ViewBindings.findChildViewById(rootView, id);
      if (zx2 == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. rootView is cast again here and
      // roomContainer comes from the earlier cast, so the two fields end up holding the same
      // object.
      return new LayoutLivePortraitViewBinding((ConstraintLayout) rootView, banner, barrier, co1,
          cpHeader, cpLeft, cpRight, dv, endLiveView, flBanner1, follow, fsNum, gifView, gift,
          giftLayout, group, guideline, guideline2, guidelineVertical, horizontalScroll,
          horizontalScrollTop, imNoLive, binding_includeCombo, ivAvatar, ivBanner1, ivBanner2,
          ivExit, ivFrame, ivLivePk, lastIm, lastNum, llBanner, loveMore, more, msgList, msgNum,
          noLive, openRed, playerView, playerViewRocket, quickList, redBag, redBagIv, redTime,
          roomContainer, rvLiveMember, seatView2, sh, share, space, talk, td, binding_textView0,
          binding_textView0Top, binding_textView1, binding_textView1Top, binding_textView2,
          binding_textView2Top, tvBanner, tvBanner1, tvBanner2, tvBanner3, tvBanner3Icon,
          tvBanner3Text, tvBanner3Title, tvDiamond, tvLivePk, tvName, tvNoLive, tvPkState, tvTalk,
          upView, viewBottomList, viewControl, viewStubLlPk, vsFaceUnityView, zx, zx2);
    }
    // Reached only through a break. getResourceName turns the numeric id into a package:type/entry
    // name for the message, and it throws Resources.NotFoundException instead if the resources do
    // not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so neither bind nor inflate declares it. The message
    // names only the first missing id, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
