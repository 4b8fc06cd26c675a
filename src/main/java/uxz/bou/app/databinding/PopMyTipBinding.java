/*
 * Holds typed references to the five child views of the pop_my_tip layout, whose root is a
 * LinearLayout. The inflate methods inflate pop_my_tip and pass the root to bind. bind checks
 * cancel_btn, content, line, sure_btn and tip in that order and builds the object only when all
 * five exist. The first missing one ends bind with a NullPointerException naming it.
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

public final class PopMyTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView content;

  /**
   * Typed as ImageView, so a view of an unrelated class under this id fails with
   * ClassCastException inside bind.
   */
  @NonNull
  public final ImageView line;

  @NonNull
  public final TextView sureBtn;

  @NonNull
  public final TextView tip;

  private PopMyTipBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelBtn,
      @NonNull TextView content, @NonNull ImageView line, @NonNull TextView sureBtn,
      @NonNull TextView tip) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.content = content;
    this.line = line;
    this.sureBtn = sureBtn;
    this.tip = tip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMyTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMyTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so parent only supplies layout params. With attachToParent true,
    // parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.pop_my_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMyTipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The lookup uses the resource id cancel_btn while the field is cancelBtn, and sure_btn maps
      // to sureBtn the same way. A rename must change both sides.
      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.sure_btn;
      TextView sureBtn = ViewBindings.findChildViewById(rootView, id);
      if (sureBtn == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      // Three of the five are TextView, so the argument order must follow the constructor, or
      // views are silently swapped.
      return new PopMyTipBinding((LinearLayout) rootView, cancelBtn, content, line, sureBtn, tip);
    }
    // Reached only by a break, with id holding the failed lookup. For example, a missing tip gives
    // a message ending in a name of the form package:id/tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
