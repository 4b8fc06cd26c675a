/*
 * Gives typed access to the views of the fragment_pw layout, whose root is a FrameLayout. inflate
 * creates the view tree without letting the inflater attach it, optionally adds it to a parent,
 * and hands it to bind. bind looks up each required child by id in a fixed order, wraps the three
 * included sub-layouts in their own binding classes, and only then calls the private constructor.
 * A missing child aborts the whole bind with a NullPointerException naming the id, so a binding
 * never exists with some fields unset. An instance holds nothing beyond these final view and
 * binding references.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.widget.view.DrawableTextView;
import com.tencent.qgame.animplayer.AnimView;

import uxz.bou.app.R;

public final class FragmentPwBinding implements ViewBinding {
  /**
   * The inflated root, kept private and returned by getRoot; typed as FrameLayout because bind
   * casts the root to that class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AnimView animView;

  @NonNull
  public final DrawableTextView back;

  @NonNull
  public final TextView c1;

  @NonNull
  public final TextView c2;

  @NonNull
  public final TextView c3;

  @NonNull
  public final TextView cc1;

  @NonNull
  public final TextView cc2;

  @NonNull
  public final TextView cc3;

  @NonNull
  public final TextView check1;

  @NonNull
  public final TextView check11;

  @NonNull
  public final TextView check2;

  @NonNull
  public final TextView check22;

  @NonNull
  public final TextView check3;

  @NonNull
  public final TextView check33;

  /**
   * Refers to the same FrameLayout object as rootView, since bind assigns it by casting the root
   * rather than by a child lookup.
   */
  @NonNull
  public final FrameLayout clParent;

  @NonNull
  public final ConstraintLayout co1;

  @NonNull
  public final ConstraintLayout co2;

  @NonNull
  public final ConstraintLayout co3;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView gz;

  @NonNull
  public final ShapeableImageView header;

  @NonNull
  public final ConstraintLayout im1;

  @NonNull
  public final ImageView imDw;

  @NonNull
  public final ImageView imTop;

  /**
   * A nested binding for the included left-button layout, not a raw view; that layout's own
   * children are reached through this object's fields.
   */
  @NonNull
  public final LayoutPwBtnLeftBinding leftBtn;

  @NonNull
  public final LinearLayoutCompat ll;

  @NonNull
  public final LinearLayoutCompat ll1;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ImageView ph;

  /**
   * Built the same way as leftBtn, from the view with id rightBtn passed to
   * LayoutPwBtnRightBinding.bind.
   */
  @NonNull
  public final LayoutPwBtnRightBinding rightBtn;

  /**
   * Wraps the view with id rulesAndReward in LayoutPwRulesAndRewardBinding; like the two button
   * bindings it is created inside bind before the constructor runs.
   */
  @NonNull
  public final LayoutPwRulesAndRewardBinding rulesAndReward;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView scoreQ;

  @NonNull
  public final TextView scoreT;

  @NonNull
  public final TextView scoreW;

  @NonNull
  public final ImageView sj;

  @NonNull
  public final TextView time1;

  @NonNull
  public final TextView time2;

  @NonNull
  public final ConstraintLayout timeH;

  @NonNull
  public final TextView tvDw;

  /**
   * Typed as plain View, so only View methods are available without a cast; viewRight is declared
   * the same way.
   */
  @NonNull
  public final View viewLeft;

  @NonNull
  public final ViewPager viewPh;

  @NonNull
  public final ViewPager viewPw;

  @NonNull
  public final View viewRight;

  @NonNull
  public final ImageView xbj;

  @NonNull
  public final ImageView xim;

  @NonNull
  public final AppCompatImageView xx1;

  @NonNull
  public final AppCompatImageView xx2;

  @NonNull
  public final AppCompatImageView xx3;

  @NonNull
  public final AppCompatImageView xx4;

  @NonNull
  public final AppCompatImageView xx5;

  /**
   * Private and called only from bind with arguments already checked for null; since many
   * parameters share a type, a swapped argument in that call would still compile, so its order
   * must track this parameter list.
   */
  private FragmentPwBinding(@NonNull FrameLayout rootView, @NonNull AnimView animView,
      @NonNull DrawableTextView back, @NonNull TextView c1, @NonNull TextView c2,
      @NonNull TextView c3, @NonNull TextView cc1, @NonNull TextView cc2, @NonNull TextView cc3,
      @NonNull TextView check1, @NonNull TextView check11, @NonNull TextView check2,
      @NonNull TextView check22, @NonNull TextView check3, @NonNull TextView check33,
      @NonNull FrameLayout clParent, @NonNull ConstraintLayout co1, @NonNull ConstraintLayout co2,
      @NonNull ConstraintLayout co3, @NonNull Guideline guideline, @NonNull ImageView gz,
      @NonNull ShapeableImageView header, @NonNull ConstraintLayout im1, @NonNull ImageView imDw,
      @NonNull ImageView imTop, @NonNull LayoutPwBtnLeftBinding leftBtn,
      @NonNull LinearLayoutCompat ll, @NonNull LinearLayoutCompat ll1,
      @NonNull NestedScrollView nestedScrollView, @NonNull ImageView ph,
      @NonNull LayoutPwBtnRightBinding rightBtn,
      @NonNull LayoutPwRulesAndRewardBinding rulesAndReward, @NonNull TextView score,
      @NonNull TextView scoreQ, @NonNull TextView scoreT, @NonNull TextView scoreW,
      @NonNull ImageView sj, @NonNull TextView time1, @NonNull TextView time2,
      @NonNull ConstraintLayout timeH, @NonNull TextView tvDw, @NonNull View viewLeft,
      @NonNull ViewPager viewPh, @NonNull ViewPager viewPw, @NonNull View viewRight,
      @NonNull ImageView xbj, @NonNull ImageView xim, @NonNull AppCompatImageView xx1,
      @NonNull AppCompatImageView xx2, @NonNull AppCompatImageView xx3,
      @NonNull AppCompatImageView xx4, @NonNull AppCompatImageView xx5) {
    this.rootView = rootView;
    this.animView = animView;
    this.back = back;
    this.c1 = c1;
    this.c2 = c2;
    this.c3 = c3;
    this.cc1 = cc1;
    this.cc2 = cc2;
    this.cc3 = cc3;
    this.check1 = check1;
    this.check11 = check11;
    this.check2 = check2;
    this.check22 = check22;
    this.check3 = check3;
    this.check33 = check33;
    this.clParent = clParent;
    this.co1 = co1;
    this.co2 = co2;
    this.co3 = co3;
    this.guideline = guideline;
    this.gz = gz;
    this.header = header;
    this.im1 = im1;
    this.imDw = imDw;
    this.imTop = imTop;
    this.leftBtn = leftBtn;
    this.ll = ll;
    this.ll1 = ll1;
    this.nestedScrollView = nestedScrollView;
    this.ph = ph;
    this.rightBtn = rightBtn;
    this.rulesAndReward = rulesAndReward;
    this.score = score;
    this.scoreQ = scoreQ;
    this.scoreT = scoreT;
    this.scoreW = scoreW;
    this.sj = sj;
    this.time1 = time1;
    this.time2 = time2;
    this.timeH = timeH;
    this.tvDw = tvDw;
    this.viewLeft = viewLeft;
    this.viewPh = viewPh;
    this.viewPw = viewPw;
    this.viewRight = viewRight;
    this.xbj = xbj;
    this.xim = xim;
    this.xx1 = xx1;
    this.xx2 = xx2;
    this.xx3 = xx3;
    this.xx4 = xx4;
    this.xx5 = xx5;
  }

  /**
   * Returns the FrameLayout passed to the constructor, the same object held in clParent.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params are not generated from one; use the
   * three-argument overload to supply a parent.
   */
  @NonNull
  public static FragmentPwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params for the root
    // without adding it; adding happens below, so bind runs on the same root either way.
    View root = inflater.inflate(R.layout.fragment_pw, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so attachToParent true with a null parent throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view already inflated from fragment_pw; the root must be a FrameLayout, or the cast
   * below throws ClassCastException once the lookups before it have passed.
   */
  @NonNull
  public static FragmentPwBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the id of the first missing one is reported.
    int id;
    // The labeled block gives all failures a single exit: each break skips the constructor call
    // and falls through to the error path, with id telling which lookup failed.
    missingId: {
      // Lookups run in this fixed order and stop at the first null; for example, if animView and
      // back exist but c1 does not, id is R.id.c1 at the break and the later ids are never
      // checked.
      id = R.id.animView;
      AnimView animView = ViewBindings.findChildViewById(rootView, id);
      if (animView == null) {
        break missingId;
      }

      id = R.id.back;
      DrawableTextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.c1;
      TextView c1 = ViewBindings.findChildViewById(rootView, id);
      if (c1 == null) {
        break missingId;
      }

      id = R.id.c2;
      TextView c2 = ViewBindings.findChildViewById(rootView, id);
      if (c2 == null) {
        break missingId;
      }

      id = R.id.c3;
      TextView c3 = ViewBindings.findChildViewById(rootView, id);
      if (c3 == null) {
        break missingId;
      }

      id = R.id.cc1;
      TextView cc1 = ViewBindings.findChildViewById(rootView, id);
      if (cc1 == null) {
        break missingId;
      }

      id = R.id.cc2;
      TextView cc2 = ViewBindings.findChildViewById(rootView, id);
      if (cc2 == null) {
        break missingId;
      }

      id = R.id.cc3;
      TextView cc3 = ViewBindings.findChildViewById(rootView, id);
      if (cc3 == null) {
        break missingId;
      }

      id = R.id.check1;
      TextView check1 = ViewBindings.findChildViewById(rootView, id);
      if (check1 == null) {
        break missingId;
      }

      id = R.id.check11;
      TextView check11 = ViewBindings.findChildViewById(rootView, id);
      if (check11 == null) {
        break missingId;
      }

      id = R.id.check2;
      TextView check2 = ViewBindings.findChildViewById(rootView, id);
      if (check2 == null) {
        break missingId;
      }

      id = R.id.check22;
      TextView check22 = ViewBindings.findChildViewById(rootView, id);
      if (check22 == null) {
        break missingId;
      }

      id = R.id.check3;
      TextView check3 = ViewBindings.findChildViewById(rootView, id);
      if (check3 == null) {
        break missingId;
      }

      id = R.id.check33;
      TextView check33 = ViewBindings.findChildViewById(rootView, id);
      if (check33 == null) {
        break missingId;
      }

      // The root itself stands for clParent; findChildViewById searches only the root's children
      // and their descendants, so looking up the root's own id there would not find it.
      FrameLayout clParent = (FrameLayout) rootView;

      id = R.id.co1;
      ConstraintLayout co1 = ViewBindings.findChildViewById(rootView, id);
      if (co1 == null) {
        break missingId;
      }

      id = R.id.co2;
      ConstraintLayout co2 = ViewBindings.findChildViewById(rootView, id);
      if (co2 == null) {
        break missingId;
      }

      id = R.id.co3;
      ConstraintLayout co3 = ViewBindings.findChildViewById(rootView, id);
      if (co3 == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.gz;
      ImageView gz = ViewBindings.findChildViewById(rootView, id);
      if (gz == null) {
        break missingId;
      }

      id = R.id.header;
      ShapeableImageView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.im1;
      ConstraintLayout im1 = ViewBindings.findChildViewById(rootView, id);
      if (im1 == null) {
        break missingId;
      }

      id = R.id.imDw;
      ImageView imDw = ViewBindings.findChildViewById(rootView, id);
      if (imDw == null) {
        break missingId;
      }

      id = R.id.imTop;
      ImageView imTop = ViewBindings.findChildViewById(rootView, id);
      if (imTop == null) {
        break missingId;
      }

      // The included layout is first found as a plain View and checked for null like the other
      // children.
      id = R.id.leftBtn;
      View leftBtn = ViewBindings.findChildViewById(rootView, id);
      if (leftBtn == null) {
        break missingId;
      }
      // The raw view is handed to LayoutPwBtnLeftBinding.bind right away; only the resulting
      // binding, not the view, is passed on to the constructor.
      LayoutPwBtnLeftBinding binding_leftBtn = LayoutPwBtnLeftBinding.bind(leftBtn);

      id = R.id.ll;
      LinearLayoutCompat ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayoutCompat ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.ph;
      ImageView ph = ViewBindings.findChildViewById(rootView, id);
      if (ph == null) {
        break missingId;
      }

      id = R.id.rightBtn;
      View rightBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightBtn == null) {
        break missingId;
      }
      LayoutPwBtnRightBinding binding_rightBtn = LayoutPwBtnRightBinding.bind(rightBtn);

      id = R.id.rulesAndReward;
      View rulesAndReward = ViewBindings.findChildViewById(rootView, id);
      if (rulesAndReward == null) {
        break missingId;
      }
      // As with both buttons, the constructor receives the nested binding built here, not the raw
      // view found above.
      LayoutPwRulesAndRewardBinding binding_rulesAndReward = LayoutPwRulesAndRewardBinding.bind(rulesAndReward);

      id = R.id.score;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.scoreQ;
      TextView scoreQ = ViewBindings.findChildViewById(rootView, id);
      if (scoreQ == null) {
        break missingId;
      }

      id = R.id.scoreT;
      TextView scoreT = ViewBindings.findChildViewById(rootView, id);
      if (scoreT == null) {
        break missingId;
      }

      id = R.id.scoreW;
      TextView scoreW = ViewBindings.findChildViewById(rootView, id);
      if (scoreW == null) {
        break missingId;
      }

      id = R.id.sj;
      ImageView sj = ViewBindings.findChildViewById(rootView, id);
      if (sj == null) {
        break missingId;
      }

      id = R.id.time1;
      TextView time1 = ViewBindings.findChildViewById(rootView, id);
      if (time1 == null) {
        break missingId;
      }

      id = R.id.time2;
      TextView time2 = ViewBindings.findChildViewById(rootView, id);
      if (time2 == null) {
        break missingId;
      }

      id = R.id.timeH;
      ConstraintLayout timeH = ViewBindings.findChildViewById(rootView, id);
      if (timeH == null) {
        break missingId;
      }

      id = R.id.tvDw;
      TextView tvDw = ViewBindings.findChildViewById(rootView, id);
      if (tvDw == null) {
        break missingId;
      }

      id = R.id.viewLeft;
      View viewLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewLeft == null) {
        break missingId;
      }

      // The resource id is view_ph while the local and field use viewPh; the same split applies to
      // view_pw below.
      id = R.id.view_ph;
      ViewPager viewPh = ViewBindings.findChildViewById(rootView, id);
      if (viewPh == null) {
        break missingId;
      }

      id = R.id.view_pw;
      ViewPager viewPw = ViewBindings.findChildViewById(rootView, id);
      if (viewPw == null) {
        break missingId;
      }

      id = R.id.viewRight;
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      id = R.id.xbj;
      ImageView xbj = ViewBindings.findChildViewById(rootView, id);
      if (xbj == null) {
        break missingId;
      }

      id = R.id.xim;
      ImageView xim = ViewBindings.findChildViewById(rootView, id);
      if (xim == null) {
        break missingId;
      }

      id = R.id.xx1;
      AppCompatImageView xx1 = ViewBindings.findChildViewById(rootView, id);
      if (xx1 == null) {
        break missingId;
      }

      id = R.id.xx2;
      AppCompatImageView xx2 = ViewBindings.findChildViewById(rootView, id);
      if (xx2 == null) {
        break missingId;
      }

      id = R.id.xx3;
      AppCompatImageView xx3 = ViewBindings.findChildViewById(rootView, id);
      if (xx3 == null) {
        break missingId;
      }

      id = R.id.xx4;
      AppCompatImageView xx4 = ViewBindings.findChildViewById(rootView, id);
      if (xx4 == null) {
        break missingId;
      }

      id = R.id.xx5;
      AppCompatImageView xx5 = ViewBindings.findChildViewById(rootView, id);
      if (xx5 == null) {
        break missingId;
      }

      // The cast to FrameLayout repeats the one made for clParent; the argument order follows the
      // constructor's parameter list exactly, with the three nested bindings in the leftBtn,
      // rightBtn and rulesAndReward slots.
      return new FragmentPwBinding((FrameLayout) rootView, animView, back, c1, c2, c3, cc1, cc2,
          cc3, check1, check11, check2, check22, check3, check33, clParent, co1, co2, co3, guideline,
          gz, header, im1, imDw, imTop, binding_leftBtn, ll, ll1, nestedScrollView, ph,
          binding_rightBtn, binding_rulesAndReward, score, scoreQ, scoreT, scoreW, sj, time1, time2,
          timeH, tvDw, viewLeft, viewPh, viewPw, viewRight, xbj, xim, xx1, xx2, xx3, xx4, xx5);
    }
    // getResourceName turns the numeric id into a package:type/entry name, so the message reads
    // like uxz.bou.app:id/c1 when c1 is the first child absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than null returned, so callers never receive a
    // partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
