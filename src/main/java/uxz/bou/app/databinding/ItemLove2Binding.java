/*
 * Binds item_love2, a ConstraintLayout root with twelve views looked up by id: three
 * AppCompatImageViews, six TextViews, two nested ConstraintLayouts, and a SmartProgressBar from an
 * external library. The root is also exposed again as parent. inflate builds the tree and passes
 * it to bind, or bind takes a tree inflated elsewhere. bind resolves the ids in a fixed order and
 * throws on the first absent one, so a returned instance has every field set.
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

public final class ItemLove2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView avatar;

  /**
   * limitedTime and loveTime are containers found by id; other views may sit inside them, since
   * each lookup searches the whole tree below the root.
   */
  @NonNull
  public final ConstraintLayout limitedTime;

  @NonNull
  public final ConstraintLayout loveTime;

  @NonNull
  public final AppCompatImageView loveTimeTitle;

  @NonNull
  public final TextView name;

  /**
   * Holds the root view itself, cast in bind, so it is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final AppCompatImageView participation;

  /**
   * Typed as the library's progress bar; if the element at this id is a different class, bind
   * fails with ClassCastException at the assignment.
   */
  @NonNull
  public final SmartProgressBar progress;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvLoveTimeTitle;

  @NonNull
  public final TextView worth;

  @NonNull
  public final TextView worthTitle;

  /**
   * Private, so every instance comes from bind with all twelve lookups successful; arguments are
   * stored unchanged in the matching fields.
   */
  private ItemLove2Binding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView avatar,
      @NonNull ConstraintLayout limitedTime, @NonNull ConstraintLayout loveTime,
      @NonNull AppCompatImageView loveTimeTitle, @NonNull TextView name,
      @NonNull ConstraintLayout parent, @NonNull AppCompatImageView participation,
      @NonNull SmartProgressBar progress, @NonNull TextView progressText,
      @NonNull TextView tvCountdown, @NonNull TextView tvLoveTimeTitle, @NonNull TextView worth,
      @NonNull TextView worthTitle) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.limitedTime = limitedTime;
    this.loveTime = loveTime;
    this.loveTimeTitle = loveTimeTitle;
    this.name = name;
    this.parent = parent;
    this.participation = participation;
    this.progress = progress;
    this.progressText = progressText;
    this.tvCountdown = tvCountdown;
    this.tvLoveTimeTitle = tvLoveTimeTitle;
    this.worth = worth;
    this.worthTitle = worthTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLove2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLove2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag stops the inflater from attaching the view; parent only provides layout
    // params until the explicit addView below, which needs it non-null.
    View root = inflater.inflate(R.layout.item_love2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLove2Binding bind(@NonNull View rootView) {
    // id is updated before every lookup, so it always names the view that failed when control
    // breaks out of the block.
    int id;
    missingId: {
      id = R.id.avatar;
      AppCompatImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.limitedTime;
      ConstraintLayout limitedTime = ViewBindings.findChildViewById(rootView, id);
      if (limitedTime == null) {
        break missingId;
      }

      id = R.id.loveTime;
      ConstraintLayout loveTime = ViewBindings.findChildViewById(rootView, id);
      if (loveTime == null) {
        break missingId;
      }

      id = R.id.loveTimeTitle;
      AppCompatImageView loveTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (loveTimeTitle == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root of the wrong type throws ClassCastException after
      // five lookups have already succeeded and before the rest run.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.participation;
      AppCompatImageView participation = ViewBindings.findChildViewById(rootView, id);
      if (participation == null) {
        break missingId;
      }

      id = R.id.progress;
      // findChildViewById returns a generic type, so the check for the progress bar type happens
      // at this assignment, not inside the lookup.
      SmartProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progressText;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.tvCountdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tvLoveTimeTitle;
      TextView tvLoveTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoveTimeTitle == null) {
        break missingId;
      }

      id = R.id.worth;
      TextView worth = ViewBindings.findChildViewById(rootView, id);
      if (worth == null) {
        break missingId;
      }

      id = R.id.worthTitle;
      TextView worthTitle = ViewBindings.findChildViewById(rootView, id);
      if (worthTitle == null) {
        break missingId;
      }

      // rootView is cast again here and passed as both rootView and parent, so both fields
      // reference one object.
      return new ItemLove2Binding((ConstraintLayout) rootView, avatar, limitedTime, loveTime,
          loveTimeTitle, name, parent, participation, progress, progressText, tvCountdown,
          tvLoveTimeTitle, worth, worthTitle);
    }
    // For example, if every view up to tvCountdown is found but tvLoveTimeTitle is not, id equals
    // R.id.tvLoveTimeTitle, the message names it, and worth and worthTitle are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
