/*
 * Holds the m5Cancel and m5Success TextViews of the dialog_room_rename4 layout together with its
 * LinearLayout root. Callers either inflate through one of the two factory methods or call bind on
 * an existing tree. In each case bind searches for both ids and returns a holder only when it
 * finds both.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uxz.bou.app.R;

public final class DialogRoomRename4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView m5Cancel;

  @NonNull
  public final TextView m5Success;

  private DialogRoomRename4Binding(@NonNull LinearLayout rootView, @NonNull TextView m5Cancel,
      @NonNull TextView m5Success) {
    this.rootView = rootView;
    this.m5Cancel = m5Cancel;
    this.m5Success = m5Success;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomRename4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomRename4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false, since addView below is called on it
    // directly. Passing it to inflate lets the root take the parent's layout parameters.
    View root = inflater.inflate(R.layout.dialog_room_rename4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomRename4Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.m5Cancel;
      TextView m5Cancel = ViewBindings.findChildViewById(rootView, id);
      if (m5Cancel == null) {
        break missingId;
      }

      id = R.id.m5Success;
      TextView m5Success = ViewBindings.findChildViewById(rootView, id);
      if (m5Success == null) {
        break missingId;
      }

      return new DialogRoomRename4Binding((LinearLayout) rootView, m5Cancel, m5Success);
    }
    // The labelled block ends in a return, so this point is reached only after a failed lookup,
    // with id naming that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
