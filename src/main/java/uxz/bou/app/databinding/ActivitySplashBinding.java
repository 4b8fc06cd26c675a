/*
 * Binds the activity_splash layout to four typed child views, two AppCompatImageViews and two
 * ShapeTextViews, under a FrameLayout root that is also exposed as flParent. Callers get an
 * instance from either inflate overload, or they pass an existing root to bind. bind checks each
 * child id in order and throws on the first one missing, so every field of an instance is set.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;

import uxz.bou.app.R;

public final class ActivitySplashBinding implements ViewBinding {
  /**
   * The root of this binding's hierarchy and the view returned by {@link #getRoot()}.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * flParent is not a child view. bind casts the root into it, so it is the same object that
   * getRoot() returns.
   */
  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final AppCompatImageView ivLogoSplash;

  @NonNull
  public final AppCompatImageView ivSplash;

  @NonNull
  public final ShapeTextView stvFollow;

  @NonNull
  public final ShapeTextView stvJumpTime;

  private ActivitySplashBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flParent,
      @NonNull AppCompatImageView ivLogoSplash, @NonNull AppCompatImageView ivSplash,
      @NonNull ShapeTextView stvFollow, @NonNull ShapeTextView stvJumpTime) {
    this.rootView = rootView;
    this.flParent = flParent;
    this.ivLogoSplash = ivLogoSplash;
    this.ivSplash = ivSplash;
    this.stvFollow = stvFollow;
    this.stvJumpTime = stvJumpTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params. Attaching happens below and only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can report which view is missing.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a FrameLayout fails at once with
      // ClassCastException rather than a missing-id error.
      FrameLayout flParent = (FrameLayout) rootView;

      id = R.id.ivLogoSplash;
      AppCompatImageView ivLogoSplash = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoSplash == null) {
        break missingId;
      }

      id = R.id.ivSplash;
      AppCompatImageView ivSplash = ViewBindings.findChildViewById(rootView, id);
      if (ivSplash == null) {
        break missingId;
      }

      id = R.id.stvFollow;
      ShapeTextView stvFollow = ViewBindings.findChildViewById(rootView, id);
      if (stvFollow == null) {
        break missingId;
      }

      id = R.id.stvJumpTime;
      ShapeTextView stvJumpTime = ViewBindings.findChildViewById(rootView, id);
      if (stvJumpTime == null) {
        break missingId;
      }

      return new ActivitySplashBinding((FrameLayout) rootView, flParent, ivLogoSplash, ivSplash,
          stvFollow, stvJumpTime);
    }
    // Reached only through a break, with id naming the view that was not found. For example, if
    // only stvJumpTime is absent, the first three lookups pass and the message carries its
    // package:id/stvJumpTime name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
