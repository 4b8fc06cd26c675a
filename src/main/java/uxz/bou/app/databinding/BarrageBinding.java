/*
 * Binds the barrage layout to typed fields. Its root is a LinearLayout, which is exposed both
 * through getRoot and as layout_2. inflate builds the tree and hands it to bind. bind looks up
 * three children by id and returns a binding only if all are present, otherwise throwing with the
 * name of the first missing one. Every field is final and set once in the private constructor.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.widget.view.DrawableTextView;

import uxz.bou.app.R;

public final class BarrageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivGift;

  /**
   * The same object as rootView; bind takes it from the root rather than from a child lookup.
   */
  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final DrawableTextView tvGift;

  @NonNull
  public final TextView tvTitle;

  private BarrageBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivGift,
      @NonNull LinearLayout layout_2, @NonNull DrawableTextView tvGift, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivGift = ivGift;
    this.layout_2 = layout_2;
    this.tvGift = tvGift;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BarrageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BarrageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only shapes the root's layout params. Attaching separately below keeps the
    // returned view as the layout root.
    View root = inflater.inflate(R.layout.barrage, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BarrageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The lookups run in the order ivGift, tvGift, tvTitle, and id is updated before each one, so
    // the exception names the earliest of them that is absent.
    missingId: {
      id = R.id.ivGift;
      AppCompatImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      // The root is cast instead of searched for, so layout_2 can never be reported missing. A
      // non-LinearLayout root throws ClassCastException here, before tvGift is checked.
      LinearLayout layout_2 = (LinearLayout) rootView;

      id = R.id.tvGift;
      DrawableTextView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and layout_2 are passed as the same object, so both fields refer to one view.
      return new BarrageBinding((LinearLayout) rootView, ivGift, layout_2, tvGift, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
