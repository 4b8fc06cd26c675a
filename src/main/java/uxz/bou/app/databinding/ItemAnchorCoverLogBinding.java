/*
 * Binds the item_anchor_cover_log layout, five text views under a ConstraintLayout root, to typed
 * fields. inflate creates the tree and passes it to bind. bind treats the root as the parent field
 * and looks up each text view by id, stopping at the first one that is absent. A successful bind
 * yields one object whose fields all point into that single tree.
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

import uxz.bou.app.R;

/**
 * item_anchor_cover_log的ViewBinding实现类
 */
public final class ItemAnchorCoverLogBinding implements ViewBinding {

	@NonNull
	private final ConstraintLayout rootView;

	/**
	 * The same instance as rootView, set from the root cast in bind.
	 */
	@NonNull
	public final ConstraintLayout parent;

	@NonNull
	public final TextView tvDiamondNumber;

	@NonNull
	public final TextView tvGoldNumber;

	@NonNull
	public final TextView tvMsgNumber;

	@NonNull
	public final TextView tvTimeLength;

	@NonNull
	public final TextView tvUserNumber;

	private ItemAnchorCoverLogBinding(
			@NonNull final ConstraintLayout rootView,
			@NonNull final ConstraintLayout parent,
			@NonNull final TextView tvDiamondNumber,
			@NonNull final TextView tvGoldNumber,
			@NonNull final TextView tvMsgNumber,
			@NonNull final TextView tvTimeLength,
			@NonNull final TextView tvUserNumber) {
		this.rootView = rootView;
		this.parent = parent;
		this.tvDiamondNumber = tvDiamondNumber;
		this.tvGoldNumber = tvGoldNumber;
		this.tvMsgNumber = tvMsgNumber;
		this.tvTimeLength = tvTimeLength;
		this.tvUserNumber = tvUserNumber;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return this.rootView;
	}

	@NonNull
	public static ItemAnchorCoverLogBinding inflate(@NonNull final LayoutInflater inflater) {
		// Delegates with no parent and attachToParent false, so the returned root is detached and
		// has no parent layout params yet.
		return ItemAnchorCoverLogBinding.inflate(inflater, null, false);
	}

	@NonNull
	public static ItemAnchorCoverLogBinding inflate(@NonNull final LayoutInflater inflater,
			@Nullable final ViewGroup parent, final boolean attachToParent) {
		// Attach is false so the inflater returns the item root. The manual addView below adds it
		// to parent when requested, keeping the return value the same in both cases.
		final View root = inflater.inflate(R.layout.item_anchor_cover_log, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return ItemAnchorCoverLogBinding.bind(root);
	}

	@NonNull
	public static ItemAnchorCoverLogBinding bind(@NonNull final View rootView) {
		int id;
		// The root cast comes first, so a root that is not a ConstraintLayout throws
		// ClassCastException before any child lookup.
		missingId: {
			// The root view itself is the parent layout
			final ConstraintLayout parent = (ConstraintLayout) rootView;

			// Lookups run in this order and the first null skips the rest. For example, if
			// tv_gold_number and tv_user_number were both absent, only tv_gold_number would be
			// named.
			id = R.id.tv_diamond_number;
			final TextView tvDiamondNumber = ViewBindings.findChildViewById(rootView, id);
			if (tvDiamondNumber == null) {
				break missingId;
			}

			id = R.id.tv_gold_number;
			final TextView tvGoldNumber = ViewBindings.findChildViewById(rootView, id);
			if (tvGoldNumber == null) {
				break missingId;
			}

			id = R.id.tv_msg_number;
			final TextView tvMsgNumber = ViewBindings.findChildViewById(rootView, id);
			if (tvMsgNumber == null) {
				break missingId;
			}

			id = R.id.tv_time_length;
			final TextView tvTimeLength = ViewBindings.findChildViewById(rootView, id);
			if (tvTimeLength == null) {
				break missingId;
			}

			id = R.id.tv_user_number;
			final TextView tvUserNumber = ViewBindings.findChildViewById(rootView, id);
			if (tvUserNumber == null) {
				break missingId;
			}

			// The root is cast again for the rootView argument; it is the same object as parent.
			return new ItemAnchorCoverLogBinding((ConstraintLayout) rootView, parent, tvDiamondNumber, tvGoldNumber, tvMsgNumber, tvTimeLength, tvUserNumber);
		}
		// getResourceName turns the stored id into a readable resource name for the exception
		// message.
		final String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
