/*
 * Holds typed references to the views of the fragment_gang_contribution_rank_all layout, whose
 * root is a ConstraintLayout. Callers either use inflate, which creates the view tree and passes
 * its root to bind, or call bind on a root they already have. bind finds each required child by ID
 * in a fixed order, wraps the toolbar child in a LayoutTongBarBinding and hands everything to the
 * private constructor. The first child that cannot be found stops binding with a
 * NullPointerException naming that ID, so a returned binding has every field set.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import uxz.bou.app.R;

public final class FragmentGangContributionRankAllBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; bind casts whatever root it receives to
   * ConstraintLayout, so a root of another class fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The avatar, name and rank views with the same digit suffix form three parallel slots (0, 1,
   * 2); each one is required, so a layout without any of them cannot be bound.
   */
  @NonNull
  public final ShapeableImageView ivAvatar0;

  @NonNull
  public final ShapeableImageView ivAvatar1;

  @NonNull
  public final ShapeableImageView ivAvatar2;

  @NonNull
  public final ConstraintLayout llTab;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Tab views are held as plain View, so any view class under these IDs is accepted.
   */
  @NonNull
  public final View tab0;

  @NonNull
  public final View tab1;

  @NonNull
  public final View tab2;

  /**
   * Stored as a nested binding built from the included toolbar view rather than as the view
   * itself.
   */
  @NonNull
  public final LayoutTongBarBinding toolbar;

  @NonNull
  public final TextView tvName0;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvRank0;

  @NonNull
  public final TextView tvRank1;

  @NonNull
  public final TextView tvRank2;

  /**
   * Private, and called only from bind after all fifteen child lookups returned non-null, so no
   * caller sees a partly filled binding.
   */
  private FragmentGangContributionRankAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivAvatar0, @NonNull ShapeableImageView ivAvatar1,
      @NonNull ShapeableImageView ivAvatar2, @NonNull ConstraintLayout llTab,
      @NonNull RecyclerView recyclerView, @NonNull View tab0, @NonNull View tab1, @NonNull View tab2,
      @NonNull LayoutTongBarBinding toolbar, @NonNull TextView tvName0, @NonNull TextView tvName1,
      @NonNull TextView tvName2, @NonNull TextView tvRank0, @NonNull TextView tvRank1,
      @NonNull TextView tvRank2) {
    this.rootView = rootView;
    this.ivAvatar0 = ivAvatar0;
    this.ivAvatar1 = ivAvatar1;
    this.ivAvatar2 = ivAvatar2;
    this.llTab = llTab;
    this.recyclerView = recyclerView;
    this.tab0 = tab0;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.toolbar = toolbar;
    this.tvName0 = tvName0;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvRank0 = tvRank0;
    this.tvRank1 = tvRank1;
    this.tvRank2 = tvRank2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGangContributionRankAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGangContributionRankAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root itself rather than the parent;
    // attaching is then done by hand, so bind receives the layout root in both cases.
    View root = inflater.inflate(R.layout.fragment_gang_contribution_rank_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGangContributionRankAllBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the ID of the failed lookup is still readable after
    // break.
    int id;
    // Each failed lookup breaks out of this block, skipping the return and falling through to the
    // exception.
    missingId: {
      id = R.id.ivAvatar0;
      ShapeableImageView ivAvatar0 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar0 == null) {
        break missingId;
      }

      id = R.id.ivAvatar1;
      ShapeableImageView ivAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar1 == null) {
        break missingId;
      }

      id = R.id.ivAvatar2;
      ShapeableImageView ivAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar2 == null) {
        break missingId;
      }

      id = R.id.llTab;
      ConstraintLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tab0;
      View tab0 = ViewBindings.findChildViewById(rootView, id);
      if (tab0 == null) {
        break missingId;
      }

      id = R.id.tab1;
      View tab1 = ViewBindings.findChildViewById(rootView, id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab2;
      View tab2 = ViewBindings.findChildViewById(rootView, id);
      if (tab2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // LayoutTongBarBinding.bind runs only after the null check, so it always gets a found view.
      LayoutTongBarBinding binding_toolbar = LayoutTongBarBinding.bind(toolbar);

      id = R.id.tvName0;
      TextView tvName0 = ViewBindings.findChildViewById(rootView, id);
      if (tvName0 == null) {
        break missingId;
      }

      id = R.id.tvName1;
      TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tvName2;
      TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tvRank0;
      TextView tvRank0 = ViewBindings.findChildViewById(rootView, id);
      if (tvRank0 == null) {
        break missingId;
      }

      id = R.id.tvRank1;
      TextView tvRank1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRank1 == null) {
        break missingId;
      }

      id = R.id.tvRank2;
      TextView tvRank2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRank2 == null) {
        break missingId;
      }

      return new FragmentGangContributionRankAllBinding((ConstraintLayout) rootView, ivAvatar0,
          ivAvatar1, ivAvatar2, llTab, recyclerView, tab0, tab1, tab2, binding_toolbar, tvName0,
          tvName1, tvName2, tvRank0, tvRank1, tvRank2);
    }
    // getResourceName turns the numeric ID into its readable resource name, so for example a
    // missing tvRank1 is reported by name instead of by integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
