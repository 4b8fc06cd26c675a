/*
 * Binds the activity_mine_ph layout to typed fields: a ConstraintLayout root holding a
 * SlidingTabLayout, a StatusBarView title and a ViewPager. inflate builds the tree and passes it
 * to bind. bind looks up the three children in order and throws a NullPointerException that names
 * the first one missing.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

import uxz.bou.app.R;
import uxz.bou.app.widght.StatusBarView;

public final class ActivityMinePhBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SlidingTabLayout tabs;

  @NonNull
  public final StatusBarView title;

  @NonNull
  public final ViewPager viewPager;

  private ActivityMinePhBinding(@NonNull ConstraintLayout rootView,
      @NonNull SlidingTabLayout tabs, @NonNull StatusBarView title, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabs = tabs;
    this.title = title;
    this.viewPager = viewPager;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMinePhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMinePhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added afterwards, so bind receives the layout root even
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mine_ph, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMinePhBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out here to the error path; reaching the return means tabs, title and
    // viewPager were all found.
    missingId: {
      id = R.id.tabs;
      SlidingTabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.title;
      StatusBarView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root throws
      // ClassCastException.
      return new ActivityMinePhBinding((ConstraintLayout) rootView, tabs, title, viewPager);
    }
    // id holds the failed lookup. For example, a layout without viewPager yields a message ending
    // in that entry's package:id/viewPager name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
