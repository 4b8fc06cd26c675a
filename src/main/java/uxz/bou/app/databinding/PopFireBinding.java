/*
 * Binds pop_fire: a TabLayout named tabs and a ViewPager2 named viewFire on a ConstraintLayout
 * root. inflate builds the tree and calls bind, which looks up tabs and then view_fire and throws
 * naming the first one missing. The class only holds the two views and does not link the tabs to
 * the pager.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import uxz.bou.app.R;

public final class PopFireBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager2 viewFire;

  private PopFireBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout tabs,
      @NonNull ViewPager2 viewFire) {
    this.rootView = rootView;
    this.tabs = tabs;
    this.viewFire = viewFire;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopFireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopFireBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Not attaching here keeps the returned view the layout root; a true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.pop_fire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopFireBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // The ID is view_fire while the field is viewFire. A view under that ID that is not a
      // ViewPager2 throws ClassCastException at this assignment rather than taking the missing-ID
      // path.
      id = R.id.view_fire;
      ViewPager2 viewFire = ViewBindings.findChildViewById(rootView, id);
      if (viewFire == null) {
        break missingId;
      }

      return new PopFireBinding((ConstraintLayout) rootView, tabs, viewFire);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
