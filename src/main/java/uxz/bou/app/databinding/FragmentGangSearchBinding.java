/*
 * Gives typed access to the fragment_gang_search layout, a ConstraintLayout with a search field
 * and button, three labelled RecyclerViews and a nested toolbar. inflate builds the tree and calls
 * bind, or bind can be called directly on an existing root. bind resolves ten children in order,
 * wraps the toolbar child in a LayoutTongBarBinding, and returns a holder of final references.
 * Every child is required, so the first one not found ends bind with a NullPointerException naming
 * its id.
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

import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;

import uxz.bou.app.R;

public final class FragmentGangSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeEditText etSearch;

  /**
   * Declared as plain View, so any view class with this id satisfies bind, and callers get only
   * View methods unless they cast.
   */
  @NonNull
  public final View ivSearchHistoryDelete;

  /**
   * rvRecommendResult, rvSearchHistory and rvSearchResult must all exist in the layout at once;
   * bind fails if any of the three is absent.
   */
  @NonNull
  public final RecyclerView rvRecommendResult;

  @NonNull
  public final RecyclerView rvSearchHistory;

  @NonNull
  public final RecyclerView rvSearchResult;

  @NonNull
  public final LayoutTongBarBinding toolbar;

  @NonNull
  public final TextView tvRecommendTab;

  @NonNull
  public final ShapeTextView tvSearch;

  @NonNull
  public final TextView tvSearchHistoryTab;

  @NonNull
  public final TextView tvSearchResultTab;

  /**
   * Three RecyclerView parameters and three TextView parameters sit close together. Swapping two
   * of the same type in the call from bind compiles but binds the wrong views.
   */
  private FragmentGangSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeEditText etSearch, @NonNull View ivSearchHistoryDelete,
      @NonNull RecyclerView rvRecommendResult, @NonNull RecyclerView rvSearchHistory,
      @NonNull RecyclerView rvSearchResult, @NonNull LayoutTongBarBinding toolbar,
      @NonNull TextView tvRecommendTab, @NonNull ShapeTextView tvSearch,
      @NonNull TextView tvSearchHistoryTab, @NonNull TextView tvSearchResultTab) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivSearchHistoryDelete = ivSearchHistoryDelete;
    this.rvRecommendResult = rvRecommendResult;
    this.rvSearchHistory = rvSearchHistory;
    this.rvSearchResult = rvSearchResult;
    this.toolbar = toolbar;
    this.tvRecommendTab = tvRecommendTab;
    this.tvSearch = tvSearch;
    this.tvSearchHistoryTab = tvSearchHistoryTab;
    this.tvSearchResultTab = tvSearchResultTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGangSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGangSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only supplies layout params, since attachment happens below. attachToParent
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_gang_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks etSearch first and tvSearchResultTab last; with several children missing, only the
   * earliest in this order is named.
   */
  @NonNull
  public static FragmentGangSearchBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.etSearch;
      // The generic lookup is cast to ShapeEditText at this assignment, so a view with this id of
      // another class throws ClassCastException instead of breaking out.
      ShapeEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivSearchHistoryDelete;
      View ivSearchHistoryDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchHistoryDelete == null) {
        break missingId;
      }

      id = R.id.rvRecommendResult;
      RecyclerView rvRecommendResult = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommendResult == null) {
        break missingId;
      }

      id = R.id.rvSearchHistory;
      RecyclerView rvSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchHistory == null) {
        break missingId;
      }

      id = R.id.rvSearchResult;
      RecyclerView rvSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchResult == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Built before the last four lookups, so this toolbar binding is created and then discarded
      // if a later child is missing.
      LayoutTongBarBinding binding_toolbar = LayoutTongBarBinding.bind(toolbar);

      id = R.id.tvRecommendTab;
      TextView tvRecommendTab = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendTab == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      ShapeTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvSearchHistoryTab;
      TextView tvSearchHistoryTab = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchHistoryTab == null) {
        break missingId;
      }

      id = R.id.tvSearchResultTab;
      TextView tvSearchResultTab = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchResultTab == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; the root cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentGangSearchBinding((ConstraintLayout) rootView, etSearch,
          ivSearchHistoryDelete, rvRecommendResult, rvSearchHistory, rvSearchResult, binding_toolbar,
          tvRecommendTab, tvSearch, tvSearchHistoryTab, tvSearchResultTab);
    }
    // For example, a missing tvSearch gives "Missing required view with ID:
    // uxz.bou.app:id/tvSearch".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
