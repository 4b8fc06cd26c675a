/*
 * Binds the view_ph_top2 layout to typed fields. The inflate overloads build the view tree from
 * that layout, attach it only when asked, and pass it to bind. bind looks up sixteen child views
 * by ID in a fixed order and stores them with the root in an object whose fields are final.
 * Callers fill three numbered slots through the public fields; each slot has a ShapeableImageView
 * header, a TextView name, and level, hg and xk image views, and there is also jt. The first
 * lookup that fails ends binding with an exception, so any binding that is returned has every
 * field set.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import uxz.bou.app.R;

public final class ViewPhTop2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView header1;

  @NonNull
  public final ShapeableImageView header2;

  @NonNull
  public final ShapeableImageView header3;

  @NonNull
  public final ImageView hg1;

  @NonNull
  public final ImageView hg2;

  @NonNull
  public final ImageView hg3;

  @NonNull
  public final ImageView jt;

  @NonNull
  public final ImageView level1;

  @NonNull
  public final ImageView level2;

  @NonNull
  public final ImageView level3;

  @NonNull
  public final TextView name1;

  @NonNull
  public final TextView name2;

  @NonNull
  public final TextView name3;

  @NonNull
  public final ImageView xk1;

  @NonNull
  public final ImageView xk2;

  @NonNull
  public final ImageView xk3;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null.
   */
  private ViewPhTop2Binding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView header1,
      @NonNull ShapeableImageView header2, @NonNull ShapeableImageView header3,
      @NonNull ImageView hg1, @NonNull ImageView hg2, @NonNull ImageView hg3, @NonNull ImageView jt,
      @NonNull ImageView level1, @NonNull ImageView level2, @NonNull ImageView level3,
      @NonNull TextView name1, @NonNull TextView name2, @NonNull TextView name3,
      @NonNull ImageView xk1, @NonNull ImageView xk2, @NonNull ImageView xk3) {
    this.rootView = rootView;
    this.header1 = header1;
    this.header2 = header2;
    this.header3 = header3;
    this.hg1 = hg1;
    this.hg2 = hg2;
    this.hg3 = hg3;
    this.jt = jt;
    this.level1 = level1;
    this.level2 = level2;
    this.level3 = level3;
    this.name1 = name1;
    this.name2 = name2;
    this.name3 = name3;
    this.xk1 = xk1;
    this.xk2 = xk2;
    this.xk3 = xk3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPhTop2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPhTop2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. parent only supplies layout params during inflation, and
    // addView below does the attaching, so the binding is built the same way in both cases. When
    // attachToParent is true, parent must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_ph_top2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPhTop2Binding bind(@NonNull View rootView) {
    int id;
    // A labeled block. Any null lookup breaks out, skips the constructor and falls through to the
    // throw. id keeps the last ID that was tried, so the message names the first missing view. For
    // example, if header1 through hg3 resolve but jt does not, id equals R.id.jt when the block
    // exits.
    missingId: {
      id = R.id.header1;
      ShapeableImageView header1 = ViewBindings.findChildViewById(rootView, id);
      if (header1 == null) {
        break missingId;
      }

      id = R.id.header2;
      ShapeableImageView header2 = ViewBindings.findChildViewById(rootView, id);
      if (header2 == null) {
        break missingId;
      }

      id = R.id.header3;
      ShapeableImageView header3 = ViewBindings.findChildViewById(rootView, id);
      if (header3 == null) {
        break missingId;
      }

      id = R.id.hg1;
      ImageView hg1 = ViewBindings.findChildViewById(rootView, id);
      if (hg1 == null) {
        break missingId;
      }

      id = R.id.hg2;
      ImageView hg2 = ViewBindings.findChildViewById(rootView, id);
      if (hg2 == null) {
        break missingId;
      }

      id = R.id.hg3;
      ImageView hg3 = ViewBindings.findChildViewById(rootView, id);
      if (hg3 == null) {
        break missingId;
      }

      id = R.id.jt;
      ImageView jt = ViewBindings.findChildViewById(rootView, id);
      if (jt == null) {
        break missingId;
      }

      id = R.id.level1;
      ImageView level1 = ViewBindings.findChildViewById(rootView, id);
      if (level1 == null) {
        break missingId;
      }

      id = R.id.level2;
      ImageView level2 = ViewBindings.findChildViewById(rootView, id);
      if (level2 == null) {
        break missingId;
      }

      id = R.id.level3;
      ImageView level3 = ViewBindings.findChildViewById(rootView, id);
      if (level3 == null) {
        break missingId;
      }

      id = R.id.name1;
      TextView name1 = ViewBindings.findChildViewById(rootView, id);
      if (name1 == null) {
        break missingId;
      }

      id = R.id.name2;
      TextView name2 = ViewBindings.findChildViewById(rootView, id);
      if (name2 == null) {
        break missingId;
      }

      id = R.id.name3;
      TextView name3 = ViewBindings.findChildViewById(rootView, id);
      if (name3 == null) {
        break missingId;
      }

      id = R.id.xk1;
      ImageView xk1 = ViewBindings.findChildViewById(rootView, id);
      if (xk1 == null) {
        break missingId;
      }

      id = R.id.xk2;
      ImageView xk2 = ViewBindings.findChildViewById(rootView, id);
      if (xk2 == null) {
        break missingId;
      }

      id = R.id.xk3;
      ImageView xk3 = ViewBindings.findChildViewById(rootView, id);
      if (xk3 == null) {
        break missingId;
      }

      // All sixteen lookups succeeded. The cast still throws a ClassCastException if the view
      // passed in is not a ConstraintLayout.
      return new ViewPhTop2Binding((ConstraintLayout) rootView, header1, header2, header3, hg1,
          hg2, hg3, jt, level1, level2, level3, name1, name2, name3, xk1, xk2, xk3);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the message. Views that come later in the order are never checked, so at most one
    // missing view is reported per call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
