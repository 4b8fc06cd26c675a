/*
 * Binds the layout_seat_user_avatar layout to typed fields: the ConstraintLayout root, exposed
 * both by getRoot and as clParent, plus the header and headerOver images. It has the same fields
 * and checks as LayoutSeatUserAvatar2Binding and differs only in the layout resource it inflates.
 * Construction goes through inflate then bind, or through bind alone. The private constructor is
 * reached only after both child lookups succeed.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import uxz.bou.app.R;

public final class LayoutSeatUserAvatarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ShapeableImageView header;

  @NonNull
  public final AppCompatImageView headerOver;

  private LayoutSeatUserAvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull ShapeableImageView header,
      @NonNull AppCompatImageView headerOver) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.header = header;
    this.headerOver = headerOver;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSeatUserAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSeatUserAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_seat_user_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSeatUserAvatarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.header;
      ShapeableImageView header = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in field order, header then headerOver. Only the first absent one is reported,
      // so a layout lacking both names header.
      if (header == null) {
        break missingId;
      }

      id = R.id.headerOver;
      AppCompatImageView headerOver = ViewBindings.findChildViewById(rootView, id);
      if (headerOver == null) {
        break missingId;
      }

      return new LayoutSeatUserAvatarBinding((ConstraintLayout) rootView, clParent, header,
          headerOver);
    }
    // getResourceName turns the numeric id into its readable name for the message. If the id has
    // no resource entry, it throws Resources.NotFoundException instead of the NullPointerException
    // below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
