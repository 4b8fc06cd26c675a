/*
 * Binds the tab_main layout, a LinearLayout root holding a tag image and a tab name text. bind
 * checks ivTag and tvTabName, reuses the root as tvTab, and throws with the missing ID's resource
 * name if either child is absent.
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

import uxz.bou.app.R;

public final class TabMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final LinearLayout tvTab;

  @NonNull
  public final TextView tvTabName;

  private TabMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTag,
      @NonNull LinearLayout tvTab, @NonNull TextView tvTabName) {
    this.rootView = rootView;
    this.ivTag = ivTag;
    this.tvTab = tvTab;
    this.tvTabName = tvTabName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding manually keeps parent-derived layout params while the
    // caller chooses whether to attach. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.tab_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivTag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      // tvTab is the root cast, not a lookup, so it needs no null check and requires the root to
      // be a LinearLayout. It sits between the two lookups, so a root of another type throws
      // ClassCastException only after ivTag is found.
      LinearLayout tvTab = (LinearLayout) rootView;

      id = R.id.tvTabName;
      TextView tvTabName = ViewBindings.findChildViewById(rootView, id);
      if (tvTabName == null) {
        break missingId;
      }

      return new TabMainBinding((LinearLayout) rootView, ivTag, tvTab, tvTabName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
