/*
 * Wraps the view tree of the fragment_main_fragment layout so callers get typed references to its
 * banner, two image views, tabs, title and pager instead of looking them up by id. Both inflate
 * overloads create the tree and hand it to bind. bind finds every required child and throws a
 * NullPointerException naming the first id it cannot find. Otherwise it builds the immutable
 * holder, whose getRoot returns the top LinearLayout.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.bingoogolapple.bgabanner.BGABanner;
import com.google.android.material.tabs.TabLayout;

import uxz.bou.app.R;

public final class FragmentMainFragmentBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the inflated root to LinearLayout, so a layout whose
   * top element is another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BGABanner banner;

  @NonNull
  public final ImageView ivLd;

  @NonNull
  public final ImageView ivStartLive;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView title;

  @NonNull
  public final ViewPager viewPager;

  private FragmentMainFragmentBinding(@NonNull LinearLayout rootView, @NonNull BGABanner banner,
      @NonNull ImageView ivLd, @NonNull ImageView ivStartLive, @NonNull TabLayout tabs,
      @NonNull TextView title, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivLd = ivLd;
    this.ivStartLive = ivStartLive;
    this.tabs = tabs;
    this.title = title;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not resolved against any container, so
    // use the three-argument form when the view will sit inside a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so bind always receives this layout's own root; parent only
    // supplies layout parameters, and a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_main_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it names the view that was missing. For
      // example, with banner found but ivLd absent, the error reports ivLd and later ids are never
      // checked.
      id = R.id.banner;
      BGABanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.ivLd;
      ImageView ivLd = ViewBindings.findChildViewById(rootView, id);
      if (ivLd == null) {
        break missingId;
      }

      id = R.id.ivStartLive;
      ImageView ivStartLive = ViewBindings.findChildViewById(rootView, id);
      if (ivStartLive == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentMainFragmentBinding((LinearLayout) rootView, banner, ivLd, ivStartLive,
          tabs, title, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
