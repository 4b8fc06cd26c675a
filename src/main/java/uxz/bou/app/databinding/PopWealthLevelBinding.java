/*
 * Binds the pop_wealth_level layout, whose ConstraintLayout root holds a shaped VIP container, an
 * icon, a RecyclerView list, two name texts, a tip text and an open button. inflate creates the
 * views, and bind resolves each child once in a fixed order, so later code reads the public fields
 * directly. Any child that cannot be found stops binding with a NullPointerException naming that
 * id. On success every field is non-null for the life of the binding.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;

import uxz.bou.app.R;

public final class PopWealthLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout clVip;

  @NonNull
  public final ConstraintLayout itemParent;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Bound from the id tv_name, which is a different id from the tvName id that fills tvName1. Both
   * must exist in the layout.
   */
  @NonNull
  public final TextView tvName;

  @NonNull
  public final AppCompatTextView tvName1;

  @NonNull
  public final ShapeTextView tvOpen;

  @NonNull
  public final TextView tvTip;

  /**
   * Private, so a binding exists only after bind has found all seven children and cast the root.
   */
  private PopWealthLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout clVip, @NonNull ConstraintLayout itemParent,
      @NonNull AppCompatImageView ivIcon, @NonNull RecyclerView rvList, @NonNull TextView tvName,
      @NonNull AppCompatTextView tvName1, @NonNull ShapeTextView tvOpen,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.clVip = clVip;
    this.itemParent = itemParent;
    this.ivIcon = ivIcon;
    this.rvList = rvList;
    this.tvName = tvName;
    this.tvName1 = tvName1;
    this.tvOpen = tvOpen;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWealthLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWealthLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so parent only supplies layout params, then adds the root itself when
    // asked. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pop_wealth_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWealthLevelBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // clVip is looked up first, so if several children are absent the error names clVip and the
      // later ids go unchecked.
      id = R.id.clVip;
      ShapeConstraintLayout clVip = ViewBindings.findChildViewById(rootView, id);
      if (clVip == null) {
        break missingId;
      }

      // No lookup here: itemParent is the root itself, so this cast and the one on the return line
      // depend on the same condition.
      ConstraintLayout itemParent = (ConstraintLayout) rootView;

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvName;
      // The type is AppCompatTextView, so the view with this id must be that class or a subclass,
      // or the generic lookup throws ClassCastException instead of reaching the break.
      AppCompatTextView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tvOpen;
      ShapeTextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      return new PopWealthLevelBinding((ConstraintLayout) rootView, clVip, itemParent, ivIcon,
          rvList, tvName, tvName1, tvOpen, tvTip);
    }
    // Builds the message from the full resource name of the last id tried, e.g. a missing open
    // button gives "Missing required view with ID: " followed by the "package:id/tvOpen" form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
