/*
 * Holds typed references to the item_inner layout's views under a LinearLayout root: an avatar, a
 * tag view and two text views. inflate creates the root unattached, adds it to the parent if
 * asked, and hands it to bind. bind looks up ivAvatar, ivTag, tvName and tvRuleName in order and
 * throws for the first one missing. innerTextView is not searched for; it is the root cast to
 * LinearLayout, the same object getRoot returns.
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

import com.google.android.material.imageview.ShapeableImageView;

import uxz.bou.app.R;

public final class ItemInnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout innerTextView;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final View ivTag;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRuleName;

  private ItemInnerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout innerTextView,
      @NonNull ShapeableImageView ivAvatar, @NonNull View ivTag, @NonNull TextView tvName,
      @NonNull TextView tvRuleName) {
    this.rootView = rootView;
    this.innerTextView = innerTextView;
    this.ivAvatar = ivAvatar;
    this.ivTag = ivTag;
    this.tvName = tvName;
    this.tvRuleName = tvRuleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflated root, not the parent, is returned; the parent supplies only
    // layout params.
    View root = inflater.inflate(R.layout.item_inner, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInnerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // rather than the missing-view exception.
      LinearLayout innerTextView = (LinearLayout) rootView;

      id = R.id.ivAvatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivTag;
      View ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRuleName;
      TextView tvRuleName = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleName == null) {
        break missingId;
      }

      return new ItemInnerBinding((LinearLayout) rootView, innerTextView, ivAvatar, ivTag, tvName,
          tvRuleName);
    }
    // If ivAvatar and ivTag exist but tvName does not, id is R.id.tvName and that name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
