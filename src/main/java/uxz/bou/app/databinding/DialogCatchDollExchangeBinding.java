/*
 * Binds the dialog_catch_doll_exchange layout to typed fields. inflate builds the tree and passes
 * its root to bind, which looks up nine children by id. bind creates a binding only when every
 * lookup succeeds; otherwise it throws, naming the first id it could not resolve. Unlike layouts
 * whose root doubles as a field, here the nested content ConstraintLayout is a separate child
 * found by id. Every field is final and assigned only through the private constructor.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.view.ShapeEditText;

import uxz.bou.app.R;

public final class DialogCatchDollExchangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * cancel, sure and viewAll are typed as plain View, so a view of any class carrying these ids
   * satisfies bind.
   */
  @NonNull
  public final View cancel;

  /**
   * A child ConstraintLayout distinct from rootView; bind finds it by id rather than taking the
   * root.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ShapeEditText etInput;

  /**
   * The Guideline is a view in the tree, so it must carry its id like any other child, or bind
   * fails.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView info;

  @NonNull
  public final ShapeableImageView ivHeader;

  @NonNull
  public final View sure;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewAll;

  /**
   * Reachable only from bind, after all nine lookups have returned non-null views.
   */
  private DialogCatchDollExchangeBinding(@NonNull ConstraintLayout rootView, @NonNull View cancel,
      @NonNull ConstraintLayout clContent, @NonNull ShapeEditText etInput,
      @NonNull Guideline guideline, @NonNull TextView info,
      @NonNull ShapeableImageView ivHeader, @NonNull View sure, @NonNull TextView tvTitle,
      @NonNull View viewAll) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.clContent = clContent;
    this.etInput = etInput;
    this.guideline = guideline;
    this.info = info;
    this.ivHeader = ivHeader;
    this.sure = sure;
    this.tvTitle = tvTitle;
    this.viewAll = viewAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCatchDollExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCatchDollExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params. Attaching is done by hand afterwards so
    // that bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_catch_doll_exchange, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCatchDollExchangeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups follow the order cancel, clContent, etInput, guideline, info, ivHeader, sure,
    // tvTitle, viewAll. id is set before each search, so only the earliest absent view is named,
    // even when several are missing.
    missingId: {
      id = R.id.cancel;
      View cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.clContent;
      // The search covers all descendants of the root, so clContent may sit at any depth under it.
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.etInput;
      ShapeEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      ShapeableImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.sure;
      View sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewAll;
      View viewAll = ViewBindings.findChildViewById(rootView, id);
      if (viewAll == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even though all
      // nine children were found.
      return new DialogCatchDollExchangeBinding((ConstraintLayout) rootView, cancel, clContent,
          etInput, guideline, info, ivHeader, sure, tvTitle, viewAll);
    }
    // For example, if only sure and viewAll are missing, id stops at R.id.sure, and the message
    // ends with that resource name, such as "uxz.bou.app:id/sure".
    String missingId = rootView.getResources().getResourceName(id);
    // Any mismatch between the inflated tree and these nine ids surfaces here as a
    // NullPointerException from bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
