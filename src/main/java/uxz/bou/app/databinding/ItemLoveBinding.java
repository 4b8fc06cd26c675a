/*
 * Holds typed references to the views of the item_love layout so callers can reach its image, text
 * and progress-bar children without repeated id lookups. Both inflate overloads inflate the layout
 * and end in bind, or a caller can hand an already inflated root straight to bind. bind resolves
 * each required child by id in a fixed order and throws on the first one it cannot find. Once
 * built, the binding only hands back the references it was given and keeps no other state.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fphoenixcorneae.progressbar.SmartProgressBar;

import uxz.bou.app.R;

/**
 * Every field is final and set once by the private constructor, so a binding always reflects the
 * single view tree that was passed to bind.
 */
public final class ItemLoveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivGift;

  @NonNull
  public final AppCompatImageView ivTop;

  @NonNull
  public final TextView name;

  /**
   * Not a separate child: bind assigns the root view itself here, so parent and getRoot() return
   * the same object.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final AppCompatImageView participation;

  @NonNull
  public final TextView phaseNum;

  /**
   * Assigned from an untyped id lookup, so the view declared in the layout under the id progress
   * must really be this progress-bar type or the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final SmartProgressBar progress;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView remain;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView worth;

  private ItemLoveBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivGift,
      @NonNull AppCompatImageView ivTop, @NonNull TextView name, @NonNull ConstraintLayout parent,
      @NonNull AppCompatImageView participation, @NonNull TextView phaseNum,
      @NonNull SmartProgressBar progress, @NonNull TextView progressText, @NonNull TextView remain,
      @NonNull TextView total, @NonNull TextView worth) {
    this.rootView = rootView;
    this.ivGift = ivGift;
    this.ivTop = ivTop;
    this.name = name;
    this.parent = parent;
    this.participation = participation;
    this.phaseNum = phaseNum;
    this.progress = progress;
    this.progressText = progressText;
    this.remain = remain;
    this.total = total;
    this.worth = worth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoveBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from any container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, while attaching
    // is left to the next step, so the view is added at most once.
    View root = inflater.inflate(R.layout.item_love, parent, false);
    // When attachToParent is true the parent must be non-null, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoveBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block so its id can be reported.
    int id;
    // id always holds the last id tried, so after a break it names the first missing view: with
    // ivGift and ivTop found but name absent, id is R.id.name and that name goes into the message.
    missingId: {
      id = R.id.ivGift;
      AppCompatImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.ivTop;
      AppCompatImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // No lookup and no break here, since the root itself is used; a root that is not a
      // ConstraintLayout throws a ClassCastException at this point, after the first three lookups.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.participation;
      AppCompatImageView participation = ViewBindings.findChildViewById(rootView, id);
      if (participation == null) {
        break missingId;
      }

      id = R.id.phaseNum;
      TextView phaseNum = ViewBindings.findChildViewById(rootView, id);
      if (phaseNum == null) {
        break missingId;
      }

      id = R.id.progress;
      SmartProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progressText;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.remain;
      TextView remain = ViewBindings.findChildViewById(rootView, id);
      if (remain == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.worth;
      TextView worth = ViewBindings.findChildViewById(rootView, id);
      if (worth == null) {
        break missingId;
      }

      // Reached only when all ten child lookups have returned non-null views.
      return new ItemLoveBinding((ConstraintLayout) rootView, ivGift, ivTop, name, parent,
          participation, phaseNum, progress, progressText, remain, total, worth);
    }
    // getResourceName turns the numeric id into its readable resource name for the message, so a
    // layout mismatch surfaces as a NullPointerException instead of a binding with null fields.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
