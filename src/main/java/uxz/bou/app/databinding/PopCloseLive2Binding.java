/*
 * Gives typed, non-null access to the views of the pop_close_live2 layout. Either inflate method
 * builds the view tree and hands its root to bind. bind looks up six required children by id in a
 * fixed order and passes them, with the root cast to ConstraintLayout, to the private constructor.
 * The finished object stores only final references, so it reflects the views found at bind time.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uxz.bou.app.R;

public final class PopCloseLive2Binding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns the same ConstraintLayout that bind
   * cast the root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final TextView info;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView out;

  @NonNull
  public final TextView think;

  @NonNull
  public final TextView tvContent;

  private PopCloseLive2Binding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView close,
      @NonNull TextView info, @NonNull ImageView ivBg, @NonNull TextView out,
      @NonNull TextView think, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.close = close;
    this.info = info;
    this.ivBg = ivBg;
    this.out = out;
    this.think = think;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCloseLive2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means the root gets no layout params from a parent
    // and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCloseLive2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params; attaching
    // happens in the next step, which means passing attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_close_live2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCloseLive2Binding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before searching, so a break leaves id holding the first missing
    // view; if info is absent, nothing after it is looked up and the exception names id/info.
    missingId: {
      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.out;
      TextView out = ViewBindings.findChildViewById(rootView, id);
      if (out == null) {
        break missingId;
      }

      id = R.id.think;
      TextView think = ViewBindings.findChildViewById(rootView, id);
      if (think == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast runs only after all six lookups succeed, so a missing child is reported before a
      // root of the wrong type would throw ClassCastException.
      return new PopCloseLive2Binding((ConstraintLayout) rootView, close, info, ivBg, out, think,
          tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
