/*
 * Binds the item_love_issues_detail layout: a LinearLayout root, exposed both through getRoot and
 * as clTitle, holding one required TextView with id totalNum. The inflate overloads inflate
 * without attaching, optionally add the root to the given parent, and hand it to bind.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uxz.bou.app.R;

public final class ItemLoveIssuesDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clTitle;

  @NonNull
  public final TextView totalNum;

  private ItemLoveIssuesDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clTitle, @NonNull TextView totalNum) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.totalNum = totalNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoveIssuesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoveIssuesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_love_issues_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoveIssuesDetailBinding bind(@NonNull View rootView) {
    // The cast comes first, so a root that is not a LinearLayout throws ClassCastException before
    // the child is looked up.
    LinearLayout clTitle = (LinearLayout) rootView;

    String missingId;
    // With only one child to find, the failure is thrown inline instead of through a labelled
    // block, using the same message format as the other bindings.
    int id = R.id.totalNum;
    TextView totalNum = ViewBindings.findChildViewById(rootView, id);
    if (totalNum == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Root and clTitle are the same object; totalNum is known to be non-null here.
    return new ItemLoveIssuesDetailBinding((LinearLayout) rootView, clTitle, totalNum);
  }
}
