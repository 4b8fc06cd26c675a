/*
 * Binds the dialog_fed_tip layout, exposing four TextViews and two ImageViews under a LinearLayout
 * root. inflate builds the view tree from the layout and passes it to bind; bind finds the six
 * children by id in order and either returns a binding with every field set or throws for the
 * first missing id.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uxz.bou.app.R;

public final class DialogFedTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView m5Cancel;

  @NonNull
  public final ImageView m5Head;

  @NonNull
  public final TextView m5QqId;

  @NonNull
  public final TextView m5RoomName;

  @NonNull
  public final TextView m5TName;

  @NonNull
  public final ImageView m5Title;

  /**
   * Private constructor; bind is the only caller and passes only non-null views.
   */
  private DialogFedTipBinding(@NonNull LinearLayout rootView, @NonNull TextView m5Cancel,
      @NonNull ImageView m5Head, @NonNull TextView m5QqId, @NonNull TextView m5RoomName,
      @NonNull TextView m5TName, @NonNull ImageView m5Title) {
    this.rootView = rootView;
    this.m5Cancel = m5Cancel;
    this.m5Head = m5Head;
    this.m5QqId = m5QqId;
    this.m5RoomName = m5RoomName;
    this.m5TName = m5TName;
    this.m5Title = m5Title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFedTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent LayoutParams and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFedTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout root, the view bind must
    // receive, rather than parent.
    View root = inflater.inflate(R.layout.dialog_fed_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFedTipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Example: if m5RoomName is absent, m5Cancel, m5Head and m5QqId resolve first, the break
    // leaves id at R.id.m5RoomName, and m5TName and m5Title are not looked up.
    missingId: {
      id = R.id.m5Cancel;
      TextView m5Cancel = ViewBindings.findChildViewById(rootView, id);
      if (m5Cancel == null) {
        break missingId;
      }

      id = R.id.m5Head;
      ImageView m5Head = ViewBindings.findChildViewById(rootView, id);
      if (m5Head == null) {
        break missingId;
      }

      id = R.id.m5QqId;
      TextView m5QqId = ViewBindings.findChildViewById(rootView, id);
      if (m5QqId == null) {
        break missingId;
      }

      id = R.id.m5RoomName;
      TextView m5RoomName = ViewBindings.findChildViewById(rootView, id);
      if (m5RoomName == null) {
        break missingId;
      }

      id = R.id.m5TName;
      TextView m5TName = ViewBindings.findChildViewById(rootView, id);
      if (m5TName == null) {
        break missingId;
      }

      id = R.id.m5Title;
      ImageView m5Title = ViewBindings.findChildViewById(rootView, id);
      if (m5Title == null) {
        break missingId;
      }

      return new DialogFedTipBinding((LinearLayout) rootView, m5Cancel, m5Head, m5QqId, m5RoomName,
          m5TName, m5Title);
    }
    // Converts the failing id to its package:id/entry name, so the message ends with, for example,
    // id/m5RoomName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
