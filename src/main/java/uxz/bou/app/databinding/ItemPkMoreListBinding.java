/*
 * Binds the item_pk_more_list layout, whose only view is its RecyclerView root. moreList and
 * rootView are therefore the same object, and bind performs no child lookups.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import uxz.bou.app.R;

public final class ItemPkMoreListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView moreList;

  private ItemPkMoreListBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView moreList) {
    this.rootView = rootView;
    this.moreList = moreList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPkMoreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPkMoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params; attachment happens separately so bind gets the
    // RecyclerView. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_pk_more_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPkMoreListBinding bind(@NonNull View rootView) {
    // No lookup can report a missing view here, so a null root is rejected explicitly with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView fails with ClassCastException.
    RecyclerView moreList = (RecyclerView) rootView;

    return new ItemPkMoreListBinding((RecyclerView) rootView, moreList);
  }
}
