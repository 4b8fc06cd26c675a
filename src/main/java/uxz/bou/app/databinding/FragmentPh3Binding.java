/*
 * Binds the fragment_ph3 layout: four TextViews check1 to check4, a LinearLayoutCompat and a
 * NoScrollViewPager under a ConstraintLayout root. inflate builds the tree from the layout
 * resource and passes its root to bind. bind looks the six children up by id in declaration order
 * and hands them to the private constructor. If any child is absent, bind throws a
 * NullPointerException naming the first missing id, so a returned instance has every field set.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.widget.layout.NoScrollViewPager;

import uxz.bou.app.R;

public final class FragmentPh3Binding implements ViewBinding {
  /**
   * Root view returned by getRoot; it comes from the cast in bind, so the layout root must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView check1;

  @NonNull
  public final TextView check2;

  @NonNull
  public final TextView check3;

  @NonNull
  public final TextView check4;

  @NonNull
  public final LinearLayoutCompat ll;

  @NonNull
  public final NoScrollViewPager viewPager;

  private FragmentPh3Binding(@NonNull ConstraintLayout rootView, @NonNull TextView check1,
      @NonNull TextView check2, @NonNull TextView check3, @NonNull TextView check4,
      @NonNull LinearLayoutCompat ll, @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.check1 = check1;
    this.check2 = check2;
    this.check3 = check3;
    this.check4 = check4;
    this.ll = ll;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPh3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPh3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout's own root as the return value while
    // still taking layout params from parent; attachToParent true then needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.fragment_ph3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPh3Binding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    // id holds the id of the lookup in progress, so a break leaves it on the first view that is
    // missing. findChildViewById searches below the root, not the root itself.
    missingId: {
      id = R.id.check1;
      TextView check1 = ViewBindings.findChildViewById(rootView, id);
      if (check1 == null) {
        break missingId;
      }

      id = R.id.check2;
      TextView check2 = ViewBindings.findChildViewById(rootView, id);
      if (check2 == null) {
        break missingId;
      }

      id = R.id.check3;
      TextView check3 = ViewBindings.findChildViewById(rootView, id);
      if (check3 == null) {
        break missingId;
      }

      id = R.id.check4;
      TextView check4 = ViewBindings.findChildViewById(rootView, id);
      if (check4 == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayoutCompat ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws a ClassCastException at this cast.
      return new FragmentPh3Binding((ConstraintLayout) rootView, check1, check2, check3, check4, ll,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
