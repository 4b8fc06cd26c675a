/*
 * Binds the item_love_my_issues layout: a LinearLayout root with four required TextView children
 * whose ids are lockNum, name, status and totalNum. Both inflate overloads inflate without
 * attaching, optionally add the root to the given parent, and pass it to bind. bind casts the root
 * first, then resolves the children in order and throws with the resource name of the first one it
 * cannot find. clTitle is the root itself.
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

public final class ItemLoveMyIssuesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, not a child found by id.
   */
  @NonNull
  public final LinearLayout clTitle;

  @NonNull
  public final TextView lockNum;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView totalNum;

  private ItemLoveMyIssuesBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clTitle,
      @NonNull TextView lockNum, @NonNull TextView name, @NonNull TextView status,
      @NonNull TextView totalNum) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.lockNum = lockNum;
    this.name = name;
    this.status = status;
    this.totalNum = totalNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoveMyIssuesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoveMyIssuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_love_my_issues, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoveMyIssuesBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // The cast precedes every lookup, so a root of the wrong type throws ClassCastException
      // before any missing child is noticed.
      LinearLayout clTitle = (LinearLayout) rootView;

      // Lookups run lockNum, name, status, totalNum; with lockNum and name present but status
      // missing, id is left at R.id.status and that is the name reported.
      id = R.id.lockNum;
      TextView lockNum = ViewBindings.findChildViewById(rootView, id);
      if (lockNum == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.totalNum;
      TextView totalNum = ViewBindings.findChildViewById(rootView, id);
      if (totalNum == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed.
      return new ItemLoveMyIssuesBinding((LinearLayout) rootView, clTitle, lockNum, name, status,
          totalNum);
    }
    // Only the first missing id is reported, even if later children are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
