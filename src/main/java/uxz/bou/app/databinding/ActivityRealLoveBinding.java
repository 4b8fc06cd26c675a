/*
 * Gives typed access to the views of the activity_real_love layout: a help ImageView, a
 * SlidingTabLayout, a StatusBarView and a ViewPager, with the root ConstraintLayout also stored as
 * main. Both inflate methods end in bind. bind checks the ids in order and throws on the first one
 * absent, so a finished instance never holds a null view.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

import uxz.bou.app.R;
import uxz.bou.app.widght.StatusBarView;

public final class ActivityRealLoveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final StatusBarView title;

  /**
   * This is the older ViewPager class, not ViewPager2; the view with id view_pager must be of this
   * class, or bind's assignment throws ClassCastException.
   */
  @NonNull
  public final ViewPager viewPager;

  private ActivityRealLoveBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHelp,
      @NonNull ConstraintLayout main, @NonNull SlidingTabLayout tabLayout,
      @NonNull StatusBarView title, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivHelp = ivHelp;
    this.main = main;
    this.tabLayout = tabLayout;
    this.title = title;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealLoveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealLoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the root detached while still using the parent's layout parameters when
    // a parent is given.
    View root = inflater.inflate(R.layout.activity_real_love, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealLoveBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv_help;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      // The cast comes after iv_help is found. So if iv_help is missing, its NullPointerException
      // is thrown before a wrong root type can cause a ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title;
      StatusBarView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityRealLoveBinding((ConstraintLayout) rootView, ivHelp, main, tabLayout,
          title, viewPager);
    }
    // For example, if tab_layout is missing, id equals R.id.tab_layout here, because iv_help was
    // found and the sequence broke at the second lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
