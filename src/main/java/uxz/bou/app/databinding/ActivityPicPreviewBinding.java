/*
 * Binds the picture-preview layout, a ConstraintLayout root with close and delete icons, a status
 * bar view, two text views and a ViewPager. inflate builds the tree, and bind resolves the six
 * children in order. bind returns an instance only when all six are present, and otherwise throws
 * naming the first missing id.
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
import androidx.viewpager.widget.ViewPager;

import uxz.bou.app.R;
import uxz.bou.app.widght.StatusBarView;

public final class ActivityPicPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDelete;

  /**
   * Filled with the root itself, not found by id, so it is identical to getRoot().
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvSetMain;

  /**
   * Typed as the framework ViewPager. The view under R.id.view_pager in this layout must be a
   * ViewPager or a subclass.
   */
  @NonNull
  public final ViewPager viewPager;

  private ActivityPicPreviewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivDelete, @NonNull ConstraintLayout main,
      @NonNull StatusBarView statusBarView, @NonNull TextView title, @NonNull TextView tvSetMain,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivDelete = ivDelete;
    this.main = main;
    this.statusBarView = statusBarView;
    this.title = title;
    this.tvSetMain = tvSetMain;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPicPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPicPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pic_preview, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true. Inflation itself never attaches.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPicPreviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is updated before each lookup so that a break leaves it naming the absent view for the
      // message below.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout. id is left
      // unchanged because nothing here can break.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.statusBarView;
      StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      // Here R.id.title must be a TextView, while the poster layout binds the same id as a
      // StatusBarView.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_set_main;
      TextView tvSetMain = ViewBindings.findChildViewById(rootView, id);
      if (tvSetMain == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as main, so both refer to one view.
      return new ActivityPicPreviewBinding((ConstraintLayout) rootView, ivClose, ivDelete, main,
          statusBarView, title, tvSetMain, viewPager);
    }
    // Reached only via a break. For a missing delete icon, the message ends in "id/iv_delete".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
