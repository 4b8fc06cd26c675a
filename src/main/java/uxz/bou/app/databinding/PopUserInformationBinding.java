/*
 * Gives callers typed references to each id-bearing child of the pop_user_information layout, so
 * they read fields instead of searching the view tree themselves. Control runs from inflate to
 * bind to the private constructor. inflate builds the tree. bind resolves every child id in a
 * fixed order with ViewBindings.findChildViewById and builds the binding only when all of them
 * resolve. The first id that fails stops the walk and is reported by resource name in a
 * NullPointerException, so a binding object never exists with a null field. The object holds
 * nothing but these final references.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.widget.view.DrawableTextView;

import uxz.bou.app.R;

/**
 * Instances come only from bind, because the constructor is private; ViewBinding is satisfied
 * through getRoot alone.
 */
public final class PopUserInformationBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is typed ConstraintLayout because bind casts the inflated
   * root to that class before constructing.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public fields are final and set once by the constructor: callers can read them but not
   * reassign them, while the views they point to remain mutable.
   */
  @NonNull
  public final TextView at;

  @NonNull
  public final TextView gift;

  @NonNull
  public final DrawableTextView gz;

  @NonNull
  public final ShapeableImageView header;

  @NonNull
  public final AppCompatImageView imAnchorLevel;

  @NonNull
  public final AppCompatImageView imDan;

  @NonNull
  public final AppCompatImageView imGang;

  /**
   * Filled from R.id.iv_bg. Snake_case ids become camelCase fields, and a failed lookup reports
   * the id's resource name, not this field name.
   */
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivTag0;

  @NonNull
  public final ImageView ivTag1;

  @NonNull
  public final AppCompatImageView ivWall;

  @NonNull
  public final AppCompatImageView ivWall0;

  @NonNull
  public final AppCompatImageView ivWall2;

  @NonNull
  public final ShapeableImageView ivXk;

  @NonNull
  public final ShapeTextView jb;

  @NonNull
  public final LinearLayoutCompat ll;

  @NonNull
  public final ConstraintLayout ll0;

  @NonNull
  public final ConstraintLayout ll00;

  @NonNull
  public final ConstraintLayout ll1;

  @NonNull
  public final ConstraintLayout ll10;

  @NonNull
  public final LinearLayout llLevel;

  /**
   * The binding only stores the three lists; it sets no adapter on any of them.
   */
  @NonNull
  public final RecyclerView rvList0;

  @NonNull
  public final RecyclerView rvList1;

  @NonNull
  public final RecyclerView rvList2;

  @NonNull
  public final ShapeConstraintLayout scl0;

  @NonNull
  public final ShapeConstraintLayout scl1;

  @NonNull
  public final ShapeConstraintLayout scl2;

  @NonNull
  public final TextView set1;

  @NonNull
  public final ImageView sh;

  @NonNull
  public final TextView talk;

  @NonNull
  public final DrawableTextView tv0;

  @NonNull
  public final DrawableTextView tv1;

  @NonNull
  public final DrawableTextView tv2;

  @NonNull
  public final TextView tvAnchor;

  @NonNull
  public final TextView tvAnchorLevel;

  @NonNull
  public final TextView tvAnchorLevel1;

  @NonNull
  public final TextView tvAnchorLevelNum;

  @NonNull
  public final TextView tvAnchorLevelNum0;

  @NonNull
  public final TextView tvAnchorLevelNum1;

  /**
   * Filled from R.id.tv_id, not from an id named tvId, so searching the layout for the field name
   * finds nothing.
   */
  @NonNull
  public final ShapeTextView tvId;

  @NonNull
  public final ShapeTextView tvManage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvTag0;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTagName;

  @NonNull
  public final TextView tvTagName1;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvWealthLevel;

  @NonNull
  public final TextView tvWealthLevelNum;

  /**
   * A Guideline is a View subclass with its own id, so bind resolves it exactly like the visible
   * children.
   */
  @NonNull
  public final Guideline wealthGuideline;

  @NonNull
  public final AppCompatImageView wealthLevelIcon;

  /**
   * Parameters follow the field order, and many share a type. Adding a view means a new field,
   * parameter, assignment, lookup in bind and argument in its constructor call, all in matching
   * positions, because swapping two TextView arguments still compiles.
   */
  private PopUserInformationBinding(@NonNull ConstraintLayout rootView, @NonNull TextView at,
      @NonNull TextView gift, @NonNull DrawableTextView gz, @NonNull ShapeableImageView header,
      @NonNull AppCompatImageView imAnchorLevel, @NonNull AppCompatImageView imDan,
      @NonNull AppCompatImageView imGang, @NonNull ImageView ivBg, @NonNull ImageView ivTag0,
      @NonNull ImageView ivTag1, @NonNull AppCompatImageView ivWall,
      @NonNull AppCompatImageView ivWall0, @NonNull AppCompatImageView ivWall2,
      @NonNull ShapeableImageView ivXk, @NonNull ShapeTextView jb, @NonNull LinearLayoutCompat ll,
      @NonNull ConstraintLayout ll0, @NonNull ConstraintLayout ll00, @NonNull ConstraintLayout ll1,
      @NonNull ConstraintLayout ll10, @NonNull LinearLayout llLevel,
      @NonNull RecyclerView rvList0, @NonNull RecyclerView rvList1, @NonNull RecyclerView rvList2,
      @NonNull ShapeConstraintLayout scl0, @NonNull ShapeConstraintLayout scl1,
      @NonNull ShapeConstraintLayout scl2, @NonNull TextView set1, @NonNull ImageView sh,
      @NonNull TextView talk, @NonNull DrawableTextView tv0, @NonNull DrawableTextView tv1,
      @NonNull DrawableTextView tv2, @NonNull TextView tvAnchor, @NonNull TextView tvAnchorLevel,
      @NonNull TextView tvAnchorLevel1, @NonNull TextView tvAnchorLevelNum,
      @NonNull TextView tvAnchorLevelNum0, @NonNull TextView tvAnchorLevelNum1,
      @NonNull ShapeTextView tvId, @NonNull ShapeTextView tvManage, @NonNull TextView tvName,
      @NonNull TextView tvSign, @NonNull TextView tvTag0, @NonNull TextView tvTag1,
      @NonNull TextView tvTagName, @NonNull TextView tvTagName1, @NonNull TextView tvUserId,
      @NonNull TextView tvWealthLevel, @NonNull TextView tvWealthLevelNum,
      @NonNull Guideline wealthGuideline, @NonNull AppCompatImageView wealthLevelIcon) {
    // Every argument has already been null-checked by bind, its only caller, which is what makes
    // the @NonNull fields hold.
    this.rootView = rootView;
    this.at = at;
    this.gift = gift;
    this.gz = gz;
    this.header = header;
    this.imAnchorLevel = imAnchorLevel;
    this.imDan = imDan;
    this.imGang = imGang;
    this.ivBg = ivBg;
    this.ivTag0 = ivTag0;
    this.ivTag1 = ivTag1;
    this.ivWall = ivWall;
    this.ivWall0 = ivWall0;
    this.ivWall2 = ivWall2;
    this.ivXk = ivXk;
    this.jb = jb;
    this.ll = ll;
    this.ll0 = ll0;
    this.ll00 = ll00;
    this.ll1 = ll1;
    this.ll10 = ll10;
    this.llLevel = llLevel;
    this.rvList0 = rvList0;
    this.rvList1 = rvList1;
    this.rvList2 = rvList2;
    this.scl0 = scl0;
    this.scl1 = scl1;
    this.scl2 = scl2;
    this.set1 = set1;
    this.sh = sh;
    this.talk = talk;
    this.tv0 = tv0;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvAnchor = tvAnchor;
    this.tvAnchorLevel = tvAnchorLevel;
    this.tvAnchorLevel1 = tvAnchorLevel1;
    this.tvAnchorLevelNum = tvAnchorLevelNum;
    this.tvAnchorLevelNum0 = tvAnchorLevelNum0;
    this.tvAnchorLevelNum1 = tvAnchorLevelNum1;
    this.tvId = tvId;
    this.tvManage = tvManage;
    this.tvName = tvName;
    this.tvSign = tvSign;
    this.tvTag0 = tvTag0;
    this.tvTag1 = tvTag1;
    this.tvTagName = tvTagName;
    this.tvTagName1 = tvTagName1;
    this.tvUserId = tvUserId;
    this.tvWealthLevel = tvWealthLevel;
    this.tvWealthLevelNum = tvWealthLevelNum;
    this.wealthGuideline = wealthGuideline;
    this.wealthLevelIcon = wealthLevelIcon;
  }

  /**
   * Returns the same instance on every call; the ConstraintLayout return type narrows
   * ViewBinding's View return type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no LayoutParams from one, so the layout_width and
   * layout_height attributes on its root are not applied until the view is added somewhere.
   */
  @NonNull
  public static PopUserInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Attaching must be false here: with a null parent, attachToParent true would fail at addView.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static PopUserInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching. The parent still supplies LayoutParams, and the
    // inflater then returns the inflated root rather than the parent, which is the view bind
    // needs.
    View root = inflater.inflate(R.layout.pop_user_information, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so if bind throws, the root is already in the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds these ids, including one inflated elsewhere. The root must
   * be a ConstraintLayout, but that cast happens only after every child lookup succeeds.
   */
  @NonNull
  public static PopUserInformationBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    // A break skips the return and falls through to the throw below. The block cannot end any
    // other way, because its last statement returns.
    missingId: {
      // id is set before each lookup so that, on a break, it names the view that failed. For
      // example, if at resolves but gift does not, id holds R.id.gift when the throw runs.
      id = R.id.at;
      // findChildViewById looks only through rootView's descendants, never at rootView itself. Its
      // result is cast to the declared type on assignment, so a view with this id but another
      // class throws ClassCastException here instead of the missing-id error.
      TextView at = ViewBindings.findChildViewById(rootView, id);
      if (at == null) {
        break missingId;
      }

      id = R.id.gift;
      // Each lookup searches again from the root. If the same id appears twice in the tree, the
      // first match in child order wins.
      TextView gift = ViewBindings.findChildViewById(rootView, id);
      if (gift == null) {
        break missingId;
      }

      id = R.id.gz;
      // DrawableTextView, ShapeableImageView and the Shape types come from external widget
      // libraries. The declared type must be the inflated class or one of its supertypes.
      DrawableTextView gz = ViewBindings.findChildViewById(rootView, id);
      if (gz == null) {
        break missingId;
      }

      id = R.id.header;
      ShapeableImageView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.imAnchorLevel;
      AppCompatImageView imAnchorLevel = ViewBindings.findChildViewById(rootView, id);
      if (imAnchorLevel == null) {
        break missingId;
      }

      id = R.id.imDan;
      AppCompatImageView imDan = ViewBindings.findChildViewById(rootView, id);
      if (imDan == null) {
        break missingId;
      }

      id = R.id.imGang;
      AppCompatImageView imGang = ViewBindings.findChildViewById(rootView, id);
      if (imGang == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivTag0;
      ImageView ivTag0 = ViewBindings.findChildViewById(rootView, id);
      if (ivTag0 == null) {
        break missingId;
      }

      id = R.id.ivTag1;
      ImageView ivTag1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTag1 == null) {
        break missingId;
      }

      id = R.id.ivWall;
      AppCompatImageView ivWall = ViewBindings.findChildViewById(rootView, id);
      if (ivWall == null) {
        break missingId;
      }

      id = R.id.ivWall0;
      AppCompatImageView ivWall0 = ViewBindings.findChildViewById(rootView, id);
      if (ivWall0 == null) {
        break missingId;
      }

      id = R.id.ivWall2;
      AppCompatImageView ivWall2 = ViewBindings.findChildViewById(rootView, id);
      if (ivWall2 == null) {
        break missingId;
      }

      id = R.id.iv_xk;
      ShapeableImageView ivXk = ViewBindings.findChildViewById(rootView, id);
      if (ivXk == null) {
        break missingId;
      }

      id = R.id.jb;
      ShapeTextView jb = ViewBindings.findChildViewById(rootView, id);
      if (jb == null) {
        break missingId;
      }

      id = R.id.ll;
      // ll is declared LinearLayoutCompat while llLevel below is a plain LinearLayout, so each
      // id's XML tag must match its own declared type.
      LinearLayoutCompat ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll0;
      ConstraintLayout ll0 = ViewBindings.findChildViewById(rootView, id);
      if (ll0 == null) {
        break missingId;
      }

      id = R.id.ll00;
      ConstraintLayout ll00 = ViewBindings.findChildViewById(rootView, id);
      if (ll00 == null) {
        break missingId;
      }

      id = R.id.ll1;
      ConstraintLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll10;
      ConstraintLayout ll10 = ViewBindings.findChildViewById(rootView, id);
      if (ll10 == null) {
        break missingId;
      }

      id = R.id.llLevel;
      LinearLayout llLevel = ViewBindings.findChildViewById(rootView, id);
      if (llLevel == null) {
        break missingId;
      }

      id = R.id.rvList0;
      // The three list lookups run in index order, so when several lists are missing, rvList0 is
      // the one reported.
      RecyclerView rvList0 = ViewBindings.findChildViewById(rootView, id);
      if (rvList0 == null) {
        break missingId;
      }

      id = R.id.rvList1;
      RecyclerView rvList1 = ViewBindings.findChildViewById(rootView, id);
      if (rvList1 == null) {
        break missingId;
      }

      id = R.id.rvList2;
      RecyclerView rvList2 = ViewBindings.findChildViewById(rootView, id);
      if (rvList2 == null) {
        break missingId;
      }

      id = R.id.scl0;
      ShapeConstraintLayout scl0 = ViewBindings.findChildViewById(rootView, id);
      if (scl0 == null) {
        break missingId;
      }

      id = R.id.scl1;
      ShapeConstraintLayout scl1 = ViewBindings.findChildViewById(rootView, id);
      if (scl1 == null) {
        break missingId;
      }

      id = R.id.scl2;
      ShapeConstraintLayout scl2 = ViewBindings.findChildViewById(rootView, id);
      if (scl2 == null) {
        break missingId;
      }

      id = R.id.set1;
      TextView set1 = ViewBindings.findChildViewById(rootView, id);
      if (set1 == null) {
        break missingId;
      }

      id = R.id.sh;
      ImageView sh = ViewBindings.findChildViewById(rootView, id);
      if (sh == null) {
        break missingId;
      }

      id = R.id.talk;
      TextView talk = ViewBindings.findChildViewById(rootView, id);
      if (talk == null) {
        break missingId;
      }

      id = R.id.tv0;
      DrawableTextView tv0 = ViewBindings.findChildViewById(rootView, id);
      if (tv0 == null) {
        break missingId;
      }

      id = R.id.tv1;
      DrawableTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      DrawableTextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tvAnchor;
      TextView tvAnchor = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchor == null) {
        break missingId;
      }

      id = R.id.tvAnchorLevel;
      TextView tvAnchorLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchorLevel == null) {
        break missingId;
      }

      id = R.id.tvAnchorLevel1;
      TextView tvAnchorLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchorLevel1 == null) {
        break missingId;
      }

      id = R.id.tvAnchorLevelNum;
      TextView tvAnchorLevelNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchorLevelNum == null) {
        break missingId;
      }

      id = R.id.tvAnchorLevelNum0;
      TextView tvAnchorLevelNum0 = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchorLevelNum0 == null) {
        break missingId;
      }

      id = R.id.tvAnchorLevelNum1;
      TextView tvAnchorLevelNum1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchorLevelNum1 == null) {
        break missingId;
      }

      id = R.id.tv_id;
      ShapeTextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_manage;
      ShapeTextView tvManage = ViewBindings.findChildViewById(rootView, id);
      if (tvManage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tvTag0;
      TextView tvTag0 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag0 == null) {
        break missingId;
      }

      id = R.id.tvTag1;
      TextView tvTag1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag1 == null) {
        break missingId;
      }

      id = R.id.tvTagName;
      TextView tvTagName = ViewBindings.findChildViewById(rootView, id);
      if (tvTagName == null) {
        break missingId;
      }

      id = R.id.tvTagName1;
      TextView tvTagName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTagName1 == null) {
        break missingId;
      }

      id = R.id.tvUserId;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tvWealthLevel;
      TextView tvWealthLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvWealthLevel == null) {
        break missingId;
      }

      id = R.id.tvWealthLevelNum;
      TextView tvWealthLevelNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWealthLevelNum == null) {
        break missingId;
      }

      id = R.id.wealthGuideline;
      // The Guideline lookup passes only when the layout gives it this id.
      Guideline wealthGuideline = ViewBindings.findChildViewById(rootView, id);
      if (wealthGuideline == null) {
        break missingId;
      }

      id = R.id.wealthLevelIcon;
      // Last lookup; reaching the return below means every child id has resolved.
      AppCompatImageView wealthLevelIcon = ViewBindings.findChildViewById(rootView, id);
      if (wealthLevelIcon == null) {
        break missingId;
      }

      // The root cast runs only here, after all lookups, so a root of another class throws
      // ClassCastException rather than the missing-id error. Argument order must match the
      // constructor's parameter list.
      return new PopUserInformationBinding((ConstraintLayout) rootView, at, gift, gz, header,
          imAnchorLevel, imDan, imGang, ivBg, ivTag0, ivTag1, ivWall, ivWall0, ivWall2, ivXk, jb,
          ll, ll0, ll00, ll1, ll10, llLevel, rvList0, rvList1, rvList2, scl0, scl1, scl2, set1, sh,
          talk, tv0, tv1, tv2, tvAnchor, tvAnchorLevel, tvAnchorLevel1, tvAnchorLevelNum,
          tvAnchorLevelNum0, tvAnchorLevelNum1, tvId, tvManage, tvName, tvSign, tvTag0, tvTag1,
          tvTagName, tvTagName1, tvUserId, tvWealthLevel, tvWealthLevelNum, wealthGuideline,
          wealthLevelIcon);
    }
    // getResourceName gives the full "package:type/entry" form, for example ending in ":id/gift"
    // when the gift lookup failed. It throws Resources.NotFoundException if id is not a known
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled with a NullPointerException, so only callers catching that type, or a
    // broader one, can recover from a layout that lacks a view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
