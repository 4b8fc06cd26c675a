/*
 * Binds pop_find_detail_more: two plain View fields, line and line1, and three TextViews, tvBlack,
 * tvCancel and tvTipOff, on a ConstraintLayout root. inflate builds the tree and calls bind. bind
 * finds each child in declaration order, and the first missing ID breaks out of the labeled block
 * and is reported in the exception.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uxz.bou.app.R;

public final class PopFindDetailMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * line and line1 are typed as plain View, so any view class under those IDs is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView tvBlack;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTipOff;

  private PopFindDetailMoreBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull View line1, @NonNull TextView tvBlack, @NonNull TextView tvCancel,
      @NonNull TextView tvTipOff) {
    this.rootView = rootView;
    this.line = line;
    this.line1 = line1;
    this.tvBlack = tvBlack;
    this.tvCancel = tvCancel;
    this.tvTipOff = tvTipOff;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopFindDetailMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopFindDetailMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view the layout root for bind; attaching is left to
    // the addView below.
    View root = inflater.inflate(R.layout.pop_find_detail_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopFindDetailMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      // The fields are camelCase forms of underscore IDs, so the view with ID tv_black is reached
      // as tvBlack.
      id = R.id.tv_black;
      TextView tvBlack = ViewBindings.findChildViewById(rootView, id);
      if (tvBlack == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_tip_off;
      TextView tvTipOff = ViewBindings.findChildViewById(rootView, id);
      if (tvTipOff == null) {
        break missingId;
      }

      // Arguments must follow the constructor order. line and line1 share a type, as do the three
      // TextViews, so a swap would compile yet bind the wrong views.
      return new PopFindDetailMoreBinding((ConstraintLayout) rootView, line, line1, tvBlack,
          tvCancel, tvTipOff);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
