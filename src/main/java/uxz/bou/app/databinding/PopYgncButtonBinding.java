/*
 * Gives typed, non-null handles to the views of the pop_ygnc_button layout, which PopYgncBinding
 * also binds as its clBottom block. The inflate methods build the layout and pass its root to
 * bind. bind checks eight child ids in a fixed order and calls the private constructor only when
 * all of them are found. Otherwise it reports the first missing id by resource name in a
 * NullPointerException.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uxz.bou.app.R;

public final class PopYgncButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  /**
   * textView2Cover and textView3Cover are typed as plain View, while their matching CoverText
   * fields are TextViews.
   */
  @NonNull
  public final View textView2Cover;

  @NonNull
  public final TextView textView2CoverText;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final View textView3Cover;

  @NonNull
  public final TextView textView3CoverText;

  @NonNull
  public final TextView textView4;

  private PopYgncButtonBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textView1,
      @NonNull TextView textView2, @NonNull View textView2Cover,
      @NonNull TextView textView2CoverText, @NonNull TextView textView3, @NonNull View textView3Cover,
      @NonNull TextView textView3CoverText, @NonNull TextView textView4) {
    this.rootView = rootView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView2Cover = textView2Cover;
    this.textView2CoverText = textView2CoverText;
    this.textView3 = textView3;
    this.textView3Cover = textView3Cover;
    this.textView3CoverText = textView3CoverText;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopYgncButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopYgncButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching by hand afterwards ensures that bind receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.pop_ygnc_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * When PopYgncBinding.bind calls this method, rootView is the view found under the outer
   * clBottom id, so that view must itself be a ConstraintLayout.
   */
  @NonNull
  public static PopYgncButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order; if textView2Cover is missing, for example, the exception names
      // textView2Cover even when later views are missing too.
      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView2Cover;
      View textView2Cover = ViewBindings.findChildViewById(rootView, id);
      if (textView2Cover == null) {
        break missingId;
      }

      id = R.id.textView2CoverText;
      TextView textView2CoverText = ViewBindings.findChildViewById(rootView, id);
      if (textView2CoverText == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView3Cover;
      View textView3Cover = ViewBindings.findChildViewById(rootView, id);
      if (textView3Cover == null) {
        break missingId;
      }

      id = R.id.textView3CoverText;
      TextView textView3CoverText = ViewBindings.findChildViewById(rootView, id);
      if (textView3CoverText == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      return new PopYgncButtonBinding((ConstraintLayout) rootView, textView1, textView2,
          textView2Cover, textView2CoverText, textView3, textView3Cover, textView3CoverText,
          textView4);
    }
    // This is reached only by a break, with id still holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
