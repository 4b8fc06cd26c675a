/*
 * Inflates or wraps the R.layout.activity_wealth_level view tree and holds a typed, final
 * reference to each view it requires from that tree. Callers either use an inflate overload, which
 * builds the tree and hands it to bind, or call bind directly on a tree that already exists. bind
 * looks each view ID up among the root's descendants in a fixed order and stops at the first ID
 * with no match, throwing an exception that names it, so an instance exists only when every
 * required view was found. The root is kept twice: as the private rootView returned by getRoot,
 * and as the public main field.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;

import uxz.bou.app.R;
import uxz.bou.app.widght.StatusBarView;
import uxz.bou.app.widght.SwitchButton;

/**
 * Every field is set once by the private constructor, which only bind calls, and is never
 * reassigned. An instance therefore stays tied to the single view tree it was built from, and
 * inflating again yields a new instance with new view objects.
 */
public final class ActivityWealthLevelBinding implements ViewBinding {
  /**
   * Same object as main; getRoot returns it as a ConstraintLayout rather than the plain View the
   * ViewBinding interface declares, so callers can use ConstraintLayout methods without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btGradeIcon0 and btGradeIcon1 are SwitchButton while btGradeIcon3 is a ShapeTextView, so code
   * that treats the three alike must handle two different types.
   */
  @NonNull
  public final SwitchButton btGradeIcon0;

  @NonNull
  public final SwitchButton btGradeIcon1;

  @NonNull
  public final ShapeTextView btGradeIcon3;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ShapeableImageView ivBorder;

  /**
   * ivGrade0 through ivGrade4Text2 are typed TextView despite the iv prefix, so they take text,
   * not images. Their numbers run 0, 1, 3, 4 with no 2, as do the llGrade, ivGradeIcon and
   * tvGradeIcon groups.
   */
  @NonNull
  public final TextView ivGrade0;

  @NonNull
  public final TextView ivGrade1;

  @NonNull
  public final TextView ivGrade3;

  @NonNull
  public final TextView ivGrade4;

  @NonNull
  public final TextView ivGrade4Text;

  @NonNull
  public final TextView ivGrade4Text2;

  @NonNull
  public final AppCompatImageView ivGradeIcon0;

  @NonNull
  public final AppCompatImageView ivGradeIcon1;

  @NonNull
  public final AppCompatImageView ivGradeIcon3;

  @NonNull
  public final AppCompatImageView ivGradeIcon4;

  @NonNull
  public final AppCompatImageView ivLevel;

  /**
   * ivLock0 to ivLock3 are LinearLayout containers numbered 0 to 3 without the gap at 2, so
   * ivLock2 has no llGrade2 or ivGrade2 counterpart.
   */
  @NonNull
  public final LinearLayout ivLock0;

  @NonNull
  public final LinearLayout ivLock1;

  @NonNull
  public final LinearLayout ivLock2;

  @NonNull
  public final LinearLayout ivLock3;

  @NonNull
  public final ConstraintLayout llAvatar;

  @NonNull
  public final ConstraintLayout llContent0;

  @NonNull
  public final ConstraintLayout llGrade0;

  @NonNull
  public final ConstraintLayout llGrade1;

  @NonNull
  public final ConstraintLayout llGrade3;

  @NonNull
  public final ConstraintLayout llGrade4;

  /**
   * main is the root view itself, not a child; bind casts rootView into it instead of searching,
   * because findChildViewById looks only among the root's descendants.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ShapeView progress0;

  @NonNull
  public final ShapeView progressCover;

  @NonNull
  public final TextView progressText0;

  /**
   * recyclerView and rvGrade4 are separate lists; each needs its own layout manager and adapter
   * before it can show items.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvGrade4;

  /**
   * seekBar is a ConstraintLayout, not a SeekBar widget, so it carries no progress value or
   * listener of its own.
   */
  @NonNull
  public final ConstraintLayout seekBar;

  /**
   * Found through R.id.title; ActivityWebViewBinding also looks up a StatusBarView by that same ID
   * name in its own tree.
   */
  @NonNull
  public final StatusBarView title;

  @NonNull
  public final ShapeTextView tvCurrent;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final AppCompatTextView tvGradeIcon0;

  @NonNull
  public final AppCompatTextView tvGradeIcon1;

  @NonNull
  public final AppCompatTextView tvGradeIcon3;

  @NonNull
  public final AppCompatTextView tvGradeIcon4;

  @NonNull
  public final ShapeTextView tvNext;

  @NonNull
  public final TextView tvNextDesc;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null. The argument
   * order must match the call in bind exactly, because many parameters share a type and a swapped
   * pair would still compile.
   */
  private ActivityWealthLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchButton btGradeIcon0, @NonNull SwitchButton btGradeIcon1,
      @NonNull ShapeTextView btGradeIcon3, @NonNull Guideline guideline,
      @NonNull ShapeableImageView ivAvatar, @NonNull ImageView ivBg,
      @NonNull ShapeableImageView ivBorder, @NonNull TextView ivGrade0, @NonNull TextView ivGrade1,
      @NonNull TextView ivGrade3, @NonNull TextView ivGrade4, @NonNull TextView ivGrade4Text,
      @NonNull TextView ivGrade4Text2, @NonNull AppCompatImageView ivGradeIcon0,
      @NonNull AppCompatImageView ivGradeIcon1, @NonNull AppCompatImageView ivGradeIcon3,
      @NonNull AppCompatImageView ivGradeIcon4, @NonNull AppCompatImageView ivLevel,
      @NonNull LinearLayout ivLock0, @NonNull LinearLayout ivLock1, @NonNull LinearLayout ivLock2,
      @NonNull LinearLayout ivLock3, @NonNull ConstraintLayout llAvatar,
      @NonNull ConstraintLayout llContent0, @NonNull ConstraintLayout llGrade0,
      @NonNull ConstraintLayout llGrade1, @NonNull ConstraintLayout llGrade3,
      @NonNull ConstraintLayout llGrade4, @NonNull ConstraintLayout main,
      @NonNull NestedScrollView nestedScrollView, @NonNull ShapeView progress0,
      @NonNull ShapeView progressCover, @NonNull TextView progressText0,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView rvGrade4,
      @NonNull ConstraintLayout seekBar, @NonNull StatusBarView title,
      @NonNull ShapeTextView tvCurrent, @NonNull TextView tvDescribe,
      @NonNull AppCompatTextView tvGradeIcon0, @NonNull AppCompatTextView tvGradeIcon1,
      @NonNull AppCompatTextView tvGradeIcon3, @NonNull AppCompatTextView tvGradeIcon4,
      @NonNull ShapeTextView tvNext, @NonNull TextView tvNextDesc, @NonNull TextView tvProgress,
      @NonNull TextView tvTips, @NonNull TextView tvTitle, @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.btGradeIcon0 = btGradeIcon0;
    this.btGradeIcon1 = btGradeIcon1;
    this.btGradeIcon3 = btGradeIcon3;
    this.guideline = guideline;
    this.ivAvatar = ivAvatar;
    this.ivBg = ivBg;
    this.ivBorder = ivBorder;
    this.ivGrade0 = ivGrade0;
    this.ivGrade1 = ivGrade1;
    this.ivGrade3 = ivGrade3;
    this.ivGrade4 = ivGrade4;
    this.ivGrade4Text = ivGrade4Text;
    this.ivGrade4Text2 = ivGrade4Text2;
    this.ivGradeIcon0 = ivGradeIcon0;
    this.ivGradeIcon1 = ivGradeIcon1;
    this.ivGradeIcon3 = ivGradeIcon3;
    this.ivGradeIcon4 = ivGradeIcon4;
    this.ivLevel = ivLevel;
    this.ivLock0 = ivLock0;
    this.ivLock1 = ivLock1;
    this.ivLock2 = ivLock2;
    this.ivLock3 = ivLock3;
    this.llAvatar = llAvatar;
    this.llContent0 = llContent0;
    this.llGrade0 = llGrade0;
    this.llGrade1 = llGrade1;
    this.llGrade3 = llGrade3;
    this.llGrade4 = llGrade4;
    this.main = main;
    this.nestedScrollView = nestedScrollView;
    this.progress0 = progress0;
    this.progressCover = progressCover;
    this.progressText0 = progressText0;
    this.recyclerView = recyclerView;
    this.rvGrade4 = rvGrade4;
    this.seekBar = seekBar;
    this.title = title;
    this.tvCurrent = tvCurrent;
    this.tvDescribe = tvDescribe;
    this.tvGradeIcon0 = tvGradeIcon0;
    this.tvGradeIcon1 = tvGradeIcon1;
    this.tvGradeIcon3 = tvGradeIcon3;
    this.tvGradeIcon4 = tvGradeIcon4;
    this.tvNext = tvNext;
    this.tvNextDesc = tvNextDesc;
    this.tvProgress = tvProgress;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
  }

  /**
   * Returns the root of the bound tree, the view to put on screen, for example with
   * Activity.setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params derived from a parent and is
   * attached nowhere; the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityWealthLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityWealthLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with true, LayoutInflater would return the parent instead
    // of the inflated root, and bind needs the root. Passing parent still lets the inflater build
    // the root's layout params from it.
    View root = inflater.inflate(R.layout.activity_wealth_level, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if bind then throws for a missing view, the root is
      // already inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Use on a tree already inflated from R.layout.activity_wealth_level. The root must be a
   * ConstraintLayout, and each view found must have its declared type, or a ClassCastException is
   * thrown.
   */
  @NonNull
  public static ActivityWealthLevelBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; it is set before each search, so after a break it
    // still names the view that was not found.
    int id;
    // Labeled block: any break jumps past the return to the error code below, so the constructor
    // is reached only when every lookup found its view.
    missingId: {
      id = R.id.btGradeIcon0;
      // findChildViewById searches the root's children and their subtrees and returns null when no
      // view there has the ID.
      SwitchButton btGradeIcon0 = ViewBindings.findChildViewById(rootView, id);
      if (btGradeIcon0 == null) {
        break missingId;
      }

      id = R.id.btGradeIcon1;
      SwitchButton btGradeIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (btGradeIcon1 == null) {
        break missingId;
      }

      id = R.id.btGradeIcon3;
      ShapeTextView btGradeIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (btGradeIcon3 == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // Layout IDs in snake_case, such as iv_avatar, map to camelCase fields, such as ivAvatar;
      // renaming an ID in the layout means changing the R.id reference here to match.
      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_border;
      ShapeableImageView ivBorder = ViewBindings.findChildViewById(rootView, id);
      if (ivBorder == null) {
        break missingId;
      }

      id = R.id.ivGrade0;
      TextView ivGrade0 = ViewBindings.findChildViewById(rootView, id);
      if (ivGrade0 == null) {
        break missingId;
      }

      id = R.id.ivGrade1;
      TextView ivGrade1 = ViewBindings.findChildViewById(rootView, id);
      if (ivGrade1 == null) {
        break missingId;
      }

      id = R.id.ivGrade3;
      TextView ivGrade3 = ViewBindings.findChildViewById(rootView, id);
      if (ivGrade3 == null) {
        break missingId;
      }

      id = R.id.ivGrade4;
      TextView ivGrade4 = ViewBindings.findChildViewById(rootView, id);
      if (ivGrade4 == null) {
        break missingId;
      }

      id = R.id.ivGrade4Text;
      TextView ivGrade4Text = ViewBindings.findChildViewById(rootView, id);
      if (ivGrade4Text == null) {
        break missingId;
      }

      id = R.id.ivGrade4Text2;
      TextView ivGrade4Text2 = ViewBindings.findChildViewById(rootView, id);
      if (ivGrade4Text2 == null) {
        break missingId;
      }

      id = R.id.ivGradeIcon0;
      AppCompatImageView ivGradeIcon0 = ViewBindings.findChildViewById(rootView, id);
      if (ivGradeIcon0 == null) {
        break missingId;
      }

      id = R.id.ivGradeIcon1;
      AppCompatImageView ivGradeIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivGradeIcon1 == null) {
        break missingId;
      }

      id = R.id.ivGradeIcon3;
      AppCompatImageView ivGradeIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (ivGradeIcon3 == null) {
        break missingId;
      }

      id = R.id.ivGradeIcon4;
      AppCompatImageView ivGradeIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (ivGradeIcon4 == null) {
        break missingId;
      }

      id = R.id.iv_level;
      AppCompatImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.ivLock0;
      LinearLayout ivLock0 = ViewBindings.findChildViewById(rootView, id);
      if (ivLock0 == null) {
        break missingId;
      }

      id = R.id.ivLock1;
      LinearLayout ivLock1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLock1 == null) {
        break missingId;
      }

      id = R.id.ivLock2;
      LinearLayout ivLock2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLock2 == null) {
        break missingId;
      }

      id = R.id.ivLock3;
      LinearLayout ivLock3 = ViewBindings.findChildViewById(rootView, id);
      if (ivLock3 == null) {
        break missingId;
      }

      id = R.id.ll_avatar;
      ConstraintLayout llAvatar = ViewBindings.findChildViewById(rootView, id);
      if (llAvatar == null) {
        break missingId;
      }

      id = R.id.ll_content0;
      ConstraintLayout llContent0 = ViewBindings.findChildViewById(rootView, id);
      if (llContent0 == null) {
        break missingId;
      }

      id = R.id.llGrade0;
      ConstraintLayout llGrade0 = ViewBindings.findChildViewById(rootView, id);
      if (llGrade0 == null) {
        break missingId;
      }

      id = R.id.llGrade1;
      ConstraintLayout llGrade1 = ViewBindings.findChildViewById(rootView, id);
      if (llGrade1 == null) {
        break missingId;
      }

      id = R.id.llGrade3;
      ConstraintLayout llGrade3 = ViewBindings.findChildViewById(rootView, id);
      if (llGrade3 == null) {
        break missingId;
      }

      id = R.id.llGrade4;
      ConstraintLayout llGrade4 = ViewBindings.findChildViewById(rootView, id);
      if (llGrade4 == null) {
        break missingId;
      }

      // Not a lookup: if rootView is not a ConstraintLayout, this cast throws ClassCastException
      // before the remaining lookups run.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.progress0;
      ShapeView progress0 = ViewBindings.findChildViewById(rootView, id);
      if (progress0 == null) {
        break missingId;
      }

      id = R.id.progressCover;
      ShapeView progressCover = ViewBindings.findChildViewById(rootView, id);
      if (progressCover == null) {
        break missingId;
      }

      id = R.id.progressText0;
      TextView progressText0 = ViewBindings.findChildViewById(rootView, id);
      if (progressText0 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rvGrade4;
      RecyclerView rvGrade4 = ViewBindings.findChildViewById(rootView, id);
      if (rvGrade4 == null) {
        break missingId;
      }

      id = R.id.seekBar;
      ConstraintLayout seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      // Each binding searches only its own tree, so sharing the ID name title with
      // ActivityWebViewBinding causes no clash.
      id = R.id.title;
      StatusBarView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_current;
      ShapeTextView tvCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.tvDescribe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tvGradeIcon0;
      AppCompatTextView tvGradeIcon0 = ViewBindings.findChildViewById(rootView, id);
      if (tvGradeIcon0 == null) {
        break missingId;
      }

      id = R.id.tvGradeIcon1;
      AppCompatTextView tvGradeIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGradeIcon1 == null) {
        break missingId;
      }

      id = R.id.tvGradeIcon3;
      AppCompatTextView tvGradeIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (tvGradeIcon3 == null) {
        break missingId;
      }

      id = R.id.tvGradeIcon4;
      AppCompatTextView tvGradeIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (tvGradeIcon4 == null) {
        break missingId;
      }

      id = R.id.tv_next;
      ShapeTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_next_desc;
      TextView tvNextDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNextDesc == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Last lookup; a layout lacking only tv_title2 still runs every earlier search before
      // failing here.
      id = R.id.tv_title2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView is passed once as the private root and
      // once more as main, both the same object.
      return new ActivityWealthLevelBinding((ConstraintLayout) rootView, btGradeIcon0, btGradeIcon1,
          btGradeIcon3, guideline, ivAvatar, ivBg, ivBorder, ivGrade0, ivGrade1, ivGrade3, ivGrade4,
          ivGrade4Text, ivGrade4Text2, ivGradeIcon0, ivGradeIcon1, ivGradeIcon3, ivGradeIcon4,
          ivLevel, ivLock0, ivLock1, ivLock2, ivLock3, llAvatar, llContent0, llGrade0, llGrade1,
          llGrade3, llGrade4, main, nestedScrollView, progress0, progressCover, progressText0,
          recyclerView, rvGrade4, seekBar, title, tvCurrent, tvDescribe, tvGradeIcon0, tvGradeIcon1,
          tvGradeIcon3, tvGradeIcon4, tvNext, tvNextDesc, tvProgress, tvTips, tvTitle, tvTitle2);
    }
    // Runs only after a break. getResourceName turns the numeric ID into a full name of the form
    // package:id/entry, so a missing tv_tips gives a name ending in id/tv_tips.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID in lookup order is reported, even when several are absent, and
    // nothing is returned, which keeps bind's @NonNull result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
