/*
 * Wraps one inflated chat-message row and exposes its eleven child views as final fields, so
 * callers can fill in text, images and the voice and gift areas without repeated lookups. Either
 * inflate overload builds the view tree from R.layout.item_chat_message_other and hands its root
 * to bind. bind finds every child by ID and only then calls the private constructor. bind can also
 * be called alone on a tree that was inflated elsewhere. The object holds view references only and
 * keeps no other state.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import uxz.bou.app.R;

public final class ItemChatMessageOtherBinding implements ViewBinding {
  /**
   * The view passed to bind, returned by getRoot; it is the container of the looked-up children,
   * never one of them.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imGift;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ConstraintLayout messageGift;

  @NonNull
  public final ImageView messageImg;

  @NonNull
  public final LinearLayout messageVoice;

  @NonNull
  public final ImageView playVoice;

  @NonNull
  public final TextView tvG;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final AppCompatTextView tvVoiceDuration;

  /**
   * Private, so bind is the only way to get an instance, and every field it stores has already
   * been checked as non-null.
   */
  private ItemChatMessageOtherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imGift, @NonNull ShapeableImageView ivAvatar,
      @NonNull ConstraintLayout messageGift, @NonNull ImageView messageImg,
      @NonNull LinearLayout messageVoice, @NonNull ImageView playVoice, @NonNull TextView tvG,
      @NonNull TextView tvGift, @NonNull TextView tvMessage, @NonNull TextView tvTime,
      @NonNull AppCompatTextView tvVoiceDuration) {
    this.rootView = rootView;
    this.imGift = imGift;
    this.ivAvatar = ivAvatar;
    this.messageGift = messageGift;
    this.messageImg = messageImg;
    this.messageVoice = messageVoice;
    this.playVoice = playVoice;
    this.tvG = tvG;
    this.tvGift = tvGift;
    this.tvMessage = tvMessage;
    this.tvTime = tvTime;
    this.tvVoiceDuration = tvVoiceDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMessageOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root receives no layout params from a container; the three-argument
    // overload supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMessageOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root rather than the parent, while
    // a non-null parent still supplies fitting layout params; when attachToParent is true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_chat_message_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMessageOtherBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step writes its ID into id before searching, so a break leaves id holding exactly the
    // first missing ID; e.g. if imGift is found but iv_avatar is absent, the error names iv_avatar
    // and later IDs are never searched.
    missingId: {
      id = R.id.imGift;
      // ViewBindings.findChildViewById searches the views beneath rootView, not rootView itself.
      ImageView imGift = ViewBindings.findChildViewById(rootView, id);
      if (imGift == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.messageGift;
      ConstraintLayout messageGift = ViewBindings.findChildViewById(rootView, id);
      if (messageGift == null) {
        break missingId;
      }

      id = R.id.messageImg;
      ImageView messageImg = ViewBindings.findChildViewById(rootView, id);
      if (messageImg == null) {
        break missingId;
      }

      id = R.id.messageVoice;
      LinearLayout messageVoice = ViewBindings.findChildViewById(rootView, id);
      if (messageVoice == null) {
        break missingId;
      }

      id = R.id.play_voice;
      ImageView playVoice = ViewBindings.findChildViewById(rootView, id);
      if (playVoice == null) {
        break missingId;
      }

      id = R.id.tvG;
      TextView tvG = ViewBindings.findChildViewById(rootView, id);
      if (tvG == null) {
        break missingId;
      }

      id = R.id.tvGift;
      TextView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_voice_duration;
      AppCompatTextView tvVoiceDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceDuration == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ItemChatMessageOtherBinding((ConstraintLayout) rootView, imGift, ivAvatar,
          messageGift, messageImg, messageVoice, playVoice, tvG, tvGift, tvMessage, tvTime,
          tvVoiceDuration);
    }
    // getResourceName turns the numeric ID into a readable package:type/name string for the
    // message, and throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
