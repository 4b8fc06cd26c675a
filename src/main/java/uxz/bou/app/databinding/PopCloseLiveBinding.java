/*
 * Binds the pop_close_live layout, which has nine required child views including two
 * ShapeableImageView headers and a guideline. The inflate overloads only build the tree and defer
 * to bind. bind resolves every child through ViewBindings.findChildViewById and stops at the first
 * one that is absent. Only when all nine are found does it cast the root and build the immutable
 * binding. Callers then read the public fields directly instead of calling findViewById.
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

public final class PopCloseLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView close;

  /**
   * Typed as plain View, so only View methods are available on it without a further cast.
   */
  @NonNull
  public final View guideline;

  @NonNull
  public final TextView info;

  @NonNull
  public final ImageView ivBg;

  /**
   * ivHeader and ivHeaderBg share the same type and differ only by id, so swapping their ids in
   * the layout would silently swap the fields.
   */
  @NonNull
  public final ShapeableImageView ivHeader;

  @NonNull
  public final ShapeableImageView ivHeaderBg;

  @NonNull
  public final TextView out;

  @NonNull
  public final TextView think;

  @NonNull
  public final TextView tvContent;

  private PopCloseLiveBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView close,
      @NonNull View guideline, @NonNull TextView info, @NonNull ImageView ivBg,
      @NonNull ShapeableImageView ivHeader, @NonNull ShapeableImageView ivHeaderBg,
      @NonNull TextView out, @NonNull TextView think, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.close = close;
    this.guideline = guideline;
    this.info = info;
    this.ivBg = ivBg;
    this.ivHeader = ivHeader;
    this.ivHeaderBg = ivHeaderBg;
    this.out = out;
    this.think = think;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCloseLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a binding whose root is not attached to any parent; the caller owns placing
    // getRoot in the hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCloseLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false keeps the parent's layout params, and the
    // explicit addView below then attaches only when asked.
    View root = inflater.inflate(R.layout.pop_close_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCloseLiveBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit: any null lookup breaks out to the shared error
    // path, and the only normal exit is the return at its end.
    missingId: {
      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // If the guideline view has no id matching R.id.guideline, binding stops here and the later
      // ids are never checked.
      id = R.id.guideline;
      View guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      ShapeableImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ivHeaderBg;
      ShapeableImageView ivHeaderBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderBg == null) {
        break missingId;
      }

      id = R.id.out;
      TextView out = ViewBindings.findChildViewById(rootView, id);
      if (out == null) {
        break missingId;
      }

      id = R.id.think;
      TextView think = ViewBindings.findChildViewById(rootView, id);
      if (think == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Constructor arguments follow the field order exactly, since several neighbours share a
      // type and a misplaced argument would still compile.
      return new PopCloseLiveBinding((ConstraintLayout) rootView, close, guideline, info, ivBg,
          ivHeader, ivHeaderBg, out, think, tvContent);
    }
    // getResourceName turns the numeric id into a package:type/entry name so the message shows the
    // readable id rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
