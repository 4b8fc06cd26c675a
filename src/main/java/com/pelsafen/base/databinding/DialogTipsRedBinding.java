/*
 * Holds the five required child views of the dialog_tips_red layout: cancel and sure buttons as
 * text views, a content text, a tip text and a line image under a LinearLayout root. inflate
 * builds the tree and bind fills every field or throws, so a returned instance never has a null
 * view. Callers set texts and click handlers through these fields instead of looking views up by
 * id.
 */
package com.pelsafen.base.databinding;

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

import com.pelsafen.base.R;

public final class DialogTipsRedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView line;

  @NonNull
  public final TextView sureBtn;

  @NonNull
  public final TextView tip;

  private DialogTipsRedBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelBtn,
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
  public static DialogTipsRedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipsRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching only after inflation means a true attachToParent with a null parent throws
    // NullPointerException from addView.
    View root = inflater.inflate(R.layout.dialog_tips_red, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTipsRedBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // Views are checked in the order cancel_btn, content, line, sure_btn, tip, and the first
    // absent one stops the search. Only that id is reported, even when later ones are also
    // missing: a layout lacking both line and tip reports line.
    missingId: {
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

      // Reached only when all five lookups succeed; a root that is not a LinearLayout fails here
      // with ClassCastException.
      return new DialogTipsRedBinding((LinearLayout) rootView, cancelBtn, content, line, sureBtn,
          tip);
    }
    // id still holds the value set just before the failed lookup, which is what names the view in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
