/*
 * Gives typed access to the views of the activity_create_find layout: an EditText, an
 * ImageSelectView, a StatusBarView and several TextViews. Both inflate methods lead into bind,
 * which resolves eight child views in order and throws on the first one it cannot find, naming it
 * by its resource name. The root is cast to ConstraintLayout and stored twice, as rootView and as
 * main.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsafen.widget.ImageSelectView;

import uxz.bou.app.R;
import uxz.bou.app.widght.StatusBarView;

public final class ActivityCreateFindBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageSelectView imgView;

  /**
   * Same object as rootView: bind assigns the cast root here instead of looking up a child.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final TextView tvSend;

  /**
   * Private, so an instance exists only after bind has found all eight children.
   */
  private ActivityCreateFindBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etContent,
      @NonNull ImageSelectView imgView, @NonNull ConstraintLayout main,
      @NonNull StatusBarView statusBarView, @NonNull TextView title, @NonNull TextView tvAddress,
      @NonNull TextView tvCancel, @NonNull TextView tvLength, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.imgView = imgView;
    this.main = main;
    this.statusBarView = statusBarView;
    this.title = title;
    this.tvAddress = tvAddress;
    this.tvCancel = tvCancel;
    this.tvLength = tvLength;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, with parent used only for layout params, and is added below
    // only when attachToParent is true. A true flag with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_create_find, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateFindBinding bind(@NonNull View rootView) {
    int id;
    // A null result at any step breaks out of this block to the throw. The order of the steps
    // decides which missing view gets reported.
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.imgView;
      ImageSelectView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      // Throws ClassCastException when the layout root is not a ConstraintLayout, before the
      // remaining lookups run.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.statusBarView;
      StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_length;
      TextView tvLength = ViewBindings.findChildViewById(rootView, id);
      if (tvLength == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      return new ActivityCreateFindBinding((ConstraintLayout) rootView, etContent, imgView, main,
          statusBarView, title, tvAddress, tvCancel, tvLength, tvSend);
    }
    // id still holds the failed lookup. For example, if tv_cancel is missing, the tv_length and
    // tv_send lookups never run and the message names only tv_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
