/*
 * Binds the view_talk_bottom2 layout to typed fields, so callers reach its fifteen child views
 * without looking each one up. Both inflate overloads inflate the layout and hand its root to
 * bind. bind finds every child by id in a fixed order and builds an instance only when all of them
 * are present; otherwise it throws, naming the first id it failed to find. The private constructor
 * sets each field once, so an instance only ever holds non-null views from one inflated tree.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.hjq.widget.view.RegexEditText;

import uxz.bou.app.R;

/**
 * Holds references only and does no lookups after bind, so a view removed from the tree later
 * stays referenced here.
 */
public final class ViewTalkBottom2Binding implements ViewBinding {
  /**
   * The same view that was passed to bind, exposed through getRoot rather than as a public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView changeInput;

  @NonNull
  public final TextView chooseIm;

  @NonNull
  public final ConstraintLayout coEmoji;

  @NonNull
  public final AppCompatImageView emoji;

  @NonNull
  public final RegexEditText etMessage;

  @NonNull
  public final TextView gift;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final AppCompatImageView ivBottomEmoji;

  @NonNull
  public final AppCompatImageView ivBottomLike;

  @NonNull
  public final LinearLayoutCompat llMore;

  @NonNull
  public final TextView pick;

  @NonNull
  public final TextView send;

  @NonNull
  public final View space;

  @NonNull
  public final TextView speak;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private ViewTalkBottom2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView changeInput, @NonNull TextView chooseIm,
      @NonNull ConstraintLayout coEmoji, @NonNull AppCompatImageView emoji,
      @NonNull RegexEditText etMessage, @NonNull TextView gift, @NonNull AppCompatImageView ivAdd,
      @NonNull AppCompatImageView ivBottomEmoji, @NonNull AppCompatImageView ivBottomLike,
      @NonNull LinearLayoutCompat llMore, @NonNull TextView pick, @NonNull TextView send,
      @NonNull View space, @NonNull TextView speak, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.changeInput = changeInput;
    this.chooseIm = chooseIm;
    this.coEmoji = coEmoji;
    this.emoji = emoji;
    this.etMessage = etMessage;
    this.gift = gift;
    this.ivAdd = ivAdd;
    this.ivBottomEmoji = ivBottomEmoji;
    this.ivBottomLike = ivBottomLike;
    this.llMore = llMore;
    this.pick = pick;
    this.send = send;
    this.space = space;
    this.speak = speak;
    this.viewPager = viewPager;
  }

  /**
   * Typed as ConstraintLayout because bind casts the root to it; callers attach this view or set
   * it as content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's XML layout params have no container to resolve against and
   * nothing is attached.
   */
  @NonNull
  public static ViewTalkBottom2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTalkBottom2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout params be resolved, while attachToRoot stays false so
    // inflate returns the layout's own root rather than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.view_talk_bottom2, parent, false);
    // When attachToParent is true, parent must be non-null; addView appends the root as parent's
    // last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks children up in declared order, so the reported id is the first one absent; for example,
   * if both etMessage and send are missing, the etMessage check breaks out first and its name is
   * the one reported.
   */
  @NonNull
  public static ViewTalkBottom2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break leaves this labeled block with id still holding the failed id, skipping the return
    // so control reaches the throw below.
    missingId: {
      id = R.id.changeInput;
      // Returns null when no view with the id is found; a view of another type would instead fail
      // the cast at this assignment.
      AppCompatImageView changeInput = ViewBindings.findChildViewById(rootView, id);
      if (changeInput == null) {
        break missingId;
      }

      id = R.id.chooseIm;
      TextView chooseIm = ViewBindings.findChildViewById(rootView, id);
      if (chooseIm == null) {
        break missingId;
      }

      id = R.id.coEmoji;
      ConstraintLayout coEmoji = ViewBindings.findChildViewById(rootView, id);
      if (coEmoji == null) {
        break missingId;
      }

      id = R.id.emoji;
      AppCompatImageView emoji = ViewBindings.findChildViewById(rootView, id);
      if (emoji == null) {
        break missingId;
      }

      id = R.id.etMessage;
      RegexEditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.gift;
      TextView gift = ViewBindings.findChildViewById(rootView, id);
      if (gift == null) {
        break missingId;
      }

      id = R.id.iv_add;
      AppCompatImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_bottom_emoji;
      AppCompatImageView ivBottomEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomEmoji == null) {
        break missingId;
      }

      id = R.id.iv_bottom_like;
      AppCompatImageView ivBottomLike = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomLike == null) {
        break missingId;
      }

      id = R.id.llMore;
      LinearLayoutCompat llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.pick;
      TextView pick = ViewBindings.findChildViewById(rootView, id);
      if (pick == null) {
        break missingId;
      }

      id = R.id.send;
      TextView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.speak;
      TextView speak = ViewBindings.findChildViewById(rootView, id);
      if (speak == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after every lookup has passed.
      return new ViewTalkBottom2Binding((ConstraintLayout) rootView, changeInput, chooseIm,
          coEmoji, emoji, etMessage, gift, ivAdd, ivBottomEmoji, ivBottomLike, llMore, pick, send,
          space, speak, viewPager);
    }
    // getResourceName turns the numeric id into its full package, type and entry name, so the
    // message identifies the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
