/*
 * Binds the pop_show_sj layout to typed fields for the root and seven children found by id.
 * inflate builds the tree and passes it to bind. bind looks up each id in field order and returns
 * a binding only when all seven are found. Otherwise it throws a NullPointerException naming the
 * first missing one. Unlike the other bindings shown, the root is exposed only through getRoot,
 * with no separate public alias.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uxz.bou.app.R;

public final class PopShowSjBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView again;

  @NonNull
  public final ImageView closePop;

  @NonNull
  public final ConstraintLayout co;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ImageView oneIm;

  @NonNull
  public final TextView oneName;

  @NonNull
  public final TextView t1;

  /**
   * Private, so every instance comes from bind with each child already checked for null.
   */
  private PopShowSjBinding(@NonNull ConstraintLayout rootView, @NonNull TextView again,
      @NonNull ImageView closePop, @NonNull ConstraintLayout co, @NonNull RecyclerView list,
      @NonNull ImageView oneIm, @NonNull TextView oneName, @NonNull TextView t1) {
    this.rootView = rootView;
    this.again = again;
    this.closePop = closePop;
    this.co = co;
    this.list = list;
    this.oneIm = oneIm;
    this.oneName = oneName;
    this.t1 = t1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopShowSjBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopShowSjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. If attachToParent is true, the parent must be
    // non-null because addView below dereferences it.
    View root = inflater.inflate(R.layout.pop_show_sj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopShowSjBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first lookup that returns null breaks out with id still naming it, so later ids are
    // never searched. For example, a missing closePop stops the search before co, list, oneIm,
    // oneName and t1.
    missingId: {
      id = R.id.again;
      TextView again = ViewBindings.findChildViewById(rootView, id);
      if (again == null) {
        break missingId;
      }

      id = R.id.closePop;
      ImageView closePop = ViewBindings.findChildViewById(rootView, id);
      if (closePop == null) {
        break missingId;
      }

      id = R.id.co;
      // findChildViewById searches beneath the root, so this is a descendant found by id. It is
      // distinct from the root, which is never looked up.
      ConstraintLayout co = ViewBindings.findChildViewById(rootView, id);
      if (co == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.oneIm;
      ImageView oneIm = ViewBindings.findChildViewById(rootView, id);
      if (oneIm == null) {
        break missingId;
      }

      id = R.id.oneName;
      TextView oneName = ViewBindings.findChildViewById(rootView, id);
      if (oneName == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView t1 = ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      // The root is cast here only, so a root that is not a ConstraintLayout fails at this point
      // with ClassCastException, after all seven lookups have succeeded.
      return new PopShowSjBinding((ConstraintLayout) rootView, again, closePop, co, list, oneIm,
          oneName, t1);
    }
    // Turns the failing numeric id into its full resource name so the exception message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
