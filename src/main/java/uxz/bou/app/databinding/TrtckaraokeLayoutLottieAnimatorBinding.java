/*
 * Wraps the trtckaraoke_layout_lottie_animator layout, a RelativeLayout root with one required
 * LinearLayout child, gift_bullet_group. inflate builds the tree and delegates to bind. bind looks
 * up that single child and either returns the binding or throws naming the missing ID.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uxz.bou.app.R;

public final class TrtckaraokeLayoutLottieAnimatorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout giftBulletGroup;

  private TrtckaraokeLayoutLottieAnimatorBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout giftBulletGroup) {
    this.rootView = rootView;
    this.giftBulletGroup = giftBulletGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrtckaraokeLayoutLottieAnimatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrtckaraokeLayoutLottieAnimatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false uses parent only for layout params; adding to parent happens
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.trtckaraoke_layout_lottie_animator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrtckaraokeLayoutLottieAnimatorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gift_bullet_group;
      LinearLayout giftBulletGroup = ViewBindings.findChildViewById(rootView, id);
      if (giftBulletGroup == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after the child is found, so any other root type
      // throws ClassCastException here.
      return new TrtckaraokeLayoutLottieAnimatorBinding((RelativeLayout) rootView, giftBulletGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
