/*
 * Binds the views of the fragment_crane_machine layout to typed final fields, so callers can reach
 * them without repeated lookups. Both inflate overloads build the view tree and hand its root to
 * bind. bind looks up each required id under that root, checks that it was found, and passes every
 * result to the private constructor. Four children are wrapped in LayoutCraneBearBinding objects,
 * so callers reach their contents through a nested binding rather than a raw View. Each bind call
 * builds a new object whose fields never change afterwards.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fphoenixcorneae.progressbar.SmartProgressBar;
import com.hjq.widget.view.DrawableTextView;
import com.pelsafen.textbannerlibrary.TextBannerView;
import com.tencent.qgame.animplayer.AnimView;

import uxz.bou.app.R;

/**
 * A view binding class for the layout <code>res/layout/fragment_crane_machine.xml</code>.
 * <p>
 * This class contains a reference to the root view, designated by
 * the {@code getRoot()} method and the
 * {@link androidx.viewbinding.ViewBinding} interface.
 */
public final class FragmentCraneMachineBinding implements ViewBinding {
  /**
   * Returns the ConstraintLayout that was given to bind. The clParent field holds the same object,
   * so both always point at the root of this layout.
   */
  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build LayoutParams from, so the root's layout_
   * attributes in the XML are not applied until the view is added to a container.
   */
  @NonNull
  public static FragmentCraneMachineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only when attachToParent is false. If it is true, the addView call on
   * the null parent throws NullPointerException before any binding happens.
   */
  @NonNull
  public static FragmentCraneMachineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Passing parent still lets it build LayoutParams
    // of the parent's type from the XML, and attaching here would make inflate return the parent
    // instead of the new root. The attach step is done by hand below.
    View root = inflater.inflate(R.layout.fragment_crane_machine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if a required child is absent. A layout edit that drops or renames an id
    // therefore fails at inflation time, not later when a field is read.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, because it is cast both for clParent and for the root
   * field; any other root type throws ClassCastException. Lookups run in a fixed order, and only
   * the first missing id is reported. Later missing ids show up only once that one is present.
   */
  @NonNull
  public static FragmentCraneMachineBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that the error path after a break can still read which
    // id failed.
    int id;
    // The labeled block gives every failed lookup a single exit. A break jumps past the return to
    // the error path, and the block only finishes normally by returning a binding.
    missingId: {
      // id is set before each lookup, so on a break it already names the missing view. For
      // example, if animView is found but bg is not, id equals R.id.bg when the bg check breaks,
      // and the exception reports that resource name.
      id = R.id.animView;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. If
      // the view with this id has a different class, ClassCastException is thrown here instead of
      // the NullPointerException used for missing ids.
      AnimView animView = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view with this id exists under rootView. The same check and break
      // follow every lookup below.
      if (animView == null) {
        break missingId;
      }

      id = R.id.bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      // clParent needs no lookup because it is the root itself. The cast checks the root-type
      // precondition at this point, after animView and bg have already been found.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.clPrimary;
      ConstraintLayout clPrimary = ViewBindings.findChildViewById(rootView, id);
      if (clPrimary == null) {
        break missingId;
      }

      id = R.id.clSenior;
      ConstraintLayout clSenior = ViewBindings.findChildViewById(rootView, id);
      if (clSenior == null) {
        break missingId;
      }

      id = R.id.clineTopCircleMsg;
      ConstraintLayout clineTopCircleMsg = ViewBindings.findChildViewById(rootView, id);
      if (clineTopCircleMsg == null) {
        break missingId;
      }

      id = R.id.flBear0;
      FrameLayout flBear0 = ViewBindings.findChildViewById(rootView, id);
      if (flBear0 == null) {
        break missingId;
      }

      id = R.id.flHook;
      // flHook is typed as ConstraintLayout, so the element with this id must be a
      // ConstraintLayout or a subclass for the assignment to succeed.
      ConstraintLayout flHook = ViewBindings.findChildViewById(rootView, id);
      if (flHook == null) {
        break missingId;
      }

      id = R.id.guideline0;
      // Guideline lookups are required like all the others. Removing one from the layout makes
      // bind fail even if no code reads its field.
      Guideline guideline0 = ViewBindings.findChildViewById(rootView, id);
      if (guideline0 == null) {
        break missingId;
      }

      id = R.id.guideline00;
      Guideline guideline00 = ViewBindings.findChildViewById(rootView, id);
      if (guideline00 == null) {
        break missingId;
      }

      id = R.id.guideline01;
      Guideline guideline01 = ViewBindings.findChildViewById(rootView, id);
      if (guideline01 == null) {
        break missingId;
      }

      id = R.id.guideline02;
      Guideline guideline02 = ViewBindings.findChildViewById(rootView, id);
      if (guideline02 == null) {
        break missingId;
      }

      id = R.id.guideline03;
      Guideline guideline03 = ViewBindings.findChildViewById(rootView, id);
      if (guideline03 == null) {
        break missingId;
      }

      id = R.id.guideline04;
      Guideline guideline04 = ViewBindings.findChildViewById(rootView, id);
      if (guideline04 == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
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

      id = R.id.guidelineHook;
      Guideline guidelineHook = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHook == null) {
        break missingId;
      }

      id = R.id.guidelineHorizontalCenter;
      Guideline guidelineHorizontalCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontalCenter == null) {
        break missingId;
      }

      id = R.id.guidelinePrimary;
      Guideline guidelinePrimary = ViewBindings.findChildViewById(rootView, id);
      if (guidelinePrimary == null) {
        break missingId;
      }

      id = R.id.guidelinePrimary2;
      Guideline guidelinePrimary2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelinePrimary2 == null) {
        break missingId;
      }

      id = R.id.guidelinePrimaryUnSelected;
      Guideline guidelinePrimaryUnSelected = ViewBindings.findChildViewById(rootView, id);
      if (guidelinePrimaryUnSelected == null) {
        break missingId;
      }

      id = R.id.guidelineSenior;
      Guideline guidelineSenior = ViewBindings.findChildViewById(rootView, id);
      if (guidelineSenior == null) {
        break missingId;
      }

      id = R.id.guidelineSenior2;
      Guideline guidelineSenior2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineSenior2 == null) {
        break missingId;
      }

      id = R.id.guidelineSeniorUnSelected;
      Guideline guidelineSeniorUnSelected = ViewBindings.findChildViewById(rootView, id);
      if (guidelineSeniorUnSelected == null) {
        break missingId;
      }

      id = R.id.guidelineTop;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.ivCollect;
      View ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.ivMachineBear0;
      View ivMachineBear0 = ViewBindings.findChildViewById(rootView, id);
      if (ivMachineBear0 == null) {
        break missingId;
      }
      // Only the nested binding built from this view is kept; the raw View is not stored in any
      // field. Anything thrown by LayoutCraneBearBinding.bind propagates out of this bind
      // unchanged, since there is no try here.
      LayoutCraneBearBinding binding_ivMachineBear0 = LayoutCraneBearBinding.bind(ivMachineBear0);

      id = R.id.ivMachineBear1;
      View ivMachineBear1 = ViewBindings.findChildViewById(rootView, id);
      if (ivMachineBear1 == null) {
        break missingId;
      }
      // All four ivMachineBear ids use the same nested binding type. Each of those children must
      // therefore satisfy whatever LayoutCraneBearBinding.bind requires.
      LayoutCraneBearBinding binding_ivMachineBear1 = LayoutCraneBearBinding.bind(ivMachineBear1);

      id = R.id.ivMachineBear2;
      View ivMachineBear2 = ViewBindings.findChildViewById(rootView, id);
      if (ivMachineBear2 == null) {
        break missingId;
      }
      LayoutCraneBearBinding binding_ivMachineBear2 = LayoutCraneBearBinding.bind(ivMachineBear2);

      id = R.id.ivMachineBear3;
      View ivMachineBear3 = ViewBindings.findChildViewById(rootView, id);
      if (ivMachineBear3 == null) {
        break missingId;
      }
      LayoutCraneBearBinding binding_ivMachineBear3 = LayoutCraneBearBinding.bind(ivMachineBear3);

      id = R.id.tv_content;
      // The resource id is tv_content while the field is tvContent. Renaming the id in the layout
      // means changing this R.id reference, which does not share the field's spelling.
      TextBannerView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvExchangeScore;
      TextView tvExchangeScore = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeScore == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvPrimaryNumber;
      TextView tvPrimaryNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimaryNumber == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvSeniorNumber;
      TextView tvSeniorNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSeniorNumber == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      // DrawableTextView is a distinct class from TextView, so a plain TextView carrying this id
      // would fail the cast.
      DrawableTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewCatch;
      View viewCatch = ViewBindings.findChildViewById(rootView, id);
      if (viewCatch == null) {
        break missingId;
      }

      id = R.id.viewContentIcon;
      View viewContentIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewContentIcon == null) {
        break missingId;
      }

      id = R.id.viewHook0;
      View viewHook0 = ViewBindings.findChildViewById(rootView, id);
      if (viewHook0 == null) {
        break missingId;
      }

      id = R.id.viewHookBase0;
      View viewHookBase0 = ViewBindings.findChildViewById(rootView, id);
      if (viewHookBase0 == null) {
        break missingId;
      }

      id = R.id.viewIntroduce;
      View viewIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (viewIntroduce == null) {
        break missingId;
      }

      id = R.id.viewLeft;
      View viewLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewLeft == null) {
        break missingId;
      }

      id = R.id.viewPrimary;
      // viewPrimary and viewSenior are looked up as ConstraintLayout, not View, so their layout
      // elements must be ConstraintLayouts.
      ConstraintLayout viewPrimary = ViewBindings.findChildViewById(rootView, id);
      if (viewPrimary == null) {
        break missingId;
      }

      id = R.id.viewPrimaryCircle;
      View viewPrimaryCircle = ViewBindings.findChildViewById(rootView, id);
      if (viewPrimaryCircle == null) {
        break missingId;
      }

      id = R.id.viewPrimaryIcon;
      View viewPrimaryIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewPrimaryIcon == null) {
        break missingId;
      }

      id = R.id.viewProgressBottle;
      View viewProgressBottle = ViewBindings.findChildViewById(rootView, id);
      if (viewProgressBottle == null) {
        break missingId;
      }

      id = R.id.viewRight;
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      id = R.id.viewSenior;
      ConstraintLayout viewSenior = ViewBindings.findChildViewById(rootView, id);
      if (viewSenior == null) {
        break missingId;
      }

      id = R.id.viewSeniorCircle;
      View viewSeniorCircle = ViewBindings.findChildViewById(rootView, id);
      if (viewSeniorCircle == null) {
        break missingId;
      }

      id = R.id.viewSeniorIcon;
      View viewSeniorIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewSeniorIcon == null) {
        break missingId;
      }

      id = R.id.viewTopCover;
      View viewTopCover = ViewBindings.findChildViewById(rootView, id);
      if (viewTopCover == null) {
        break missingId;
      }

      id = R.id.vp_progress;
      // This is the last lookup. Reaching the return below means every required id was found with
      // a compatible type.
      SmartProgressBar vpProgress = ViewBindings.findChildViewById(rootView, id);
      if (vpProgress == null) {
        break missingId;
      }

      // Arguments must match the constructor's parameter order exactly. Many neighbours share a
      // type, such as the runs of Guideline and View, so a swapped pair would still compile and
      // bind the wrong view to a field.
      return new FragmentCraneMachineBinding((ConstraintLayout) rootView, animView, bg, clParent,
          clPrimary, clSenior, clineTopCircleMsg, flBear0, flHook, guideline0, guideline00,
          guideline01, guideline02, guideline03, guideline04, guideline1, guideline2, guideline3,
          guidelineHook, guidelineHorizontalCenter, guidelinePrimary, guidelinePrimary2,
          guidelinePrimaryUnSelected, guidelineSenior, guidelineSenior2, guidelineSeniorUnSelected,
          guidelineTop, ivCollect, binding_ivMachineBear0, binding_ivMachineBear1,
          binding_ivMachineBear2, binding_ivMachineBear3, tvContent, tvExchangeScore, tvNum,
          tvPrimaryNumber, tvScore, tvSeniorNumber, tvTitle, viewCatch, viewContentIcon, viewHook0,
          viewHookBase0, viewIntroduce, viewLeft, viewPrimary, viewPrimaryCircle, viewPrimaryIcon,
          viewProgressBottle, viewRight, viewSenior, viewSeniorCircle, viewSeniorIcon, viewTopCover,
          vpProgress);
    }
    // Reached only through a break, with id still holding the failed lookup. getResourceName turns
    // it into the package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return contract, so callers never
    // receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Read through getRoot to satisfy the ViewBinding contract. clParent exposes the same object as
   * a public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and set once by the private constructor, so a binding never
   * switches to another view. To get views from a new tree, call bind or inflate again.
   */
  @NonNull
  public final AnimView animView;

  @NonNull
  public final View bg;

  /**
   * The same reference as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ConstraintLayout clPrimary;

  @NonNull
  public final ConstraintLayout clSenior;

  @NonNull
  public final ConstraintLayout clineTopCircleMsg;

  @NonNull
  public final FrameLayout flBear0;

  @NonNull
  public final ConstraintLayout flHook;

  @NonNull
  public final Guideline guideline0;

  @NonNull
  public final Guideline guideline00;

  @NonNull
  public final Guideline guideline01;

  @NonNull
  public final Guideline guideline02;

  @NonNull
  public final Guideline guideline03;

  @NonNull
  public final Guideline guideline04;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guidelineHook;

  @NonNull
  public final Guideline guidelineHorizontalCenter;

  @NonNull
  public final Guideline guidelinePrimary;

  @NonNull
  public final Guideline guidelinePrimary2;

  @NonNull
  public final Guideline guidelinePrimaryUnSelected;

  @NonNull
  public final Guideline guidelineSenior;

  @NonNull
  public final Guideline guidelineSenior2;

  @NonNull
  public final Guideline guidelineSeniorUnSelected;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final View ivCollect;

  /**
   * Holds the LayoutCraneBearBinding that bind built from the child with this id, not the child
   * view itself.
   */
  @NonNull
  public final LayoutCraneBearBinding ivMachineBear0;

  @NonNull
  public final LayoutCraneBearBinding ivMachineBear1;

  @NonNull
  public final LayoutCraneBearBinding ivMachineBear2;

  @NonNull
  public final LayoutCraneBearBinding ivMachineBear3;

  @NonNull
  public final TextBannerView tvContent;

  @NonNull
  public final TextView tvExchangeScore;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrimaryNumber;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvSeniorNumber;

  @NonNull
  public final DrawableTextView tvTitle;

  @NonNull
  public final View viewCatch;

  @NonNull
  public final View viewContentIcon;

  @NonNull
  public final View viewHook0;

  @NonNull
  public final View viewHookBase0;

  @NonNull
  public final View viewIntroduce;

  @NonNull
  public final View viewLeft;

  @NonNull
  public final ConstraintLayout viewPrimary;

  @NonNull
  public final View viewPrimaryCircle;

  @NonNull
  public final View viewPrimaryIcon;

  @NonNull
  public final View viewProgressBottle;

  @NonNull
  public final View viewRight;

  @NonNull
  public final ConstraintLayout viewSenior;

  @NonNull
  public final View viewSeniorCircle;

  @NonNull
  public final View viewSeniorIcon;

  @NonNull
  public final View viewTopCover;

  /**
   * Like every field here, this is non-null in any instance, because bind is the only caller of
   * the constructor and it checks each view first.
   */
  @NonNull
  public final SmartProgressBar vpProgress;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The constructor does no checking of its own and only stores each reference.
   */
  private FragmentCraneMachineBinding(@NonNull ConstraintLayout rootView,
      @NonNull AnimView animView, @NonNull View bg, @NonNull ConstraintLayout clParent,
      @NonNull ConstraintLayout clPrimary, @NonNull ConstraintLayout clSenior,
      @NonNull ConstraintLayout clineTopCircleMsg, @NonNull FrameLayout flBear0,
      @NonNull ConstraintLayout flHook, @NonNull Guideline guideline0, @NonNull Guideline guideline00,
      @NonNull Guideline guideline01, @NonNull Guideline guideline02, @NonNull Guideline guideline03,
      @NonNull Guideline guideline04, @NonNull Guideline guideline1, @NonNull Guideline guideline2,
      @NonNull Guideline guideline3, @NonNull Guideline guidelineHook,
      @NonNull Guideline guidelineHorizontalCenter, @NonNull Guideline guidelinePrimary,
      @NonNull Guideline guidelinePrimary2, @NonNull Guideline guidelinePrimaryUnSelected,
      @NonNull Guideline guidelineSenior, @NonNull Guideline guidelineSenior2,
      @NonNull Guideline guidelineSeniorUnSelected, @NonNull Guideline guidelineTop,
      @NonNull View ivCollect, @NonNull LayoutCraneBearBinding ivMachineBear0,
      @NonNull LayoutCraneBearBinding ivMachineBear1, @NonNull LayoutCraneBearBinding ivMachineBear2,
      @NonNull LayoutCraneBearBinding ivMachineBear3, @NonNull TextBannerView tvContent,
      @NonNull TextView tvExchangeScore, @NonNull TextView tvNum, @NonNull TextView tvPrimaryNumber,
      @NonNull TextView tvScore, @NonNull TextView tvSeniorNumber, @NonNull DrawableTextView tvTitle,
      @NonNull View viewCatch, @NonNull View viewContentIcon, @NonNull View viewHook0,
      @NonNull View viewHookBase0, @NonNull View viewIntroduce, @NonNull View viewLeft,
      @NonNull ConstraintLayout viewPrimary, @NonNull View viewPrimaryCircle,
      @NonNull View viewPrimaryIcon, @NonNull View viewProgressBottle, @NonNull View viewRight,
      @NonNull ConstraintLayout viewSenior, @NonNull View viewSeniorCircle,
      @NonNull View viewSeniorIcon, @NonNull View viewTopCover,
      @NonNull SmartProgressBar vpProgress) {
    this.rootView = rootView;
    this.animView = animView;
    this.bg = bg;
    this.clParent = clParent;
    this.clPrimary = clPrimary;
    this.clSenior = clSenior;
    this.clineTopCircleMsg = clineTopCircleMsg;
    this.flBear0 = flBear0;
    this.flHook = flHook;
    this.guideline0 = guideline0;
    this.guideline00 = guideline00;
    this.guideline01 = guideline01;
    this.guideline02 = guideline02;
    this.guideline03 = guideline03;
    this.guideline04 = guideline04;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guidelineHook = guidelineHook;
    this.guidelineHorizontalCenter = guidelineHorizontalCenter;
    this.guidelinePrimary = guidelinePrimary;
    this.guidelinePrimary2 = guidelinePrimary2;
    this.guidelinePrimaryUnSelected = guidelinePrimaryUnSelected;
    this.guidelineSenior = guidelineSenior;
    this.guidelineSenior2 = guidelineSenior2;
    this.guidelineSeniorUnSelected = guidelineSeniorUnSelected;
    this.guidelineTop = guidelineTop;
    this.ivCollect = ivCollect;
    this.ivMachineBear0 = ivMachineBear0;
    this.ivMachineBear1 = ivMachineBear1;
    this.ivMachineBear2 = ivMachineBear2;
    this.ivMachineBear3 = ivMachineBear3;
    this.tvContent = tvContent;
    this.tvExchangeScore = tvExchangeScore;
    this.tvNum = tvNum;
    this.tvPrimaryNumber = tvPrimaryNumber;
    this.tvScore = tvScore;
    this.tvSeniorNumber = tvSeniorNumber;
    this.tvTitle = tvTitle;
    this.viewCatch = viewCatch;
    this.viewContentIcon = viewContentIcon;
    this.viewHook0 = viewHook0;
    this.viewHookBase0 = viewHookBase0;
    this.viewIntroduce = viewIntroduce;
    this.viewLeft = viewLeft;
    this.viewPrimary = viewPrimary;
    this.viewPrimaryCircle = viewPrimaryCircle;
    this.viewPrimaryIcon = viewPrimaryIcon;
    this.viewProgressBottle = viewProgressBottle;
    this.viewRight = viewRight;
    this.viewSenior = viewSenior;
    this.viewSeniorCircle = viewSeniorCircle;
    this.viewSeniorIcon = viewSeniorIcon;
    this.viewTopCover = viewTopCover;
    this.vpProgress = vpProgress;
  }
}
