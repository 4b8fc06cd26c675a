/*
 * Holds typed references to thirty-one child views of the pop_love_declaration_of_participation
 * layout, plus its root, so callers use fields instead of repeated id lookups. Both inflate
 * overloads build the view tree from that layout and pass its root to bind. bind looks up each
 * required id in a fixed order and hands the views it found to the private constructor. If any
 * view is missing, bind throws a NullPointerException that names the resource, so an instance
 * exists only when every lookup succeeded. The fields never change after construction, and they
 * all point into the tree returned by getRoot.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.fphoenixcorneae.progressbar.SmartProgressBar;
import com.google.android.material.imageview.ShapeableImageView;

import uxz.bou.app.R;

/**
 * Final and implementing ViewBinding, so code that only knows the ViewBinding interface can still
 * reach the root through getRoot.
 */
public final class PopLoveDeclarationOfParticipationBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the same view that was passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout CLGift;

  @NonNull
  public final AppCompatImageView add;

  @NonNull
  public final TextView add10;

  @NonNull
  public final TextView add20;

  @NonNull
  public final TextView add5;

  @NonNull
  public final TextView add50;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final LinearLayout clTitle;

  @NonNull
  public final AppCompatImageView close;

  /**
   * This is the only bound view typed as an editable text widget, so callers read and write the
   * entered text through it.
   */
  @NonNull
  public final AppCompatEditText etNum;

  @NonNull
  public final TextView involvedNow;

  @NonNull
  public final ShapeableImageView ivGift;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final AppCompatImageView loveTime;

  @NonNull
  public final TextView loveTimeTitle;

  @NonNull
  public final AppCompatImageView minus;

  @NonNull
  public final AppCompatImageView previousIssuesIcon;

  /**
   * The type comes from an imported library widget, so the layout must declare that exact widget
   * under this id or the lookup in bind fails with a cast error.
   */
  @NonNull
  public final SmartProgressBar progress;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatImageView refresh;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvListTitle;

  @NonNull
  public final TextView tvLoveTimeTitle;

  @NonNull
  public final AppCompatImageView tvTile1;

  @NonNull
  public final AppCompatImageView tvTile2;

  /**
   * Typed as plain View, so bind only checks that some view carries this id, and callers must cast
   * it themselves if they need a specific widget.
   */
  @NonNull
  public final View videoView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so bind is the only way to get an instance. The argument order must match the call in
   * bind exactly: many neighbouring parameters share a type, such as add10 and add20, so a swapped
   * pair would still compile.
   */
  private PopLoveDeclarationOfParticipationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout CLGift, @NonNull AppCompatImageView add, @NonNull TextView add10,
      @NonNull TextView add20, @NonNull TextView add5, @NonNull TextView add50,
      @NonNull AppCompatImageView back, @NonNull LinearLayout clTitle,
      @NonNull AppCompatImageView close, @NonNull AppCompatEditText etNum,
      @NonNull TextView involvedNow, @NonNull ShapeableImageView ivGift,
      @NonNull LinearLayout llAdd, @NonNull ConstraintLayout llContent,
      @NonNull AppCompatImageView loveTime, @NonNull TextView loveTimeTitle,
      @NonNull AppCompatImageView minus, @NonNull AppCompatImageView previousIssuesIcon,
      @NonNull SmartProgressBar progress, @NonNull TextView progressText,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatImageView refresh,
      @NonNull NestedScrollView scrollView, @NonNull TextView total,
      @NonNull TextView tvCountdown, @NonNull TextView tvListTitle,
      @NonNull TextView tvLoveTimeTitle, @NonNull AppCompatImageView tvTile1,
      @NonNull AppCompatImageView tvTile2, @NonNull View videoView,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.CLGift = CLGift;
    this.add = add;
    this.add10 = add10;
    this.add20 = add20;
    this.add5 = add5;
    this.add50 = add50;
    this.back = back;
    this.clTitle = clTitle;
    this.close = close;
    this.etNum = etNum;
    this.involvedNow = involvedNow;
    this.ivGift = ivGift;
    this.llAdd = llAdd;
    this.llContent = llContent;
    this.loveTime = loveTime;
    this.loveTimeTitle = loveTimeTitle;
    this.minus = minus;
    this.previousIssuesIcon = previousIssuesIcon;
    this.progress = progress;
    this.progressText = progressText;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.scrollView = scrollView;
    this.total = total;
    this.tvCountdown = tvCountdown;
    this.tvListTitle = tvListTitle;
    this.tvLoveTimeTitle = tvLoveTimeTitle;
    this.tvTile1 = tvTile1;
    this.tvTile2 = tvTile2;
    this.videoView = videoView;
    this.viewPager = viewPager;
  }

  /**
   * Returns the view given to bind, narrowed to ConstraintLayout; the root is the same whether or
   * not it was attached to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Creates a detached tree: with a null parent, no container layout parameters are applied to the
   * root and the root is added nowhere, so the caller must attach getRoot itself.
   */
  @NonNull
  public static PopLoveDeclarationOfParticipationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static PopLoveDeclarationOfParticipationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so the root gets layout parameters that suit that container, but
    // always with attachToRoot false. When LayoutInflater attaches, it returns the parent instead
    // of the inflated root, and bind needs the layout's own root to search its children and to
    // cast it.
    View root = inflater.inflate(R.layout.pop_love_declaration_of_participation, parent, false);
    if (attachToParent) {
      // Adding the view here, after a detached inflate, keeps the variable root pointing at the
      // layout's root instead of the parent.
      parent.addView(root);
    }
    // Both inflate paths end in bind, so a layout that lacks a required id fails at inflation time
    // rather than on first use of a field.
    return bind(root);
  }

  /**
   * Can also be used on its own, for a tree inflated elsewhere. rootView must be a
   * ConstraintLayout, or the cast before construction throws ClassCastException, and it must
   * contain every id looked up below.
   */
  @NonNull
  public static PopLoveDeclarationOfParticipationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores the id it is about to seek before the lookup, so after a null result the
    // labelled break leaves id set to exactly that view. For example, if both add and etNum are
    // absent, add is checked first and the error names add.
    missingId: {
      id = R.id.CLGift;
      // findChildViewById searches below rootView and returns the view typed as the local
      // variable. A view with the right id but a different class fails here with
      // ClassCastException, not with the missing-view message.
      ConstraintLayout CLGift = ViewBindings.findChildViewById(rootView, id);
      if (CLGift == null) {
        break missingId;
      }

      id = R.id.add;
      AppCompatImageView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.add10;
      TextView add10 = ViewBindings.findChildViewById(rootView, id);
      if (add10 == null) {
        break missingId;
      }

      id = R.id.add20;
      TextView add20 = ViewBindings.findChildViewById(rootView, id);
      if (add20 == null) {
        break missingId;
      }

      id = R.id.add5;
      TextView add5 = ViewBindings.findChildViewById(rootView, id);
      if (add5 == null) {
        break missingId;
      }

      id = R.id.add50;
      TextView add50 = ViewBindings.findChildViewById(rootView, id);
      if (add50 == null) {
        break missingId;
      }

      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.clTitle;
      LinearLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.etNum;
      AppCompatEditText etNum = ViewBindings.findChildViewById(rootView, id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.involvedNow;
      TextView involvedNow = ViewBindings.findChildViewById(rootView, id);
      if (involvedNow == null) {
        break missingId;
      }

      id = R.id.ivGift;
      ShapeableImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.llAdd;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.llContent;
      ConstraintLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.loveTime;
      AppCompatImageView loveTime = ViewBindings.findChildViewById(rootView, id);
      if (loveTime == null) {
        break missingId;
      }

      id = R.id.loveTimeTitle;
      TextView loveTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (loveTimeTitle == null) {
        break missingId;
      }

      id = R.id.minus;
      AppCompatImageView minus = ViewBindings.findChildViewById(rootView, id);
      if (minus == null) {
        break missingId;
      }

      id = R.id.previousIssuesIcon;
      AppCompatImageView previousIssuesIcon = ViewBindings.findChildViewById(rootView, id);
      if (previousIssuesIcon == null) {
        break missingId;
      }

      id = R.id.progress;
      SmartProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progressText;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh;
      AppCompatImageView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.tvCountdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tvListTitle;
      TextView tvListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvListTitle == null) {
        break missingId;
      }

      id = R.id.tvLoveTimeTitle;
      TextView tvLoveTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoveTimeTitle == null) {
        break missingId;
      }

      id = R.id.tvTile1;
      AppCompatImageView tvTile1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTile1 == null) {
        break missingId;
      }

      id = R.id.tvTile2;
      AppCompatImageView tvTile2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTile2 == null) {
        break missingId;
      }

      id = R.id.videoView;
      View videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all thirty-one lookups returned non-null views; the cast of the root is
      // the last point at which binding can still fail.
      return new PopLoveDeclarationOfParticipationBinding((ConstraintLayout) rootView, CLGift, add,
          add10, add20, add5, add50, back, clTitle, close, etNum, involvedNow, ivGift, llAdd,
          llContent, loveTime, loveTimeTitle, minus, previousIssuesIcon, progress, progressText,
          recyclerView, refresh, scrollView, total, tvCountdown, tvListTitle, tvLoveTimeTitle,
          tvTile1, tvTile2, videoView, viewPager);
    }
    // Converts the numeric id into its full resource name, with package, type and entry, so the
    // message identifies which entry of the layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException even though nothing was dereferenced, so
    // any caller that guards against a mismatched layout must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
