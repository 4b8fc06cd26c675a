/*
 * Binds the activity_main layout: a ConstraintLayout root, a FrameLayout for fragments, avatar
 * views, a messageNum TextView, a TabButton and TabButtonGroup, five plain views and a nested
 * ActivitySplashBinding. inflate builds the tree and calls bind, which finds each child by id in
 * order and binds the splashViewStub view through ActivitySplashBinding.bind. The binding is built
 * only when every lookup succeeds; a missing id ends bind with a NullPointerException naming it.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.pelsafen.widget.TabButton;
import com.pelsafen.widget.TabButtonGroup;

import uxz.bou.app.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * container is the root itself, cast once more, so container and getRoot return the same object.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ShapeableImageView ivAvatar;

  /**
   * ivAvatarBg and the viewItem fields are typed only as View, so any widget in the layout with
   * those ids is accepted without a cast failure.
   */
  @NonNull
  public final View ivAvatarBg;

  @NonNull
  public final TextView messageNum;

  @NonNull
  public final TabButton msg;

  /**
   * Holds a nested binding built from the view with id splashViewStub, rather than that view
   * itself.
   */
  @NonNull
  public final ActivitySplashBinding splashViewStub;

  @NonNull
  public final TabButtonGroup tabGroup;

  @NonNull
  public final View viewItem0;

  @NonNull
  public final View viewItem1;

  @NonNull
  public final View viewItem2;

  @NonNull
  public final View viewItem3;

  @NonNull
  public final View viewItem4;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull FrameLayout fragmentContainer,
      @NonNull ShapeableImageView ivAvatar, @NonNull View ivAvatarBg, @NonNull TextView messageNum,
      @NonNull TabButton msg, @NonNull ActivitySplashBinding splashViewStub,
      @NonNull TabButtonGroup tabGroup, @NonNull View viewItem0, @NonNull View viewItem1,
      @NonNull View viewItem2, @NonNull View viewItem3, @NonNull View viewItem4) {
    this.rootView = rootView;
    this.container = container;
    this.fragmentContainer = fragmentContainer;
    this.ivAvatar = ivAvatar;
    this.ivAvatarBg = ivAvatarBg;
    this.messageNum = messageNum;
    this.msg = msg;
    this.splashViewStub = splashViewStub;
    this.tabGroup = tabGroup;
    this.viewItem0 = viewItem0;
    this.viewItem1 = viewItem1;
    this.viewItem2 = viewItem2;
    this.viewItem3 = viewItem3;
    this.viewItem4 = viewItem4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params during inflation; addView below attaches when asked and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Taken from the root directly, since the child lookups below skip the root view itself.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // The resource id is ivAvatar_bg; the field name drops the underscore, but the exception
      // message would show ivAvatar_bg.
      id = R.id.ivAvatar_bg;
      View ivAvatarBg = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarBg == null) {
        break missingId;
      }

      id = R.id.message_num;
      TextView messageNum = ViewBindings.findChildViewById(rootView, id);
      if (messageNum == null) {
        break missingId;
      }

      id = R.id.msg;
      TabButton msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.splashViewStub;
      View splashViewStub = ViewBindings.findChildViewById(rootView, id);
      if (splashViewStub == null) {
        break missingId;
      }
      // Binding the nested view is left to ActivitySplashBinding.bind and is not guarded here, so
      // any exception it throws passes straight out of this bind; it runs after msg is found and
      // before tab_group is tried.
      ActivitySplashBinding binding_splashViewStub = ActivitySplashBinding.bind(splashViewStub);

      id = R.id.tab_group;
      TabButtonGroup tabGroup = ViewBindings.findChildViewById(rootView, id);
      if (tabGroup == null) {
        break missingId;
      }

      // viewItem0 through viewItem4 are looked up one at a time; if viewItem2 is absent, viewItem3
      // and viewItem4 are never tried and the message names viewItem2.
      id = R.id.viewItem0;
      View viewItem0 = ViewBindings.findChildViewById(rootView, id);
      if (viewItem0 == null) {
        break missingId;
      }

      id = R.id.viewItem1;
      View viewItem1 = ViewBindings.findChildViewById(rootView, id);
      if (viewItem1 == null) {
        break missingId;
      }

      id = R.id.viewItem2;
      View viewItem2 = ViewBindings.findChildViewById(rootView, id);
      if (viewItem2 == null) {
        break missingId;
      }

      id = R.id.viewItem3;
      View viewItem3 = ViewBindings.findChildViewById(rootView, id);
      if (viewItem3 == null) {
        break missingId;
      }

      id = R.id.viewItem4;
      View viewItem4 = ViewBindings.findChildViewById(rootView, id);
      if (viewItem4 == null) {
        break missingId;
      }

      // The root is cast here a second time, so rootView and container receive the same
      // ConstraintLayout.
      return new ActivityMainBinding((ConstraintLayout) rootView, container, fragmentContainer,
          ivAvatar, ivAvatarBg, messageNum, msg, binding_splashViewStub, tabGroup, viewItem0,
          viewItem1, viewItem2, viewItem3, viewItem4);
    }
    // id holds the value last assigned before the break, which is the first child not found in
    // lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
