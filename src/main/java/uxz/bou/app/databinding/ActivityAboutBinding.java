/*
 * Holds typed references to the about layout's root LinearLayout and its seven TextViews. inflate
 * never attaches during inflation; it adds the root itself when asked and then hands it to bind.
 * bind looks each view up by id in a fixed order and fails on the first one it cannot find.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uxz.bou.app.R;

/**
 * Instances come only from bind, the one place that checks every view exists, so every field holds
 * a view.
 */
public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView set1;

  @NonNull
  public final TextView set2;

  @NonNull
  public final TextView set3;

  @NonNull
  public final TextView set4;

  @NonNull
  public final TextView set5;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private, so callers must go through inflate or bind.
   */
  private ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull TextView set1,
      @NonNull TextView set2, @NonNull TextView set3, @NonNull TextView set4,
      @NonNull TextView set5, @NonNull TextView tvAppName, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.set1 = set1;
    this.set2 = set2;
    this.set3 = set3;
    this.set4 = set4;
    this.set5 = set5;
    this.tvAppName = tvAppName;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed false and the root is added by hand afterwards. Attaching inside
    // inflate would make it return the parent instead of the layout root.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    // When attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching, so after a break, id names the first view that
    // was not found.
    missingId: {
      id = R.id.set1;
      TextView set1 = ViewBindings.findChildViewById(rootView, id);
      if (set1 == null) {
        break missingId;
      }

      id = R.id.set2;
      TextView set2 = ViewBindings.findChildViewById(rootView, id);
      if (set2 == null) {
        break missingId;
      }

      id = R.id.set3;
      TextView set3 = ViewBindings.findChildViewById(rootView, id);
      if (set3 == null) {
        break missingId;
      }

      id = R.id.set4;
      TextView set4 = ViewBindings.findChildViewById(rootView, id);
      if (set4 == null) {
        break missingId;
      }

      id = R.id.set5;
      TextView set5 = ViewBindings.findChildViewById(rootView, id);
      if (set5 == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // This cast holds only while the layout's top element is a LinearLayout.
      return new ActivityAboutBinding((LinearLayout) rootView, set1, set2, set3, set4, set5,
          tvAppName, tvVersion);
    }
    // getResourceName gives the full resource name for the message, ending in something like
    // id/set3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
