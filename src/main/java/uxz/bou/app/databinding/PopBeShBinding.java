/*
 * Gives typed access to the pop_be_sh layout. It has a ConstraintLayout root and nine children:
 * TextViews buy and tvJb, ShapeableImageViews header1 and header2, RecyclerViews list1 and list2,
 * ImageViews popBack and what, and a RelativeLayout rl. Inflation always ends in bind, which
 * resolves the children one by one in the listed order. bind throws if any child is absent, so
 * code holding a binding can use every field without null checks.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import uxz.bou.app.R;

public final class PopBeShBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buy;

  /**
   * Typed as ShapeableImageView from the Material library. The layout must declare that class, or
   * a subclass of it, for this id.
   */
  @NonNull
  public final ShapeableImageView header1;

  @NonNull
  public final ShapeableImageView header2;

  /**
   * Only the RecyclerView reference is bound here. No adapter or layout manager is set by this
   * class.
   */
  @NonNull
  public final RecyclerView list1;

  @NonNull
  public final RecyclerView list2;

  @NonNull
  public final ImageView popBack;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView tvJb;

  @NonNull
  public final ImageView what;

  private PopBeShBinding(@NonNull ConstraintLayout rootView, @NonNull TextView buy,
      @NonNull ShapeableImageView header1, @NonNull ShapeableImageView header2,
      @NonNull RecyclerView list1, @NonNull RecyclerView list2, @NonNull ImageView popBack,
      @NonNull RelativeLayout rl, @NonNull TextView tvJb, @NonNull ImageView what) {
    this.rootView = rootView;
    this.buy = buy;
    this.header1 = header1;
    this.header2 = header2;
    this.list1 = list1;
    this.list2 = list2;
    this.popBack = popBack;
    this.rl = rl;
    this.tvJb = tvJb;
    this.what = what;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopBeShBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBeShBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates against the parent for layout params only. Attaching is handled by the addView call
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_be_sh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBeShBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup leaves id set to the view it was searching for. The labelled break skips
    // the constructor and goes straight to the error path, so the message always names the first
    // missing view in lookup order.
    missingId: {
      id = R.id.buy;
      TextView buy = ViewBindings.findChildViewById(rootView, id);
      if (buy == null) {
        break missingId;
      }

      id = R.id.header1;
      // The generic lookup assumes the found view is a ShapeableImageView. A plain ImageView under
      // this id would throw ClassCastException on assignment.
      ShapeableImageView header1 = ViewBindings.findChildViewById(rootView, id);
      if (header1 == null) {
        break missingId;
      }

      id = R.id.header2;
      ShapeableImageView header2 = ViewBindings.findChildViewById(rootView, id);
      if (header2 == null) {
        break missingId;
      }

      id = R.id.list1;
      RecyclerView list1 = ViewBindings.findChildViewById(rootView, id);
      if (list1 == null) {
        break missingId;
      }

      id = R.id.list2;
      RecyclerView list2 = ViewBindings.findChildViewById(rootView, id);
      if (list2 == null) {
        break missingId;
      }

      id = R.id.popBack;
      ImageView popBack = ViewBindings.findChildViewById(rootView, id);
      if (popBack == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.tvJb;
      TextView tvJb = ViewBindings.findChildViewById(rootView, id);
      if (tvJb == null) {
        break missingId;
      }

      id = R.id.what;
      ImageView what = ViewBindings.findChildViewById(rootView, id);
      if (what == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The root must also be a ConstraintLayout or
      // this cast fails.
      return new PopBeShBinding((ConstraintLayout) rootView, buy, header1, header2, list1, list2,
          popBack, rl, tvJb, what);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name gives the full package, type and entry name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
