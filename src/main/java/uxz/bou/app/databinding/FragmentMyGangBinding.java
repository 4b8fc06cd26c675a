/*
 * Gives typed access to the views of the fragment_my_gang layout. The inflate overloads build the
 * view tree and pass its root to bind. bind looks up each required child by id in a fixed order,
 * wraps the child under R.id.toolbar in a LayoutTongBarBinding, and hands everything to the
 * private constructor. If a child is missing, bind throws a NullPointerException that names the
 * first id not found, so a returned instance has every field set.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.widget.view.DrawableTextView;

import uxz.bou.app.R;

public final class FragmentMyGangBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value returned by getRoot. bind casts the view it receives
   * to ConstraintLayout, so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout co;

  @NonNull
  public final ShapeableImageView header;

  @NonNull
  public final TextView inGang;

  @NonNull
  public final TextView name;

  @NonNull
  public final DrawableTextView num;

  @NonNull
  public final TextView outGang;

  /**
   * Nested binding for the toolbar child, built by LayoutTongBarBinding.bind from the view found
   * under R.id.toolbar rather than stored as a raw view.
   */
  @NonNull
  public final LayoutTongBarBinding toolbar;

  @NonNull
  public final ShapeTextView tvLevel;

  @NonNull
  public final TextView tvNotify;

  private FragmentMyGangBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout co,
      @NonNull ShapeableImageView header, @NonNull TextView inGang, @NonNull TextView name,
      @NonNull DrawableTextView num, @NonNull TextView outGang,
      @NonNull LayoutTongBarBinding toolbar, @NonNull ShapeTextView tvLevel,
      @NonNull TextView tvNotify) {
    this.rootView = rootView;
    this.co = co;
    this.header = header;
    this.inGang = inGang;
    this.name = name;
    this.num = num;
    this.outGang = outGang;
    this.toolbar = toolbar;
    this.tvLevel = tvLevel;
    this.tvNotify = tvNotify;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyGangBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyGangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params and inflate returns the
    // layout's own root, which bind needs; attaching, if asked for, is done by hand next.
    View root = inflater.inflate(R.layout.fragment_my_gang, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyGangBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    // id keeps the last id looked up, so after a break the message names the first view not found,
    // in this order. findChildViewById searches the root's descendants, not the root itself, and
    // returns null when nothing matches.
    missingId: {
      id = R.id.co;
      ConstraintLayout co = ViewBindings.findChildViewById(rootView, id);
      if (co == null) {
        break missingId;
      }

      id = R.id.header;
      ShapeableImageView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.inGang;
      TextView inGang = ViewBindings.findChildViewById(rootView, id);
      if (inGang == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.num;
      DrawableTextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.outGang;
      TextView outGang = ViewBindings.findChildViewById(rootView, id);
      if (outGang == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutTongBarBinding binding_toolbar = LayoutTongBarBinding.bind(toolbar);

      id = R.id.tvLevel;
      ShapeTextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvNotify;
      TextView tvNotify = ViewBindings.findChildViewById(rootView, id);
      if (tvNotify == null) {
        break missingId;
      }

      return new FragmentMyGangBinding((ConstraintLayout) rootView, co, header, inGang, name, num,
          outGang, binding_toolbar, tvLevel, tvNotify);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
