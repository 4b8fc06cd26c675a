/*
 * Inflates the item_gang_all_user layout and binds its ConstraintLayout root plus five children: a
 * shapeable image, a plain image and three text views. The root doubles as clParent, while bind
 * finds the five children by id one after another. Both inflate overloads call bind last. A gap in
 * the layout ends the search and raises a NullPointerException carrying the resource name.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import uxz.bou.app.R;

public final class ItemGangAllUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ShapeableImageView header;

  @NonNull
  public final ImageView level;

  /**
   * mId and mid are separate views, bound from R.id.mId and R.id.mid respectively; their names
   * differ only in case.
   */
  @NonNull
  public final TextView mId;

  @NonNull
  public final TextView mid;

  @NonNull
  public final TextView userName;

  private ItemGangAllUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull ShapeableImageView header,
      @NonNull ImageView level, @NonNull TextView mId, @NonNull TextView mid,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.header = header;
    this.level = level;
    this.mId = mId;
    this.mid = mid;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGangAllUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGangAllUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gang_all_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGangAllUserBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with id set to the first required view not found.
    int id;
    missingId: {
      // clParent is the root view itself, so it is cast rather than searched for.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      // Checks run in the order header, level, mId, mid, userName. If only userName were absent,
      // four lookups would succeed before the exception names userName.
      id = R.id.header;
      ShapeableImageView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.level;
      ImageView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      // Ids are compared as integers, so R.id.mId and R.id.mid are matched independently even
      // though their names differ only in case.
      id = R.id.mId;
      TextView mId = ViewBindings.findChildViewById(rootView, id);
      if (mId == null) {
        break missingId;
      }

      id = R.id.mid;
      TextView mid = ViewBindings.findChildViewById(rootView, id);
      if (mid == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // rootView is cast again here; it is the same object as clParent.
      return new ItemGangAllUserBinding((ConstraintLayout) rootView, clParent, header, level, mId,
          mid, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
