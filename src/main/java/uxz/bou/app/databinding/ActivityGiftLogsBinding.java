/*
 * Binds the gift-logs layout to typed view references. inflate builds the view tree from
 * R.layout.activity_gift_logs and passes its root to bind. bind looks up each required child by ID
 * and either builds the holder or throws, naming the first ID it could not find. The constructor
 * is private, so every instance comes through bind, and each field is set once there and never
 * reassigned.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.widget.view.DrawableTextView;

import uxz.bou.app.R;
import uxz.bou.app.widght.StatusBarView;

public final class ActivityGiftLogsBinding implements ViewBinding {
  /**
   * The top of the inflated tree, exposed only through getRoot. Its type is guaranteed by the
   * ConstraintLayout cast at the end of bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ShapeableImageView header;

  @NonNull
  public final AppCompatImageView headerOver;

  @NonNull
  public final DrawableTextView ivLeft;

  @NonNull
  public final DrawableTextView ivRight;

  /**
   * A RecyclerView with no adapter or layout manager set here, so the caller must supply both
   * before it shows anything.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView num;

  @NonNull
  public final StatusBarView title;

  private ActivityGiftLogsBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull ShapeableImageView header, @NonNull AppCompatImageView headerOver,
      @NonNull DrawableTextView ivLeft, @NonNull DrawableTextView ivRight,
      @NonNull RecyclerView list, @NonNull TextView name, @NonNull TextView num,
      @NonNull StatusBarView title) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.header = header;
    this.headerOver = headerOver;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.list = list;
    this.name = name;
    this.num = num;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiftLogsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_* attributes get no LayoutParams from a
    // container until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiftLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root rather than the
    // parent. The parent, when given, still supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.activity_gift_logs, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiftLogsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id always holds the last ID tried, so after a break it names the missing view. Lookups run
    // in this fixed order, so if header and headerOver are both absent, only header is reported.
    missingId: {
      id = R.id.guideline;
      // findChildViewById returns a generic type. If the view under this ID is not a Guideline,
      // the assignment throws ClassCastException instead of breaking out.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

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

      // Assumes the layout root is a ConstraintLayout. Any other root type throws
      // ClassCastException here, even after every lookup has succeeded.
      return new ActivityGiftLogsBinding((ConstraintLayout) rootView, guideline, header,
          headerOver, ivLeft, ivRight, list, name, num, title);
    }
    // Reached only through a break. getResourceName turns the int ID into its resource name, so a
    // missing list view yields a message ending in the full resource name of R.id.list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
