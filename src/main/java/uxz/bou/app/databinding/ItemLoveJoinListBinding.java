/*
 * Binds the item_love_join_list layout, whose root is the only view: a TextView exposed both as
 * the root and as totalNum. No child lookups happen, so bind can fail only on a null root or on a
 * root that is not a TextView.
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

public final class ItemLoveJoinListBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView totalNum;

  /**
   * bind passes the same view for both parameters.
   */
  private ItemLoveJoinListBinding(@NonNull TextView rootView, @NonNull TextView totalNum) {
    this.rootView = rootView;
    this.totalNum = totalNum;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoveJoinListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoveJoinListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_love_join_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoveJoinListBinding bind(@NonNull View rootView) {
    // With no id lookup to fail first, this explicit check is what rejects a null root; the
    // message names the parameter rather than an id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    TextView totalNum = (TextView) rootView;

    return new ItemLoveJoinListBinding((TextView) rootView, totalNum);
  }
}
