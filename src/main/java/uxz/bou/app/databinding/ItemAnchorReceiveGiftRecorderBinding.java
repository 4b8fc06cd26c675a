/*
 * Binds the item_anchor_receive_gift_recorder layout, four text views under a ConstraintLayout
 * root, to typed fields. inflate builds the tree and passes it to bind, which casts the root once
 * and reuses it. bind then resolves each text view by id and throws a NullPointerException naming
 * the first one that is absent.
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
 * item_anchor_receive_gift_recorder的ViewBinding实现类
 */
public final class ItemAnchorReceiveGiftRecorderBinding implements ViewBinding {

	@NonNull
	private final ConstraintLayout rootView;

	/**
	 * The same instance as rootView; bind casts the root once and passes the result for both.
	 */
	@NonNull
	public final ConstraintLayout itemParent;

	@NonNull
	public final TextView tvBalance;

	@NonNull
	public final TextView tvDesc;

	@NonNull
	public final TextView tvTime;

	@NonNull
	public final TextView tvType;

	private ItemAnchorReceiveGiftRecorderBinding(
			@NonNull final ConstraintLayout rootView,
			@NonNull final ConstraintLayout itemParent,
			@NonNull final TextView tvBalance,
			@NonNull final TextView tvDesc,
			@NonNull final TextView tvTime,
			@NonNull final TextView tvType) {
		this.rootView = rootView;
		this.itemParent = itemParent;
		this.tvBalance = tvBalance;
		this.tvDesc = tvDesc;
		this.tvTime = tvTime;
		this.tvType = tvType;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return this.rootView;
	}

	@NonNull
	public static ItemAnchorReceiveGiftRecorderBinding inflate(@NonNull final LayoutInflater inflater) {
		return ItemAnchorReceiveGiftRecorderBinding.inflate(inflater, null, false);
	}

	@NonNull
	public static ItemAnchorReceiveGiftRecorderBinding inflate(@NonNull final LayoutInflater inflater,
			@Nullable final ViewGroup parent, final boolean attachToParent) {
		// parent is given to the inflater only for layout params. Attachment, when asked for,
		// happens through addView, so bind always gets the item root.
		final View root = inflater.inflate(R.layout.item_anchor_receive_gift_recorder, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return ItemAnchorReceiveGiftRecorderBinding.bind(root);
	}

	@NonNull
	public static ItemAnchorReceiveGiftRecorderBinding bind(@NonNull final View rootView) {
		int id;
		// The root cast inside this block runs before any lookup, so a wrong root type fails with
		// ClassCastException rather than the missing-id error.
		missingId: {
			// The root view itself is the item's parent layout
			final ConstraintLayout itemParent = (ConstraintLayout) rootView;

			// If tv_desc were missing, id would be left at R.id.tv_desc when its break fires, and
			// the exception would name tv_desc.
			id = R.id.tv_balance;
			final TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
			if (tvBalance == null) {
				break missingId;
			}

			id = R.id.tv_desc;
			final TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
			if (tvDesc == null) {
				break missingId;
			}

			id = R.id.tv_time;
			final TextView tvTime = ViewBindings.findChildViewById(rootView, id);
			if (tvTime == null) {
				break missingId;
			}

			id = R.id.tv_type;
			final TextView tvType = ViewBindings.findChildViewById(rootView, id);
			if (tvType == null) {
				break missingId;
			}

			// itemParent is passed for both the root and the itemParent field, because the cast
			// above already produced a ConstraintLayout and no second cast is needed.
			return new ItemAnchorReceiveGiftRecorderBinding(itemParent, itemParent, tvBalance, tvDesc, tvTime, tvType);
		}
		// id holds whichever lookup returned null, because every path to this line passes through
		// a break.
		final String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
