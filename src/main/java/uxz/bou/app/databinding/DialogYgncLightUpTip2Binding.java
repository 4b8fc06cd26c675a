/*
 * Holds typed references to the root and twenty-one child views of the dialog_ygnc_light_up_tip2
 * layout, so callers need no findViewById calls of their own. Control enters through an inflate
 * overload, which inflates the layout and passes the root to bind, or directly through bind when a
 * view tree already exists. bind resolves every required id, then hands all the views to the
 * private constructor, which only stores them. All fields are final, so a binding never points at
 * a different tree; a new tree needs a new binding.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeView;

import uxz.bou.app.R;

public final class DialogYgncLightUpTip2Binding implements ViewBinding {
  /**
   * The root is private and exposed only through getRoot, whose return type is narrowed to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  /**
   * ivGift0 to ivGift2, llGift0 to llGift2 and the tvGift fields share the suffixes 0 to 2. bind
   * checks all the images first, then all the containers, then all the texts, so the error names
   * the earliest missing view in that order.
   */
  @NonNull
  public final AppCompatImageView ivGift0;

  @NonNull
  public final AppCompatImageView ivGift1;

  @NonNull
  public final AppCompatImageView ivGift2;

  @NonNull
  public final LinearLayout llGift;

  @NonNull
  public final LinearLayout llGift0;

  @NonNull
  public final LinearLayout llGift1;

  @NonNull
  public final LinearLayout llGift2;

  @NonNull
  public final ShapeView shapeView;

  @NonNull
  public final ShapeView shapeView2;

  /**
   * Space here is androidx.legacy.widget.Space, so the view under this id must be that class, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final Space space2;

  @NonNull
  public final TextView sure;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final AppCompatTextView tvGift0;

  @NonNull
  public final AppCompatTextView tvGift0Name;

  @NonNull
  public final AppCompatTextView tvGift1;

  @NonNull
  public final AppCompatTextView tvGift1Name;

  @NonNull
  public final AppCompatTextView tvGift2;

  @NonNull
  public final AppCompatTextView tvGift2Name;

  @NonNull
  public final TextView tvTitle;

  private DialogYgncLightUpTip2Binding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
      @NonNull AppCompatImageView ivGift0, @NonNull AppCompatImageView ivGift1,
      @NonNull AppCompatImageView ivGift2, @NonNull LinearLayout llGift,
      @NonNull LinearLayout llGift0, @NonNull LinearLayout llGift1, @NonNull LinearLayout llGift2,
      @NonNull ShapeView shapeView, @NonNull ShapeView shapeView2, @NonNull Space space,
      @NonNull Space space2, @NonNull TextView sure, @NonNull TextView tvContent,
      @NonNull AppCompatTextView tvGift0, @NonNull AppCompatTextView tvGift0Name,
      @NonNull AppCompatTextView tvGift1, @NonNull AppCompatTextView tvGift1Name,
      @NonNull AppCompatTextView tvGift2, @NonNull AppCompatTextView tvGift2Name,
      @NonNull TextView tvTitle) {
    // The constructor only stores references and does no checks; bind is the only caller and has
    // already confirmed that each one is non-null.
    this.rootView = rootView;
    this.cancel = cancel;
    this.ivGift0 = ivGift0;
    this.ivGift1 = ivGift1;
    this.ivGift2 = ivGift2;
    this.llGift = llGift;
    this.llGift0 = llGift0;
    this.llGift1 = llGift1;
    this.llGift2 = llGift2;
    this.shapeView = shapeView;
    this.shapeView2 = shapeView2;
    this.space = space;
    this.space2 = space2;
    this.sure = sure;
    this.tvContent = tvContent;
    this.tvGift0 = tvGift0;
    this.tvGift0Name = tvGift0Name;
    this.tvGift1 = tvGift1;
    this.tvGift1Name = tvGift1Name;
    this.tvGift2 = tvGift2;
    this.tvGift2Name = tvGift2Name;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogYgncLightUpTip2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params for, so the root's
    // layout_ attributes are dropped. Use the three-argument overload when the view will sit in a
    // known parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogYgncLightUpTip2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false, so the parent only supplies layout params. Attaching is
    // done by hand on the next line so that root stays the layout's own root; an attaching inflate
    // would return the parent instead. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_ygnc_light_up_tip2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogYgncLightUpTip2Binding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // Each step sets id and then looks up the view, and the first null breaks out and skips the
    // later lookups. Example: if both sure and tvTitle are absent, sure is checked first, so the
    // exception names sure and tvTitle is never searched for.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.ivGift0;
      AppCompatImageView ivGift0 = ViewBindings.findChildViewById(rootView, id);
      if (ivGift0 == null) {
        break missingId;
      }

      id = R.id.ivGift1;
      AppCompatImageView ivGift1 = ViewBindings.findChildViewById(rootView, id);
      if (ivGift1 == null) {
        break missingId;
      }

      id = R.id.ivGift2;
      AppCompatImageView ivGift2 = ViewBindings.findChildViewById(rootView, id);
      if (ivGift2 == null) {
        break missingId;
      }

      id = R.id.llGift;
      LinearLayout llGift = ViewBindings.findChildViewById(rootView, id);
      if (llGift == null) {
        break missingId;
      }

      id = R.id.llGift0;
      LinearLayout llGift0 = ViewBindings.findChildViewById(rootView, id);
      if (llGift0 == null) {
        break missingId;
      }

      id = R.id.llGift1;
      LinearLayout llGift1 = ViewBindings.findChildViewById(rootView, id);
      if (llGift1 == null) {
        break missingId;
      }

      id = R.id.llGift2;
      LinearLayout llGift2 = ViewBindings.findChildViewById(rootView, id);
      if (llGift2 == null) {
        break missingId;
      }

      id = R.id.shapeView;
      ShapeView shapeView = ViewBindings.findChildViewById(rootView, id);
      if (shapeView == null) {
        break missingId;
      }

      id = R.id.shapeView2;
      ShapeView shapeView2 = ViewBindings.findChildViewById(rootView, id);
      if (shapeView2 == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.space2;
      Space space2 = ViewBindings.findChildViewById(rootView, id);
      if (space2 == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvGift0;
      AppCompatTextView tvGift0 = ViewBindings.findChildViewById(rootView, id);
      if (tvGift0 == null) {
        break missingId;
      }

      id = R.id.tvGift0Name;
      AppCompatTextView tvGift0Name = ViewBindings.findChildViewById(rootView, id);
      if (tvGift0Name == null) {
        break missingId;
      }

      id = R.id.tvGift1;
      AppCompatTextView tvGift1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGift1 == null) {
        break missingId;
      }

      id = R.id.tvGift1Name;
      AppCompatTextView tvGift1Name = ViewBindings.findChildViewById(rootView, id);
      if (tvGift1Name == null) {
        break missingId;
      }

      id = R.id.tvGift2;
      AppCompatTextView tvGift2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGift2 == null) {
        break missingId;
      }

      id = R.id.tvGift2Name;
      AppCompatTextView tvGift2Name = ViewBindings.findChildViewById(rootView, id);
      if (tvGift2Name == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when every
      // child id is found.
      return new DialogYgncLightUpTip2Binding((ConstraintLayout) rootView, cancel, ivGift0, ivGift1,
          ivGift2, llGift, llGift0, llGift1, llGift2, shapeView, shapeView2, space, space2, sure,
          tvContent, tvGift0, tvGift0Name, tvGift1, tvGift1Name, tvGift2, tvGift2Name, tvTitle);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
