/*
 * Holds typed references to the views of the item_pk_follow layout. Unlike the other children,
 * chooseFriend is the ConstraintLayout root itself, so it gets no lookup and points to the same
 * object that getRoot returns. bind finds the other five views by ID in order and throws for the
 * first one not found; the inflate overloads end in bind.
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

import com.google.android.material.imageview.ShapeableImageView;

import uxz.bou.app.R;

public final class ItemPkFollowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ch;

  @NonNull
  public final ConstraintLayout chooseFriend;

  @NonNull
  public final ImageView imLevel;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSing;

  private ItemPkFollowBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ch,
      @NonNull ConstraintLayout chooseFriend, @NonNull ImageView imLevel,
      @NonNull ShapeableImageView ivAvatar, @NonNull TextView tvName, @NonNull TextView tvSing) {
    this.rootView = rootView;
    this.ch = ch;
    this.chooseFriend = chooseFriend;
    this.imLevel = imLevel;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.tvSing = tvSing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPkFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPkFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; adding to it happens separately so bind receives the
    // item root. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_pk_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPkFollowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ch;
      AppCompatImageView ch = ViewBindings.findChildViewById(rootView, id);
      if (ch == null) {
        break missingId;
      }

      // No lookup or null check here: the field is the root, cast to ConstraintLayout, which fails
      // with ClassCastException for any other root type.
      ConstraintLayout chooseFriend = (ConstraintLayout) rootView;

      id = R.id.imLevel;
      ImageView imLevel = ViewBindings.findChildViewById(rootView, id);
      if (imLevel == null) {
        break missingId;
      }

      // The layout IDs here use underscores (iv_avatar, tv_name, tv_sing) while the fields are
      // camelCase; the ID constants, not the field names, decide which view is found.
      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sing;
      TextView tvSing = ViewBindings.findChildViewById(rootView, id);
      if (tvSing == null) {
        break missingId;
      }

      return new ItemPkFollowBinding((ConstraintLayout) rootView, ch, chooseFriend, imLevel,
          ivAvatar, tvName, tvSing);
    }
    // Here id is the last ID assigned before the break, so only the first missing view is reported
    // even if later ones are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
