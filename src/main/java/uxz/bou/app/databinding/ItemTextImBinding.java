/*
 * Wraps the item_text_im layout, which is a single AppCompatImageView with no children. bind does
 * no child lookup, so it can fail only on a null view or a root of another type.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import uxz.bou.app.R;

public final class ItemTextImBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  /**
   * Refers to the same view as the root, so getRoot() and this field give one object.
   */
  @NonNull
  public final AppCompatImageView textIm;

  private ItemTextImBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView textIm) {
    this.rootView = rootView;
    this.textIm = textIm;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextImBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextImBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params. attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_text_im, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextImBinding bind(@NonNull View rootView) {
    // The explicit null check throws NullPointerException with the message "rootView" before the
    // cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails here with ClassCastException.
    AppCompatImageView textIm = (AppCompatImageView) rootView;

    return new ItemTextImBinding((AppCompatImageView) rootView, textIm);
  }
}
