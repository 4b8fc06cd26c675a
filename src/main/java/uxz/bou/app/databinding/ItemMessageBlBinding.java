/*
 * Binds the item_message_bl layout, whose root is a ConstraintLayout holding one required
 * TextView, sysMsgBl. Both inflate overloads end in bind, and a caller that already has the
 * inflated view can call bind directly. The returned object keeps the root and that child so the
 * caller can update them later.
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

public final class ItemMessageBlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView sysMsgBl;

  private ItemMessageBlBinding(@NonNull ConstraintLayout rootView, @NonNull TextView sysMsgBl) {
    this.rootView = rootView;
    this.sysMsgBl = sysMsgBl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageBlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageBlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the parent only supplies layout params. Any attaching
    // is done separately by addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_message_bl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageBlBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup, so when a lookup misses, the thrown message names that view.
      id = R.id.sysMsgBl;
      TextView sysMsgBl = ViewBindings.findChildViewById(rootView, id);
      if (sysMsgBl == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new ItemMessageBlBinding((ConstraintLayout) rootView, sysMsgBl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
