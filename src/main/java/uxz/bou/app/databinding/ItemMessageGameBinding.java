/*
 * Binds the item_message_game layout: a FrameLayout root with one required TagTextView, roomIn.
 * inflate builds the view tree and hands it to bind. bind looks up roomIn and throws a
 * NullPointerException naming its id when it is absent. Otherwise it returns a binding whose
 * roomMsgCoGame field is the root itself.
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

public final class ItemMessageGameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TagTextView roomIn;

  @NonNull
  public final FrameLayout roomMsgCoGame;

  private ItemMessageGameBinding(@NonNull FrameLayout rootView, @NonNull TagTextView roomIn,
      @NonNull FrameLayout roomMsgCoGame) {
    this.rootView = rootView;
    this.roomIn = roomIn;
    this.roomMsgCoGame = roomMsgCoGame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent without attaching lets the inflater build the root's layout params from that
    // container. With attachToParent true, parent must be non-null because addView is called on
    // it.
    View root = inflater.inflate(R.layout.item_message_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageGameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.roomIn;
      TagTextView roomIn = ViewBindings.findChildViewById(rootView, id);
      if (roomIn == null) {
        break missingId;
      }

      // roomMsgCoGame comes from a cast of the root, not from a lookup, so it and getRoot() return
      // the same FrameLayout object.
      FrameLayout roomMsgCoGame = (FrameLayout) rootView;

      return new ItemMessageGameBinding((FrameLayout) rootView, roomIn, roomMsgCoGame);
    }
    // Reached only through the break above, when id still holds R.id.roomIn, so the message
    // reports roomIn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
