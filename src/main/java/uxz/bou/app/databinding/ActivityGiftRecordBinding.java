/*
 * Binds the gift-record layout, whose ConstraintLayout root holds a status bar view and an
 * included common list layout. inflate builds the tree from R.layout.activity_gift_record and
 * hands it to bind. bind finds the include's root, wraps it in its own LayoutCommonListBinding,
 * and stores that alongside the root and title; a missing included or title ID ends in a
 * NullPointerException naming it.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsafen.base.databinding.LayoutCommonListBinding;

import uxz.bou.app.R;
import uxz.bou.app.widght.StatusBarView;

public final class ActivityGiftRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutCommonListBinding included;

  /**
   * Same object as rootView, because bind assigns it straight from the root rather than searching
   * for it.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final StatusBarView title;

  private ActivityGiftRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutCommonListBinding included, @NonNull ConstraintLayout main,
      @NonNull StatusBarView title) {
    this.rootView = rootView;
    this.included = included;
    this.main = main;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiftRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiftRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand afterwards, so the returned root is always this
    // layout's own view.
    View root = inflater.inflate(R.layout.activity_gift_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiftRecordBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.included;
      // The include is located as a plain View because its children belong to another layout and
      // are bound separately.
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      // Hands the include's child lookups to LayoutCommonListBinding.bind, so a view missing
      // inside the include is reported by that call, not by the message at the end of this method.
      LayoutCommonListBinding binding_included = LayoutCommonListBinding.bind(included);

      // No lookup is needed, because the root is used directly and main can never be the missing
      // view.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.title;
      StatusBarView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityGiftRecordBinding((ConstraintLayout) rootView, binding_included, main,
          title);
    }
    // id still holds whichever of included or title failed, so the message names that one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
