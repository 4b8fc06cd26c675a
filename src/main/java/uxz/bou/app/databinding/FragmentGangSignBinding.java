/*
 * Holds typed references to each view with an id that the fragment_gang_sign layout must contain,
 * so callers reach them as fields instead of repeated lookups. Either inflate overload inflates
 * the layout and hands its root to bind, or a caller can call bind directly on a tree inflated
 * elsewhere. bind looks up each id in a fixed order and stops with an exception at the first id it
 * cannot find. It wraps the seven include views and the toolbar in their own binding objects.
 * Every field is final and set once in the private constructor, so an instance describes exactly
 * one view tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fphoenixcorneae.progressbar.SmartProgressBar;

import uxz.bou.app.R;

/**
 * Satisfies ViewBinding only through getRoot; everything else here is final fields and the static
 * factories that fill them.
 */
public final class FragmentGangSignBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; kept private and exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent0;

  @NonNull
  public final ConstraintLayout clContent1;

  @NonNull
  public final ConstraintLayout clContent2;

  @NonNull
  public final Guideline guidelineHorizontal;

  @NonNull
  public final Guideline guidelineHorizontalProgress;

  @NonNull
  public final Guideline guidelineVertical;

  @NonNull
  public final Guideline guidelineVertical1;

  @NonNull
  public final Guideline guidelineVertical2;

  @NonNull
  public final Guideline guidelineVertical3;

  /**
   * Holds a LayoutTongSignItemBinding built from the view found under R.id.include0, not the raw
   * view. Reach the item's children through this binding.
   */
  @NonNull
  public final LayoutTongSignItemBinding include0;

  /**
   * A separate view looked up from the root under R.id.include0Cover, stored as a plain View. It
   * is not part of the include0 binding.
   */
  @NonNull
  public final View include0Cover;

  @NonNull
  public final LayoutTongSignItemBinding include1;

  @NonNull
  public final LayoutTongSignItemBinding include10;

  @NonNull
  public final View include10Cover;

  @NonNull
  public final LayoutTongSignItemBinding include11;

  @NonNull
  public final View include11Cover;

  @NonNull
  public final LayoutTongSignItemBinding include12;

  @NonNull
  public final View include12Cover;

  @NonNull
  public final View include1Cover;

  @NonNull
  public final LayoutTongSignItemBinding include2;

  @NonNull
  public final View include2Cover;

  @NonNull
  public final LayoutTongSignItemBinding include3;

  @NonNull
  public final View include3Cover;

  /**
   * Each ivSignN has a matching ivSignNCover field; both are looked up independently from the
   * root.
   */
  @NonNull
  public final AppCompatImageView ivSign1;

  @NonNull
  public final AppCompatImageView ivSign1Cover;

  @NonNull
  public final AppCompatImageView ivSign2;

  @NonNull
  public final AppCompatImageView ivSign2Cover;

  @NonNull
  public final AppCompatImageView ivSign3;

  @NonNull
  public final AppCompatImageView ivSign3Cover;

  @NonNull
  public final RecyclerView rvSign;

  @NonNull
  public final RecyclerView rvSignDataTab;

  /**
   * The included toolbar wrapped in LayoutTongBarBinding, so its children are reached through this
   * object rather than through the root.
   */
  @NonNull
  public final LayoutTongBarBinding toolbar;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvSign1;

  @NonNull
  public final TextView tvSign2;

  @NonNull
  public final TextView tvSign3;

  @NonNull
  public final TextView tvSignData;

  @NonNull
  public final TextView tvSignDataTab;

  @NonNull
  public final TextView tvSignDataTab2;

  @NonNull
  public final TextView tvSignTimeLimit;

  @NonNull
  public final AppCompatImageView viewEnd;

  @NonNull
  public final ConstraintLayout viewProgress;

  @NonNull
  public final View viewSign1;

  @NonNull
  public final View viewSign2;

  @NonNull
  public final View viewSignEnd;

  /**
   * Field names are camelCase forms of the ids. For example, R.id.vp_progress becomes vpProgress
   * and R.id.guideline_vertical1 becomes guidelineVertical1, so search the layout by the id and
   * not by the field name.
   */
  @NonNull
  public final SmartProgressBar vpProgress;

  @NonNull
  public final SmartProgressBar vpProgress2;

  /**
   * Parameters are sorted by name as strings, so include1Cover comes after include12Cover because
   * '2' sorts before 'C'. Many parameters share a type (View, TextView,
   * LayoutTongSignItemBinding), so a call that swaps two of them still compiles and binds the
   * wrong view. Keep the argument list in bind matched to this order when adding or removing a
   * view.
   */
  private FragmentGangSignBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent0, @NonNull ConstraintLayout clContent1,
      @NonNull ConstraintLayout clContent2, @NonNull Guideline guidelineHorizontal,
      @NonNull Guideline guidelineHorizontalProgress, @NonNull Guideline guidelineVertical,
      @NonNull Guideline guidelineVertical1, @NonNull Guideline guidelineVertical2,
      @NonNull Guideline guidelineVertical3, @NonNull LayoutTongSignItemBinding include0,
      @NonNull View include0Cover, @NonNull LayoutTongSignItemBinding include1,
      @NonNull LayoutTongSignItemBinding include10, @NonNull View include10Cover,
      @NonNull LayoutTongSignItemBinding include11, @NonNull View include11Cover,
      @NonNull LayoutTongSignItemBinding include12, @NonNull View include12Cover,
      @NonNull View include1Cover, @NonNull LayoutTongSignItemBinding include2,
      @NonNull View include2Cover, @NonNull LayoutTongSignItemBinding include3,
      @NonNull View include3Cover, @NonNull AppCompatImageView ivSign1,
      @NonNull AppCompatImageView ivSign1Cover, @NonNull AppCompatImageView ivSign2,
      @NonNull AppCompatImageView ivSign2Cover, @NonNull AppCompatImageView ivSign3,
      @NonNull AppCompatImageView ivSign3Cover, @NonNull RecyclerView rvSign,
      @NonNull RecyclerView rvSignDataTab, @NonNull LayoutTongBarBinding toolbar,
      @NonNull TextView tvProgress, @NonNull TextView tvSign1, @NonNull TextView tvSign2,
      @NonNull TextView tvSign3, @NonNull TextView tvSignData, @NonNull TextView tvSignDataTab,
      @NonNull TextView tvSignDataTab2, @NonNull TextView tvSignTimeLimit,
      @NonNull AppCompatImageView viewEnd, @NonNull ConstraintLayout viewProgress,
      @NonNull View viewSign1, @NonNull View viewSign2, @NonNull View viewSignEnd,
      @NonNull SmartProgressBar vpProgress, @NonNull SmartProgressBar vpProgress2) {
    // Plain field stores with no lookups, so once bind has found every view, building the instance
    // cannot fail.
    this.rootView = rootView;
    this.clContent0 = clContent0;
    this.clContent1 = clContent1;
    this.clContent2 = clContent2;
    this.guidelineHorizontal = guidelineHorizontal;
    this.guidelineHorizontalProgress = guidelineHorizontalProgress;
    this.guidelineVertical = guidelineVertical;
    this.guidelineVertical1 = guidelineVertical1;
    this.guidelineVertical2 = guidelineVertical2;
    this.guidelineVertical3 = guidelineVertical3;
    this.include0 = include0;
    this.include0Cover = include0Cover;
    this.include1 = include1;
    this.include10 = include10;
    this.include10Cover = include10Cover;
    this.include11 = include11;
    this.include11Cover = include11Cover;
    this.include12 = include12;
    this.include12Cover = include12Cover;
    this.include1Cover = include1Cover;
    this.include2 = include2;
    this.include2Cover = include2Cover;
    this.include3 = include3;
    this.include3Cover = include3Cover;
    this.ivSign1 = ivSign1;
    this.ivSign1Cover = ivSign1Cover;
    this.ivSign2 = ivSign2;
    this.ivSign2Cover = ivSign2Cover;
    this.ivSign3 = ivSign3;
    this.ivSign3Cover = ivSign3Cover;
    this.rvSign = rvSign;
    this.rvSignDataTab = rvSignDataTab;
    this.toolbar = toolbar;
    this.tvProgress = tvProgress;
    this.tvSign1 = tvSign1;
    this.tvSign2 = tvSign2;
    this.tvSign3 = tvSign3;
    this.tvSignData = tvSignData;
    this.tvSignDataTab = tvSignDataTab;
    this.tvSignDataTab2 = tvSignDataTab2;
    this.tvSignTimeLimit = tvSignTimeLimit;
    this.viewEnd = viewEnd;
    this.viewProgress = viewProgress;
    this.viewSign1 = viewSign1;
    this.viewSign2 = viewSign2;
    this.viewSignEnd = viewSignEnd;
    this.vpProgress = vpProgress;
    this.vpProgress2 = vpProgress2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root on every call; no new view is created.
    return rootView;
  }

  @NonNull
  public static FragmentGangSignBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout attributes from the XML are not resolved against
    // any container. Use the three-argument form when the target container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGangSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that inflate returns the layout's own root rather than the parent, which is
    // what bind needs. The parent is still passed so the root's layout attributes become params
    // for that parent's type.
    View root = inflater.inflate(R.layout.fragment_gang_sign, parent, false);
    // With attachToParent true and a null parent, the addView call throws a NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view has been attached, so if bind throws for a missing view, the root
    // stays inside the parent.
    return bind(root);
  }

  /**
   * Accepts any view tree and runs one lookup per id, 48 in all, each searching beneath rootView.
   * The root must be a ConstraintLayout, but that is checked only after every lookup succeeds.
   */
  @NonNull
  public static FragmentGangSignBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id still in "id".
    int id;
    // The labeled block's only normal exit is the return at its end, so the code after it runs
    // only when some lookup returned null.
    missingId: {
      // Lookups run in this sequence and stop at the first null, so only one missing view is ever
      // reported. For example, if both clContent0 and tvProgress are absent, the message names
      // clContent0.
      id = R.id.clContent0;
      ConstraintLayout clContent0 = ViewBindings.findChildViewById(rootView, id);
      if (clContent0 == null) {
        break missingId;
      }

      id = R.id.clContent1;
      ConstraintLayout clContent1 = ViewBindings.findChildViewById(rootView, id);
      if (clContent1 == null) {
        break missingId;
      }

      id = R.id.clContent2;
      ConstraintLayout clContent2 = ViewBindings.findChildViewById(rootView, id);
      if (clContent2 == null) {
        break missingId;
      }

      // The id here is the snake_case guideline_horizontal, while the next guideline uses
      // camelCase; the field names are uniform even though the ids are not.
      id = R.id.guideline_horizontal;
      Guideline guidelineHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal == null) {
        break missingId;
      }

      id = R.id.guidelineHorizontalProgress;
      Guideline guidelineHorizontalProgress = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontalProgress == null) {
        break missingId;
      }

      id = R.id.guideline_vertical;
      Guideline guidelineVertical = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical == null) {
        break missingId;
      }

      id = R.id.guideline_vertical1;
      Guideline guidelineVertical1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical1 == null) {
        break missingId;
      }

      id = R.id.guideline_vertical2;
      Guideline guidelineVertical2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical2 == null) {
        break missingId;
      }

      id = R.id.guideline_vertical3;
      Guideline guidelineVertical3 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical3 == null) {
        break missingId;
      }

      id = R.id.include0;
      // Looked up as a plain View because only the wrapping binding is stored.
      View include0 = ViewBindings.findChildViewById(rootView, id);
      if (include0 == null) {
        break missingId;
      }
      // The item binding is built right away, before the next id is assigned. Any failure inside
      // LayoutTongSignItemBinding.bind leaves this method without reaching the exception below.
      LayoutTongSignItemBinding binding_include0 = LayoutTongSignItemBinding.bind(include0);

      id = R.id.include0Cover;
      View include0Cover = ViewBindings.findChildViewById(rootView, id);
      if (include0Cover == null) {
        break missingId;
      }

      id = R.id.include1;
      View include1 = ViewBindings.findChildViewById(rootView, id);
      if (include1 == null) {
        break missingId;
      }
      LayoutTongSignItemBinding binding_include1 = LayoutTongSignItemBinding.bind(include1);

      id = R.id.include10;
      View include10 = ViewBindings.findChildViewById(rootView, id);
      if (include10 == null) {
        break missingId;
      }
      LayoutTongSignItemBinding binding_include10 = LayoutTongSignItemBinding.bind(include10);

      id = R.id.include10Cover;
      View include10Cover = ViewBindings.findChildViewById(rootView, id);
      if (include10Cover == null) {
        break missingId;
      }

      id = R.id.include11;
      View include11 = ViewBindings.findChildViewById(rootView, id);
      if (include11 == null) {
        break missingId;
      }
      LayoutTongSignItemBinding binding_include11 = LayoutTongSignItemBinding.bind(include11);

      id = R.id.include11Cover;
      View include11Cover = ViewBindings.findChildViewById(rootView, id);
      if (include11Cover == null) {
        break missingId;
      }

      id = R.id.include12;
      View include12 = ViewBindings.findChildViewById(rootView, id);
      if (include12 == null) {
        break missingId;
      }
      LayoutTongSignItemBinding binding_include12 = LayoutTongSignItemBinding.bind(include12);

      id = R.id.include12Cover;
      View include12Cover = ViewBindings.findChildViewById(rootView, id);
      if (include12Cover == null) {
        break missingId;
      }

      // include1Cover is checked after include12Cover, matching the sorted order used for the
      // constructor, not the numeric order of the includes.
      id = R.id.include1Cover;
      View include1Cover = ViewBindings.findChildViewById(rootView, id);
      if (include1Cover == null) {
        break missingId;
      }

      id = R.id.include2;
      View include2 = ViewBindings.findChildViewById(rootView, id);
      if (include2 == null) {
        break missingId;
      }
      LayoutTongSignItemBinding binding_include2 = LayoutTongSignItemBinding.bind(include2);

      id = R.id.include2Cover;
      View include2Cover = ViewBindings.findChildViewById(rootView, id);
      if (include2Cover == null) {
        break missingId;
      }

      id = R.id.include3;
      View include3 = ViewBindings.findChildViewById(rootView, id);
      if (include3 == null) {
        break missingId;
      }
      LayoutTongSignItemBinding binding_include3 = LayoutTongSignItemBinding.bind(include3);

      id = R.id.include3Cover;
      View include3Cover = ViewBindings.findChildViewById(rootView, id);
      if (include3Cover == null) {
        break missingId;
      }

      id = R.id.ivSign1;
      AppCompatImageView ivSign1 = ViewBindings.findChildViewById(rootView, id);
      if (ivSign1 == null) {
        break missingId;
      }

      id = R.id.ivSign1Cover;
      AppCompatImageView ivSign1Cover = ViewBindings.findChildViewById(rootView, id);
      if (ivSign1Cover == null) {
        break missingId;
      }

      id = R.id.ivSign2;
      AppCompatImageView ivSign2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSign2 == null) {
        break missingId;
      }

      id = R.id.ivSign2Cover;
      AppCompatImageView ivSign2Cover = ViewBindings.findChildViewById(rootView, id);
      if (ivSign2Cover == null) {
        break missingId;
      }

      id = R.id.ivSign3;
      AppCompatImageView ivSign3 = ViewBindings.findChildViewById(rootView, id);
      if (ivSign3 == null) {
        break missingId;
      }

      id = R.id.ivSign3Cover;
      AppCompatImageView ivSign3Cover = ViewBindings.findChildViewById(rootView, id);
      if (ivSign3Cover == null) {
        break missingId;
      }

      id = R.id.rvSign;
      RecyclerView rvSign = ViewBindings.findChildViewById(rootView, id);
      if (rvSign == null) {
        break missingId;
      }

      id = R.id.rvSignDataTab;
      RecyclerView rvSignDataTab = ViewBindings.findChildViewById(rootView, id);
      if (rvSignDataTab == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Same pattern as the includes: find the container view, then wrap it in
      // LayoutTongBarBinding before continuing.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutTongBarBinding binding_toolbar = LayoutTongBarBinding.bind(toolbar);

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvSign1;
      TextView tvSign1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSign1 == null) {
        break missingId;
      }

      id = R.id.tvSign2;
      TextView tvSign2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSign2 == null) {
        break missingId;
      }

      id = R.id.tvSign3;
      TextView tvSign3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSign3 == null) {
        break missingId;
      }

      id = R.id.tvSignData;
      TextView tvSignData = ViewBindings.findChildViewById(rootView, id);
      if (tvSignData == null) {
        break missingId;
      }

      id = R.id.tvSignDataTab;
      TextView tvSignDataTab = ViewBindings.findChildViewById(rootView, id);
      if (tvSignDataTab == null) {
        break missingId;
      }

      id = R.id.tvSignDataTab2;
      TextView tvSignDataTab2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSignDataTab2 == null) {
        break missingId;
      }

      id = R.id.tvSignTimeLimit;
      TextView tvSignTimeLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvSignTimeLimit == null) {
        break missingId;
      }

      id = R.id.viewEnd;
      AppCompatImageView viewEnd = ViewBindings.findChildViewById(rootView, id);
      if (viewEnd == null) {
        break missingId;
      }

      id = R.id.viewProgress;
      ConstraintLayout viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      id = R.id.viewSign1;
      View viewSign1 = ViewBindings.findChildViewById(rootView, id);
      if (viewSign1 == null) {
        break missingId;
      }

      id = R.id.viewSign2;
      View viewSign2 = ViewBindings.findChildViewById(rootView, id);
      if (viewSign2 == null) {
        break missingId;
      }

      id = R.id.viewSignEnd;
      View viewSignEnd = ViewBindings.findChildViewById(rootView, id);
      if (viewSignEnd == null) {
        break missingId;
      }

      // The last two lookups use snake_case ids vp_progress and vp_progress2 for the
      // SmartProgressBar fields.
      id = R.id.vp_progress;
      SmartProgressBar vpProgress = ViewBindings.findChildViewById(rootView, id);
      if (vpProgress == null) {
        break missingId;
      }

      id = R.id.vp_progress2;
      SmartProgressBar vpProgress2 = ViewBindings.findChildViewById(rootView, id);
      if (vpProgress2 == null) {
        break missingId;
      }

      // The rootView parameter is typed View and is cast only here. A root of another type passes
      // every lookup and then fails with a ClassCastException instead of the missing-view message.
      return new FragmentGangSignBinding((ConstraintLayout) rootView, clContent0, clContent1,
          clContent2, guidelineHorizontal, guidelineHorizontalProgress, guidelineVertical,
          guidelineVertical1, guidelineVertical2, guidelineVertical3, binding_include0,
          include0Cover, binding_include1, binding_include10, include10Cover, binding_include11,
          include11Cover, binding_include12, include12Cover, include1Cover, binding_include2,
          include2Cover, binding_include3, include3Cover, ivSign1, ivSign1Cover, ivSign2,
          ivSign2Cover, ivSign3, ivSign3Cover, rvSign, rvSignDataTab, binding_toolbar, tvProgress,
          tvSign1, tvSign2, tvSign3, tvSignData, tvSignDataTab, tvSignDataTab2, tvSignTimeLimit,
          viewEnd, viewProgress, viewSign1, viewSign2, viewSignEnd, vpProgress, vpProgress2);
    }
    // Turns the int id held from the failed step into its package:type/entry name, so the message
    // ends with something like id/clContent0 rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as a NullPointerException, so a caller that wants to handle a missing
    // view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
