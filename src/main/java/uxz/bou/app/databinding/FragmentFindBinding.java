/*
 * Binds the fragment_find layout's five required children, among them a SlidingTabLayout, a
 * ViewPager and a StatusBarView, to typed fields. The inflate overloads create the tree and pass
 * its root to bind. bind looks each child up by id and throws, naming the first missing id, before
 * any instance exists.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

import uxz.bou.app.R;
import uxz.bou.app.widght.StatusBarView;

public final class FragmentFindBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up under R.id.iv_send, so a failed lookup reports that resource name, not ivSend.
   */
  @NonNull
  public final AppCompatImageView ivSend;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final SlidingTabLayout tabs;

  @NonNull
  public final TextView title;

  @NonNull
  public final ViewPager viewPager;

  private FragmentFindBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivSend, @NonNull StatusBarView statusBarView,
      @NonNull SlidingTabLayout tabs, @NonNull TextView title, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivSend = ivSend;
    this.statusBarView = statusBarView;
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
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so bind receives the layout root; with true the inflater would return
    // parent instead. The addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_find, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Five lookups in field order; for example, if tabs is absent while iv_send and statusBarView
   * are found, id holds R.id.tabs when the block is left, and the message names tabs.
   */
  @NonNull
  public static FragmentFindBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the exception below.
    int id;
    missingId: {
      id = R.id.iv_send;
      AppCompatImageView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tabs;
      SlidingTabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout throws
      // ClassCastException after all five children were found.
      return new FragmentFindBinding((ConstraintLayout) rootView, ivSend, statusBarView, tabs, title,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
