/*
 * Maps the activity_bill_record layout onto typed fields: a root ConstraintLayout that must
 * contain a SlidingTabLayout, a StatusBarView and a ViewPager. The inflate overloads feed bind,
 * the sole caller of the private constructor, so a built instance never has a missing view.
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

public final class ActivityBillRecordBinding implements ViewBinding {
  /**
   * Same object as main; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final StatusBarView title;

  @NonNull
  public final ViewPager viewPager;

  private ActivityBillRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main, @NonNull SlidingTabLayout tabLayout,
      @NonNull StatusBarView title, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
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
  public static ActivityBillRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, so the parent only supplies layout params. addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bill_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillRecordBinding bind(@NonNull View rootView) {
    // The root type is checked by this cast first, so a wrong root type shows up as
    // ClassCastException even when children are also missing.
    ConstraintLayout main = (ConstraintLayout) rootView;

    // Each required child is looked up in turn; the first missing one ends up in the error below.
    int id;
    missingId: {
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

      return new ActivityBillRecordBinding((ConstraintLayout) rootView, main, tabLayout, title,
          viewPager);
    }
    // Lookups run tab_layout, then title, then view_pager. A layout lacking both title and
    // view_pager therefore reports title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
