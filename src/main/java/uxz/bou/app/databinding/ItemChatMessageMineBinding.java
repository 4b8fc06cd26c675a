/*
 * Binds the item_chat_message_mine layout to typed fields for one message row. The fields cover an
 * avatar, text, image, a voice container with play icon and duration, a gift container with an
 * image and two texts, and a time label. inflate builds the tree and passes it to bind. bind
 * requires all eleven children and stops at the first absent id with a NullPointerException. The
 * result holds final references into that one view tree, so reusing a row means updating these
 * same views.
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

/**
 * item_chat_message_mine的ViewBinding实现类
 */
public final class ItemChatMessageMineBinding implements ViewBinding {

	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final ImageView imGift;

	@NonNull
	public final ShapeableImageView ivAvatar;

	/**
	 * Found by id among the root's descendants, so it is a nested ConstraintLayout separate from
	 * rootView.
	 */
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

	/**
	 * Typed as AppCompatTextView, so the view with id tv_voice_duration must be an
	 * AppCompatTextView or a subclass. Otherwise bind throws ClassCastException at its lookup.
	 */
	@NonNull
	public final AppCompatTextView tvVoiceDuration;

	private ItemChatMessageMineBinding(
			@NonNull final ConstraintLayout rootView,
			@NonNull final ImageView imGift,
			@NonNull final ShapeableImageView ivAvatar,
			@NonNull final ConstraintLayout messageGift,
			@NonNull final ImageView messageImg,
			@NonNull final LinearLayout messageVoice,
			@NonNull final ImageView playVoice,
			@NonNull final TextView tvG,
			@NonNull final TextView tvGift,
			@NonNull final TextView tvMessage,
			@NonNull final TextView tvTime,
			@NonNull final AppCompatTextView tvVoiceDuration) {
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
		return this.rootView;
	}

	@NonNull
	public static ItemChatMessageMineBinding inflate(@NonNull final LayoutInflater inflater) {
		// Delegates with a null parent and no attach, giving a detached root that the caller must
		// add to a container.
		return ItemChatMessageMineBinding.inflate(inflater, null, false);
	}

	@NonNull
	public static ItemChatMessageMineBinding inflate(@NonNull final LayoutInflater inflater,
			@Nullable final ViewGroup parent, final boolean attachToParent) {
		// Attach is false so the inflater returns the message root itself; parent is used only for
		// layout params, and attaching happens through addView below.
		final View root = inflater.inflate(R.layout.item_chat_message_mine, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return ItemChatMessageMineBinding.bind(root);
	}

	@NonNull
	public static ItemChatMessageMineBinding bind(@NonNull final View rootView) {
		int id;
		// Eleven lookups follow in a fixed order. The first one that returns null leaves id at
		// that view's id and skips the constructor call.
		missingId: {
			// Each lookup assigns id before calling findChildViewById, which is what lets the
			// error path report the right name.
			id = R.id.imGift;
			final ImageView imGift = ViewBindings.findChildViewById(rootView, id);
			if (imGift == null) {
				break missingId;
			}

			id = R.id.iv_avatar;
			final ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
			if (ivAvatar == null) {
				break missingId;
			}

			id = R.id.messageGift;
			final ConstraintLayout messageGift = ViewBindings.findChildViewById(rootView, id);
			if (messageGift == null) {
				break missingId;
			}

			id = R.id.messageImg;
			final ImageView messageImg = ViewBindings.findChildViewById(rootView, id);
			if (messageImg == null) {
				break missingId;
			}

			id = R.id.messageVoice;
			final LinearLayout messageVoice = ViewBindings.findChildViewById(rootView, id);
			if (messageVoice == null) {
				break missingId;
			}

			// The resource id is play_voice while the field is playVoice; renaming the id in the
			// layout requires changing this line.
			id = R.id.play_voice;
			final ImageView playVoice = ViewBindings.findChildViewById(rootView, id);
			if (playVoice == null) {
				break missingId;
			}

			id = R.id.tvG;
			final TextView tvG = ViewBindings.findChildViewById(rootView, id);
			if (tvG == null) {
				break missingId;
			}

			id = R.id.tvGift;
			final TextView tvGift = ViewBindings.findChildViewById(rootView, id);
			if (tvGift == null) {
				break missingId;
			}

			id = R.id.tv_message;
			final TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
			if (tvMessage == null) {
				break missingId;
			}

			id = R.id.tv_time;
			final TextView tvTime = ViewBindings.findChildViewById(rootView, id);
			if (tvTime == null) {
				break missingId;
			}

			// The last required lookup; if only this view is absent, every earlier lookup has
			// already run and the message names tv_voice_duration.
			id = R.id.tv_voice_duration;
			final AppCompatTextView tvVoiceDuration = ViewBindings.findChildViewById(rootView, id);
			if (tvVoiceDuration == null) {
				break missingId;
			}

			// Reached only when all eleven views were found; the root must be a ConstraintLayout
			// for the cast to pass.
			return new ItemChatMessageMineBinding((ConstraintLayout) rootView, imGift, ivAvatar, messageGift, messageImg, messageVoice, playVoice, tvG, tvGift, tvMessage, tvTime, tvVoiceDuration);
		}
		// getResourceName turns the id left by the failing lookup into its full resource name for
		// the exception message.
		final String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
