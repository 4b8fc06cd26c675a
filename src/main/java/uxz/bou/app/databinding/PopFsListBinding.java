/*
 * Wraps one inflated pop_fs_list layout and holds direct references to eleven of its child views,
 * so callers can reach them without repeated id lookups. Either inflate overload builds the view
 * tree and passes it to bind. bind looks up every required id in a fixed order and calls the
 * private constructor only when all of them are present. A missing id stops binding with an
 * exception that names the resource. The instance cannot change once built, and getRoot returns
 * the layout's top ConstraintLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import uxz.bou.app.R;

public final class PopFsListBinding implements ViewBinding {
  /**
   * Top view of the inflated layout; bind casts the view it receives to ConstraintLayout, so
   * binding a view of another type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btn;

  @NonNull
  public final TextView buy;

  @NonNull
  public final ConstraintLayout co;

  /**
   * Bound from R.id.iv_thumb; this underscore id differs from the field name, as do tv_name and
   * tv_time for tvName and tvTime.
   */
  @NonNull
  public final ShapeableImageView ivThumb;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ImageView popBack;

  @NonNull
  public final TextView shou;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ImageView what;

  /**
   * Private, so the only way to build an instance is bind, which passes arguments only after each
   * one was found.
   */
  private PopFsListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btn,
      @NonNull TextView buy, @NonNull ConstraintLayout co, @NonNull ShapeableImageView ivThumb,
      @NonNull RecyclerView list, @NonNull ImageView popBack, @NonNull TextView shou,
      @NonNull TextView t1, @NonNull TextView tvName, @NonNull TextView tvTime,
      @NonNull ImageView what) {
    this.rootView = rootView;
    this.btn = btn;
    this.buy = buy;
    this.co = co;
    this.ivThumb = ivThumb;
    this.list = list;
    this.popBack = popBack;
    this.shou = shou;
    this.t1 = t1;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.what = what;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopFsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and passes parent only so the root gets layout params suited to it;
   * the root is then added by hand when attachToParent is true, so parent must be non-null in that
   * case or addView throws NullPointerException.
   */
  @NonNull
  public static PopFsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_fs_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopFsListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    // Checks run in declaration order, so when several views are missing only the first one is
    // reported, btn before buy and so on.
    missingId: {
      id = R.id.btn;
      TextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.buy;
      TextView buy = ViewBindings.findChildViewById(rootView, id);
      if (buy == null) {
        break missingId;
      }

      id = R.id.co;
      ConstraintLayout co = ViewBindings.findChildViewById(rootView, id);
      if (co == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      ShapeableImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.popBack;
      ImageView popBack = ViewBindings.findChildViewById(rootView, id);
      if (popBack == null) {
        break missingId;
      }

      id = R.id.shou;
      TextView shou = ViewBindings.findChildViewById(rootView, id);
      if (shou == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView t1 = ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.what;
      ImageView what = ViewBindings.findChildViewById(rootView, id);
      if (what == null) {
        break missingId;
      }

      return new PopFsListBinding((ConstraintLayout) rootView, btn, buy, co, ivThumb, list, popBack,
          shou, t1, tvName, tvTime, what);
    }
    // getResourceName yields the full package:type/entry name of the id that failed, for example
    // one ending in id/tv_time when that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
