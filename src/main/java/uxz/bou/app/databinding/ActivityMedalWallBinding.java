/*
 * Binds the views of the activity_medal_wall layout to typed fields, so callers reach them without
 * looking each one up by id. The inflate methods build the view tree and pass it to bind. bind
 * looks up the nine required child views in turn, then either builds the binding or throws an
 * error that names the first view it could not find. Every field is final and set once in the
 * private constructor, so a binding stays tied to the tree it was built from, and inflating again
 * needs a new binding.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.widget.view.DrawableTextView;

import uxz.bou.app.R;
import uxz.bou.app.widght.StatusBarView;

public final class ActivityMedalWallBinding implements ViewBinding {
  /**
   * Top view of the inflated layout; it is private, and callers reach it through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView header;

  @NonNull
  public final AppCompatImageView headerOver;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final DrawableTextView ivLeft;

  @NonNull
  public final DrawableTextView ivRight;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView num;

  @NonNull
  public final StatusBarView title;

  private ActivityMedalWallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView header, @NonNull AppCompatImageView headerOver,
      @NonNull ImageView ivHelp, @NonNull DrawableTextView ivLeft,
      @NonNull DrawableTextView ivRight, @NonNull RecyclerView list, @NonNull TextView name,
      @NonNull TextView num, @NonNull StatusBarView title) {
    this.rootView = rootView;
    this.header = header;
    this.headerOver = headerOver;
    this.ivHelp = ivHelp;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.list = list;
    this.name = name;
    this.num = num;
    this.title = title;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMedalWallBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false inflates the layout without parent layout params and leaves it
    // detached, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedalWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches the view here, even when attachToParent is true, so the root
    // passed to bind is the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_medal_wall, parent, false);
    // Attaching is done by hand after inflation, so attachToParent true needs a non-null parent,
    // or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMedalWallBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below, so reaching the
    // return inside it means all nine views were found.
    missingId: {
      id = R.id.header;
      ShapeableImageView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.headerOver;
      AppCompatImageView headerOver = ViewBindings.findChildViewById(rootView, id);
      if (headerOver == null) {
        break missingId;
      }

      id = R.id.iv_help;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.ivLeft;
      DrawableTextView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ivRight;
      DrawableTextView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.title;
      StatusBarView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityMedalWallBinding((ConstraintLayout) rootView, header, headerOver, ivHelp,
          ivLeft, ivRight, list, name, num, title);
    }
    // id still holds the lookup that failed, and getResourceName turns it into a
    // package:type/entry name. For example, a missing ivHelp is reported by its iv_help entry, not
    // by a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
