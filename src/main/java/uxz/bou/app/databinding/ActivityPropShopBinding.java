/*
 * Gives typed access to the views of the activity_prop_shop layout: two ImageViews, a TabLayout, a
 * StatusBarView and a ViewPager2. inflate builds the tree and defers to bind, which finds each
 * child by id in order and stores them through the private constructor. The root ConstraintLayout
 * doubles as clParent, so clParent and getRoot() return the same object. bind throws a
 * NullPointerException naming the first id it cannot find.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import uxz.bou.app.R;
import uxz.bou.app.widght.StatusBarView;

public final class ActivityPropShopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a separate child: bind assigns the root itself here, so any change made through clParent
   * applies to the view that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ImageView ivTop0;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final StatusBarView title;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityPropShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull ImageView ivTop, @NonNull ImageView ivTop0,
      @NonNull TabLayout tabs, @NonNull StatusBarView title, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.ivTop = ivTop;
    this.ivTop0 = ivTop0;
    this.tabs = tabs;
    this.title = title;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPropShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPropShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here a non-null parent only supplies layout parameters. Attaching happens in the next step
    // and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_prop_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPropShopBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even if every child exists.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.ivTop;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ivTop0;
      ImageView ivTop0 = ViewBindings.findChildViewById(rootView, id);
      if (ivTop0 == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.title;
      StatusBarView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // The result is assigned as ViewPager2, so a view of another class under view_pager makes
      // this line throw ClassCastException.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityPropShopBinding((ConstraintLayout) rootView, clParent, ivTop, ivTop0, tabs,
          title, viewPager);
    }
    // id holds the last id tried, which is the missing one; for example R.id.tabs when ivTop and
    // ivTop0 were found but tabs was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
