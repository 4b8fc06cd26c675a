/*
 * Binds the fragment_gang layout: two ShapeTextView fields, a FrameLayout container, two plain tab
 * views, and a nested LayoutTongBarBinding built from the toolbar include root. bind looks the
 * children up by id in field order, wraps the toolbar view in its own binding, and throws naming
 * the first missing id. The inflate overloads only create the tree and call bind.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;

import uxz.bou.app.R;

public final class FragmentGangBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView etSearch;

  /**
   * Found under R.id.fragment_container, so a failed lookup reports that resource name.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final View tab1;

  @NonNull
  public final View tab2;

  /**
   * A nested binding, not a view: bind passes the view found under R.id.toolbar to
   * LayoutTongBarBinding.bind and stores what that call returns.
   */
  @NonNull
  public final LayoutTongBarBinding toolbar;

  @NonNull
  public final ShapeTextView tvSearch;

  private FragmentGangBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeTextView etSearch,
      @NonNull FrameLayout fragmentContainer, @NonNull View tab1, @NonNull View tab2,
      @NonNull LayoutTongBarBinding toolbar, @NonNull ShapeTextView tvSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.fragmentContainer = fragmentContainer;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.toolbar = toolbar;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root; the optional addView below does
    // the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_gang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGangBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the exception below.
    int id;
    missingId: {
      id = R.id.etSearch;
      ShapeTextView etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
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
      // Runs only after the null check, so the nested bind always receives a found view; tvSearch
      // is looked up only after this call returns.
      LayoutTongBarBinding binding_toolbar = LayoutTongBarBinding.bind(toolbar);

      id = R.id.tvSearch;
      ShapeTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The root cast comes last, so a wrong root type surfaces only once all six children have
      // been found.
      return new FragmentGangBinding((ConstraintLayout) rootView, etSearch, fragmentContainer, tab1,
          tab2, binding_toolbar, tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
