/*
 * Binds the item_message_in layout, a FrameLayout root with one required TagTextView, roomIn. Each
 * inflate overload ends in bind. bind either throws a NullPointerException naming the absent
 * roomIn or builds a binding in which roomMsgCo is the root itself.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.view.text.view.TagTextView;

import uxz.bou.app.R;

public final class ItemMessageInBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TagTextView roomIn;

  @NonNull
  public final FrameLayout roomMsgCo;

  private ItemMessageInBinding(@NonNull FrameLayout rootView, @NonNull TagTextView roomIn,
      @NonNull FrameLayout roomMsgCo) {
    this.rootView = rootView;
    this.roomIn = roomIn;
    this.roomMsgCo = roomMsgCo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the root gets layout params from parent while staying
    // detached. It is added only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_message_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageInBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.roomIn;
      // A null result here means no view under the root carries R.id.roomIn.
      TagTextView roomIn = ViewBindings.findChildViewById(rootView, id);
      if (roomIn == null) {
        break missingId;
      }

      // roomMsgCo and getRoot() are one object. A non-FrameLayout root throws ClassCastException
      // at this cast.
      FrameLayout roomMsgCo = (FrameLayout) rootView;

      return new ItemMessageInBinding((FrameLayout) rootView, roomIn, roomMsgCo);
    }
    // Runs only after the break, with id still set to R.id.roomIn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
