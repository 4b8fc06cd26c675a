/*
 * Gives typed access to the activity_room layout, whose root is a FrameLayout holding a ViewPager2
 * and a ViewStub; the root also serves as container. inflate creates the tree and bind looks up
 * viewPager and then viewStub, throwing a NullPointerException for the first one missing.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import uxz.bou.app.R;

public final class ActivityRoomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * bind can find this only while the stub is still in the tree. Once a ViewStub is inflated it
   * removes itself from its parent, so this field then points at the detached stub, not at the
   * inflated content.
   */
  @NonNull
  public final ViewStub viewStub;

  private ActivityRoomBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull ViewPager2 viewPager, @NonNull ViewStub viewStub) {
    this.rootView = rootView;
    this.container = container;
    this.viewPager = viewPager;
    this.viewStub = viewStub;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoomBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // container is the root cast to FrameLayout, the same object getRoot returns; a root of
      // another class throws ClassCastException here.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewStub;
      ViewStub viewStub = ViewBindings.findChildViewById(rootView, id);
      if (viewStub == null) {
        break missingId;
      }

      return new ActivityRoomBinding((FrameLayout) rootView, container, viewPager, viewStub);
    }
    // The message names viewPager's id if the first lookup failed, and viewStub's otherwise.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
