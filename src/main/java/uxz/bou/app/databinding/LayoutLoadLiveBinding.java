/*
 * Wraps a FrameLayout layout that contains one AppCompatImageView, imLoad. inflate builds
 * R.layout.layout_load_live, optionally adds it to a parent, and passes it to bind, which finds
 * imLoad by id or throws an exception naming it.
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

import uxz.bou.app.R;

public final class LayoutLoadLiveBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imLoad;

  /**
   * Private, so an instance exists only after bind has found imLoad, which keeps that field
   * non-null.
   */
  private LayoutLoadLiveBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView imLoad) {
    this.rootView = rootView;
    this.imLoad = imLoad;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the FrameLayout itself; a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.layout_load_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadLiveBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the id of the view that was not found.
    int id;
    missingId: {
      // With a single lookup, a missing view always leaves id as R.id.imLoad, so the failure
      // message always names imLoad.
      id = R.id.imLoad;
      AppCompatImageView imLoad = ViewBindings.findChildViewById(rootView, id);
      if (imLoad == null) {
        break missingId;
      }

      // The root must be a FrameLayout, otherwise this cast throws ClassCastException.
      return new LayoutLoadLiveBinding((FrameLayout) rootView, imLoad);
    }
    // Reached only when imLoad was not found below the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
