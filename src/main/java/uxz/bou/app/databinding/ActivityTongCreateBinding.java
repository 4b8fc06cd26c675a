/*
 * Holds typed references to the views of the activity_tong_create layout, whose root is a
 * NestedScrollView. Callers either inflate the layout through one of the two inflate methods or
 * pass an already inflated view to bind. Both paths end in bind, which looks up each required
 * child by ID and hands them all to the private constructor. The fields are final, so a binding
 * keeps pointing at the same view objects for its whole life, and getRoot returns the scroll view
 * that the caller places on screen.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeEditText;
import com.pelsafen.widget.ImageSelectTongView;

import uxz.bou.app.R;
import uxz.bou.app.widght.StatusBarView;

public final class ActivityTongCreateBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ShapeEditText etName;

  @NonNull
  public final ShapeEditText etNotice;

  @NonNull
  public final ImageView ivAboutMore;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final ShapeLinearLayout llCreate;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final TextView tvHead;

  @NonNull
  public final ImageSelectTongView tvHeadAdd;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameHint;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvNameTitle2;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the fields therefore never hold null.
   */
  private ActivityTongCreateBinding(@NonNull NestedScrollView rootView,
      @NonNull ShapeEditText etName, @NonNull ShapeEditText etNotice, @NonNull ImageView ivAboutMore,
      @NonNull ImageView ivBack, @NonNull AppCompatImageView ivBg,
      @NonNull ShapeLinearLayout llCreate, @NonNull StatusBarView statusBarView,
      @NonNull TextView tvHead, @NonNull ImageSelectTongView tvHeadAdd, @NonNull TextView tvName,
      @NonNull TextView tvNameHint, @NonNull TextView tvNameTitle, @NonNull TextView tvNameTitle2) {
    this.rootView = rootView;
    this.etName = etName;
    this.etNotice = etNotice;
    this.ivAboutMore = ivAboutMore;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.llCreate = llCreate;
    this.statusBarView = statusBarView;
    this.tvHead = tvHead;
    this.tvHeadAdd = tvHeadAdd;
    this.tvName = tvName;
    this.tvNameHint = tvNameHint;
    this.tvNameTitle = tvNameTitle;
    this.tvNameTitle2 = tvNameTitle2;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTongCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and is left
    // unattached; the caller must place it in a window or view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTongCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here, even when attachToParent is true, lets the parent supply layout params
    // during inflation while the attach is done separately below, so the inflater returns the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_tong_create, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTongCreateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this block leaves id
    // naming the first view that was not found; checks run in field order, so if etName exists but
    // etNotice does not, the message names etNotice.
    missingId: {
      id = R.id.etName;
      ShapeEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etNotice;
      ShapeEditText etNotice = ViewBindings.findChildViewById(rootView, id);
      if (etNotice == null) {
        break missingId;
      }

      id = R.id.ivAboutMore;
      ImageView ivAboutMore = ViewBindings.findChildViewById(rootView, id);
      if (ivAboutMore == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.llCreate;
      ShapeLinearLayout llCreate = ViewBindings.findChildViewById(rootView, id);
      if (llCreate == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tvHead;
      TextView tvHead = ViewBindings.findChildViewById(rootView, id);
      if (tvHead == null) {
        break missingId;
      }

      id = R.id.tvHeadAdd;
      ImageSelectTongView tvHeadAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadAdd == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNameHint;
      TextView tvNameHint = ViewBindings.findChildViewById(rootView, id);
      if (tvNameHint == null) {
        break missingId;
      }

      id = R.id.tvNameTitle;
      TextView tvNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = R.id.tvNameTitle2;
      TextView tvNameTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTitle2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the passed view is not a NestedScrollView, such as
      // when bind is given the root of a different layout.
      return new ActivityTongCreateBinding((NestedScrollView) rootView, etName, etNotice,
          ivAboutMore, ivBack, ivBg, llCreate, statusBarView, tvHead, tvHeadAdd, tvName, tvNameHint,
          tvNameTitle, tvNameTitle2);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so that the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
