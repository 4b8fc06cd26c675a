/*
 * Wraps the item_previous_issues layout, whose root is a single TextView: inflate builds it and
 * bind casts it, so itemText and getRoot return the same view.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uxz.bou.app.R;

public final class ItemPreviousIssuesBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView itemText;

  private ItemPreviousIssuesBinding(@NonNull TextView rootView, @NonNull TextView itemText) {
    this.rootView = rootView;
    this.itemText = itemText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreviousIssuesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreviousIssuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding by hand returns the TextView itself rather than
    // parent, while parent still supplies its layout parameters.
    View root = inflater.inflate(R.layout.item_previous_issues, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreviousIssuesBinding bind(@NonNull View rootView) {
    // This check turns a null argument into a NullPointerException with the message rootView
    // before the cast runs. A root of any other type fails at the cast with ClassCastException
    // instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView itemText = (TextView) rootView;

    return new ItemPreviousIssuesBinding((TextView) rootView, itemText);
  }
}
