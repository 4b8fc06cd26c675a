/*
 * Binds item_mine_dress_up: a ConstraintLayout root with an ImageView ivIcon, three TextViews
 * (tvName, tvTopType, tvType) and a plain View viewBg. inflate creates the tree and hands it to
 * bind. bind looks each child up in a fixed order and throws on the first miss. The parent field
 * is the root itself.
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

import uxz.bou.app.R;

public final class ItemMineDressUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Same object as rootView, reached by a cast in bind.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTopType;

  @NonNull
  public final TextView tvType;

  /**
   * Typed as plain View, so callers can use only View methods on it without casting.
   */
  @NonNull
  public final View viewBg;

  private ItemMineDressUpBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ConstraintLayout parent, @NonNull TextView tvName, @NonNull TextView tvTopType,
      @NonNull TextView tvType, @NonNull View viewBg) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.parent = parent;
    this.tvName = tvName;
    this.tvTopType = tvTopType;
    this.tvType = tvType;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineDressUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineDressUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes the layout params only, because attaching is done by addView below, and only
    // when attachToParent is true with a non-null parent.
    View root = inflater.inflate(R.layout.item_mine_dress_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineDressUpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Order is iv_icon, tv_name, tv_top_type, tv_type, view_bg. For example, with tv_top_type
      // and view_bg both missing, bind stops at tv_top_type and names only it.
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a ConstraintLayout, before the
      // remaining lookups run.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_top_type;
      TextView tvTopType = ViewBindings.findChildViewById(rootView, id);
      if (tvTopType == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.view_bg;
      // No cast type is needed beyond View, so any view type with this id is accepted.
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      return new ItemMineDressUpBinding((ConstraintLayout) rootView, ivIcon, parent, tvName,
          tvTopType, tvType, viewBg);
    }
    // The message names the id that was set just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
