/*
 * Binds R.layout.item_chat_user_list3, a row whose two text views, tvIndex and tvUserName, become
 * final fields. inflate produces the view tree and bind looks up both children by ID under the
 * root. If either is missing, bind throws NullPointerException carrying the resource name.
 * Otherwise it builds the binding through the private constructor.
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

public final class ItemChatUserList3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvUserName;

  private ItemChatUserList3Binding(@NonNull LinearLayout rootView, @NonNull TextView tvIndex,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.tvIndex = tvIndex;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatUserList3Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the row gets no container layout params; use the three-argument overload
    // when it will sit in a list.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatUserList3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout's own root is returned; with attachToParent true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.item_chat_user_list3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatUserList3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // tvIndex is searched first, so when both IDs are missing the error names tvIndex, not
    // tv_user_name.
    missingId: {
      id = R.id.tvIndex;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemChatUserList3Binding((LinearLayout) rootView, tvIndex, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
