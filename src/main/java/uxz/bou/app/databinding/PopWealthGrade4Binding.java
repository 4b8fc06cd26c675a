/*
 * Binds the pop_wealth_grade4 layout: a gift image, name and title texts, and cancel and confirm
 * shape buttons inside a ConstraintLayout root. inflate builds the tree, and bind looks up each
 * child by id in a fixed order. bind either returns a holder with every field set or throws,
 * naming the first id it could not find. The root is exposed twice, through getRoot and through
 * itemParent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;

import uxz.bou.app.R;

public final class PopWealthGrade4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself into this field instead of searching for a
   * child.
   */
  @NonNull
  public final ConstraintLayout itemParent;

  @NonNull
  public final AppCompatImageView ivGift;

  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final ShapeTextView tvConfirm;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  private PopWealthGrade4Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemParent, @NonNull AppCompatImageView ivGift,
      @NonNull ShapeTextView tvCancel, @NonNull ShapeTextView tvConfirm, @NonNull TextView tvName,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.itemParent = itemParent;
    this.ivGift = ivGift;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWealthGrade4Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater drops the root's layout_ attributes from the XML, so callers
    // that need them should use the three-argument overload with a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWealthGrade4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches afterwards so the layout params come from parent. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.pop_wealth_grade4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWealthGrade4Binding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Casting before any lookup means a root that is not a ConstraintLayout fails with
      // ClassCastException before any missing-id check runs.
      ConstraintLayout itemParent = (ConstraintLayout) rootView;

      id = R.id.ivGift;
      AppCompatImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      // The two buttons are ShapeTextView, so the views behind these ids must be that class or a
      // subclass, or the generic lookup fails with ClassCastException rather than the missing-view
      // error.
      id = R.id.tvCancel;
      ShapeTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      ShapeTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopWealthGrade4Binding((ConstraintLayout) rootView, itemParent, ivGift, tvCancel,
          tvConfirm, tvName, tvTitle);
    }
    // Reached only through a break, so id holds the last id tried. For example, if tvName is
    // absent, tvTitle is never looked up and the message names tvName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
