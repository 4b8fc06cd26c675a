/*
 * Binds the item_message layout: a FrameLayout root, exposed both through getRoot and as
 * roomMsgCo, holding one required TagTextColorView with id roomMsg. The inflate overloads inflate
 * without attaching, optionally add the root to the given parent, and pass it to bind.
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

import com.view.text.view.TagTextColorView;

import uxz.bou.app.R;

public final class ItemMessageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TagTextColorView roomMsg;

  @NonNull
  public final FrameLayout roomMsgCo;

  private ItemMessageBinding(@NonNull FrameLayout rootView, @NonNull TagTextColorView roomMsg,
      @NonNull FrameLayout roomMsgCo) {
    this.rootView = rootView;
    this.roomMsg = roomMsg;
    this.roomMsgCo = roomMsgCo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent fails at the addView call below.
    View root = inflater.inflate(R.layout.item_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageBinding bind(@NonNull View rootView) {
    String missingId;
    // With only one child to find, the failure is thrown inline without a labelled block; the
    // lookup comes before the root cast, so a missing roomMsg is reported first.
    int id = R.id.roomMsg;
    TagTextColorView roomMsg = ViewBindings.findChildViewById(rootView, id);
    if (roomMsg == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a FrameLayout throws ClassCastException here, after roomMsg has been
    // found.
    FrameLayout roomMsgCo = (FrameLayout) rootView;

    return new ItemMessageBinding((FrameLayout) rootView, roomMsg, roomMsgCo);
  }
}
