/*
 * Binds the pop_crane_machine layout, whose root ConstraintLayout is exposed both through getRoot
 * and through the bg field. bind requires an image view with id back and a FragmentContainerView
 * with id fragment. Between those two lookups it casts the root to take bg. Missing children end
 * in a NullPointerException naming the id, and the inflate overloads just build the tree and then
 * call bind.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import uxz.bou.app.R;

public final class PopCraneMachineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView back;

  /**
   * Holds the same object as rootView; bg and getRoot return one instance, so changes through
   * either are seen by both.
   */
  @NonNull
  public final ConstraintLayout bg;

  /**
   * Only the container view is bound; whatever fragment it holds is not referenced by this
   * binding.
   */
  @NonNull
  public final FragmentContainerView fragment;

  private PopCraneMachineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView back, @NonNull ConstraintLayout bg,
      @NonNull FragmentContainerView fragment) {
    this.rootView = rootView;
    this.back = back;
    this.bg = bg;
    this.fragment = fragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCraneMachineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCraneMachineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_crane_machine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCraneMachineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      ShapeableImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // The root is not looked up as a child, so bg comes from a cast; here a non-ConstraintLayout
      // root throws ClassCastException after back is found but before fragment is checked.
      ConstraintLayout bg = (ConstraintLayout) rootView;

      id = R.id.fragment;
      FragmentContainerView fragment = ViewBindings.findChildViewById(rootView, id);
      if (fragment == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as bg.
      return new PopCraneMachineBinding((ConstraintLayout) rootView, back, bg, fragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
