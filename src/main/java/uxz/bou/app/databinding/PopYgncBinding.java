/*
 * Gives callers typed, non-null handles to the views of the pop_ygnc layout, so they need no
 * findViewById calls. Either inflate method builds the layout with LayoutInflater and hands the
 * root to bind. bind looks up each required child by id and passes them all to the private
 * constructor. The view under the clBottom id is wrapped by PopYgncButtonBinding.bind, so that
 * binding's checks run inside this one. A missing view stops binding with a NullPointerException
 * naming its id, so an instance exists only when all its views were found, and its final fields
 * never change afterwards.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fphoenixcorneae.progressbar.SmartProgressBar;
import com.opensource.svgaplayer.SVGAImageView;
import com.superluo.textbannerlibrary.TextBannerView;

import uxz.bou.app.R;

public final class PopYgncBinding implements ViewBinding {
  /**
   * The layout's top-level ConstraintLayout, returned by getRoot; bind also stores the same object
   * as clRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView book;

  /**
   * This is a nested binding, not a view: its TextViews are reached through its fields and the
   * container itself through clBottom.getRoot().
   */
  @NonNull
  public final PopYgncButtonBinding clBottom;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * This is the same object as the root, because bind casts rootView itself instead of searching
   * for a child, so any change made here also acts on getRoot().
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final TextView coinsNum;

  @NonNull
  public final AppCompatImageView cup;

  @NonNull
  public final AppCompatImageView garden;

  @NonNull
  public final Guideline guidelineH;

  @NonNull
  public final Guideline guidelineH2;

  @NonNull
  public final Guideline guidelineW;

  @NonNull
  public final Guideline guidelineW2;

  /**
   * This field is bound from R.id.im_content, and tvContent, tvProgress, tvTip and vpProgress
   * likewise come from snake_case ids, so search the layout for the snake_case form.
   */
  @NonNull
  public final AppCompatImageView imContent;

  @NonNull
  public final AppCompatImageView ivAnnouncement;

  @NonNull
  public final AppCompatImageView ivEnergy;

  @NonNull
  public final SVGAImageView ivGift;

  @NonNull
  public final ImageView ivTriangle;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final ImageView title;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView titleName2;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextBannerView tvContent;

  @NonNull
  public final TextView tvLose;

  /**
   * tvLoseBottom and tvLoseTop are typed as plain View even though their names suggest text, so a
   * caller must cast them before using text methods.
   */
  @NonNull
  public final View tvLoseBottom;

  @NonNull
  public final View tvLoseTop;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvProgressTime;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTrees;

  @NonNull
  public final VideoView videoView;

  @NonNull
  public final SmartProgressBar vpProgress;

  /**
   * This field holds the ViewStub itself; inflating the stub replaces it in its parent with the
   * inflated layout, after which this field refers to a stub that is no longer in the hierarchy.
   */
  @NonNull
  public final ViewStub vsGuide;

  /**
   * The constructor is private so that bind is the only way to create an instance, and bind has
   * already checked every argument for null.
   */
  private PopYgncBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView book,
      @NonNull PopYgncButtonBinding clBottom, @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout clRoot, @NonNull AppCompatImageView close,
      @NonNull TextView coinsNum, @NonNull AppCompatImageView cup, @NonNull AppCompatImageView garden,
      @NonNull Guideline guidelineH, @NonNull Guideline guidelineH2, @NonNull Guideline guidelineW,
      @NonNull Guideline guidelineW2, @NonNull AppCompatImageView imContent,
      @NonNull AppCompatImageView ivAnnouncement, @NonNull AppCompatImageView ivEnergy,
      @NonNull SVGAImageView ivGift, @NonNull ImageView ivTriangle, @NonNull RecyclerView rvContent,
      @NonNull ImageView title, @NonNull TextView titleName, @NonNull TextView titleName2,
      @NonNull TextView tvCoins, @NonNull TextBannerView tvContent, @NonNull TextView tvLose,
      @NonNull View tvLoseBottom, @NonNull View tvLoseTop, @NonNull TextView tvProgress,
      @NonNull TextView tvProgressTime, @NonNull TextView tvTip, @NonNull TextView tvTitle1,
      @NonNull TextView tvTitle2, @NonNull TextView tvTrees, @NonNull VideoView videoView,
      @NonNull SmartProgressBar vpProgress, @NonNull ViewStub vsGuide) {
    this.rootView = rootView;
    this.book = book;
    this.clBottom = clBottom;
    this.clContent = clContent;
    this.clRoot = clRoot;
    this.close = close;
    this.coinsNum = coinsNum;
    this.cup = cup;
    this.garden = garden;
    this.guidelineH = guidelineH;
    this.guidelineH2 = guidelineH2;
    this.guidelineW = guidelineW;
    this.guidelineW2 = guidelineW2;
    this.imContent = imContent;
    this.ivAnnouncement = ivAnnouncement;
    this.ivEnergy = ivEnergy;
    this.ivGift = ivGift;
    this.ivTriangle = ivTriangle;
    this.rvContent = rvContent;
    this.title = title;
    this.titleName = titleName;
    this.titleName2 = titleName2;
    this.tvCoins = tvCoins;
    this.tvContent = tvContent;
    this.tvLose = tvLose;
    this.tvLoseBottom = tvLoseBottom;
    this.tvLoseTop = tvLoseTop;
    this.tvProgress = tvProgress;
    this.tvProgressTime = tvProgressTime;
    this.tvTip = tvTip;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTrees = tvTrees;
    this.videoView = videoView;
    this.vpProgress = vpProgress;
    this.vsGuide = vsGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopYgncBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_* attributes on the XML root are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopYgncBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // This always passes false and attaches by hand, because with true LayoutInflater returns the
    // parent instead of the new root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.pop_ygnc, parent, false);
    // When attachToParent is true, the caller must supply a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view already inflated from pop_ygnc, for example by setContentView, and that view
   * must be a ConstraintLayout or the clRoot cast below throws ClassCastException.
   */
  @NonNull
  public static PopYgncBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the failing id; for
      // example, a missing cup leaves id = R.id.cup, and the message ends in id/cup.
      id = R.id.book;
      // findChildViewById searches below rootView and returns null when no view has this id; its
      // generic result is cast on assignment, so a view of the wrong class throws
      // ClassCastException here.
      AppCompatImageView book = ViewBindings.findChildViewById(rootView, id);
      if (book == null) {
        break missingId;
      }

      id = R.id.clBottom;
      View clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }
      // Binding the nested block at this point means that a view missing from it throws from
      // PopYgncButtonBinding.bind with that inner id, before clContent or any later view here is
      // checked.
      PopYgncButtonBinding binding_clBottom = PopYgncButtonBinding.bind(clBottom);

      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      // The root doubles as clRoot, so it needs no lookup or null check; a root that is not a
      // ConstraintLayout fails here.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.coinsNum;
      TextView coinsNum = ViewBindings.findChildViewById(rootView, id);
      if (coinsNum == null) {
        break missingId;
      }

      id = R.id.cup;
      AppCompatImageView cup = ViewBindings.findChildViewById(rootView, id);
      if (cup == null) {
        break missingId;
      }

      id = R.id.garden;
      AppCompatImageView garden = ViewBindings.findChildViewById(rootView, id);
      if (garden == null) {
        break missingId;
      }

      id = R.id.guidelineH;
      Guideline guidelineH = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH == null) {
        break missingId;
      }

      id = R.id.guidelineH2;
      Guideline guidelineH2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH2 == null) {
        break missingId;
      }

      id = R.id.guidelineW;
      Guideline guidelineW = ViewBindings.findChildViewById(rootView, id);
      if (guidelineW == null) {
        break missingId;
      }

      id = R.id.guidelineW2;
      Guideline guidelineW2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineW2 == null) {
        break missingId;
      }

      id = R.id.im_content;
      AppCompatImageView imContent = ViewBindings.findChildViewById(rootView, id);
      if (imContent == null) {
        break missingId;
      }

      id = R.id.ivAnnouncement;
      AppCompatImageView ivAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (ivAnnouncement == null) {
        break missingId;
      }

      id = R.id.ivEnergy;
      AppCompatImageView ivEnergy = ViewBindings.findChildViewById(rootView, id);
      if (ivEnergy == null) {
        break missingId;
      }

      id = R.id.ivGift;
      SVGAImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.ivTriangle;
      ImageView ivTriangle = ViewBindings.findChildViewById(rootView, id);
      if (ivTriangle == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.title;
      ImageView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleName;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.titleName2;
      TextView titleName2 = ViewBindings.findChildViewById(rootView, id);
      if (titleName2 == null) {
        break missingId;
      }

      id = R.id.tvCoins;
      TextView tvCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvCoins == null) {
        break missingId;
      }

      // The tvContent field comes from the tv_content id and is a TextBannerView, not a plain
      // TextView.
      id = R.id.tv_content;
      TextBannerView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvLose;
      TextView tvLose = ViewBindings.findChildViewById(rootView, id);
      if (tvLose == null) {
        break missingId;
      }

      id = R.id.tvLoseBottom;
      View tvLoseBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvLoseBottom == null) {
        break missingId;
      }

      id = R.id.tvLoseTop;
      View tvLoseTop = ViewBindings.findChildViewById(rootView, id);
      if (tvLoseTop == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvProgressTime;
      TextView tvProgressTime = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressTime == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tvTrees;
      TextView tvTrees = ViewBindings.findChildViewById(rootView, id);
      if (tvTrees == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.vp_progress;
      SmartProgressBar vpProgress = ViewBindings.findChildViewById(rootView, id);
      if (vpProgress == null) {
        break missingId;
      }

      // This is the last check, so reaching the constructor below means that every required lookup
      // returned non-null.
      id = R.id.vsGuide;
      ViewStub vsGuide = ViewBindings.findChildViewById(rootView, id);
      if (vsGuide == null) {
        break missingId;
      }

      // rootView is cast again here and also passed in as clRoot, so getRoot() and clRoot always
      // return one object.
      return new PopYgncBinding((ConstraintLayout) rootView, book, binding_clBottom, clContent,
          clRoot, close, coinsNum, cup, garden, guidelineH, guidelineH2, guidelineW, guidelineW2,
          imContent, ivAnnouncement, ivEnergy, ivGift, ivTriangle, rvContent, title, titleName,
          titleName2, tvCoins, tvContent, tvLose, tvLoseBottom, tvLoseTop, tvProgress,
          tvProgressTime, tvTip, tvTitle1, tvTitle2, tvTrees, videoView, vpProgress, vsGuide);
    }
    // This is reached only through a break, and getResourceName turns the int id into a
    // package:type/entry name that makes the failing view readable in the crash log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
