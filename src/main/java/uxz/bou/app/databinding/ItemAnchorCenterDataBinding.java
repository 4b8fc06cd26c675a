/*
 * Binds the item_anchor_center_data layout, six text views under a ConstraintLayout root, to typed
 * fields. inflate builds the tree and hands it to bind. bind checks each required child in a fixed
 * order and throws a NullPointerException naming the first absent id. The parent field is the root
 * itself, not a separate child view.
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
 * item_anchor_center_data的ViewBinding实现类
 */
public final class ItemAnchorCenterDataBinding implements ViewBinding {

	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final TextView endTime;

	/**
	 * The same ConstraintLayout as rootView, so changes made through either field affect the whole
	 * item.
	 */
	@NonNull
	public final ConstraintLayout parent;

	@NonNull
	public final TextView startTime;

	@NonNull
	public final TextView time;

	@NonNull
	public final TextView tvDiamondNumber;

	@NonNull
	public final TextView tvGoldNumber;

	@NonNull
	public final TextView tvPauseTime;

	private ItemAnchorCenterDataBinding(
			@NonNull final ConstraintLayout rootView,
			@NonNull final TextView endTime,
			@NonNull final ConstraintLayout parent,
			@NonNull final TextView startTime,
			@NonNull final TextView time,
			@NonNull final TextView tvDiamondNumber,
			@NonNull final TextView tvGoldNumber,
			@NonNull final TextView tvPauseTime) {
		this.rootView = rootView;
		this.endTime = endTime;
		this.parent = parent;
		this.startTime = startTime;
		this.time = time;
		this.tvDiamondNumber = tvDiamondNumber;
		this.tvGoldNumber = tvGoldNumber;
		this.tvPauseTime = tvPauseTime;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return this.rootView;
	}

	@NonNull
	public static ItemAnchorCenterDataBinding inflate(@NonNull final LayoutInflater inflater) {
		// With no parent, the root's layout_width and layout_height are not turned into layout
		// params at inflation; the container the caller adds it to decides them.
		return ItemAnchorCenterDataBinding.inflate(inflater, null, false);
	}

	@NonNull
	public static ItemAnchorCenterDataBinding inflate(@NonNull final LayoutInflater inflater,
			@Nullable final ViewGroup parent, final boolean attachToParent) {
		// The parent argument is used for layout params only. Attaching is left to the addView
		// below, so bind receives this layout's root and not the parent.
		final View root = inflater.inflate(R.layout.item_anchor_center_data, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return ItemAnchorCenterDataBinding.bind(root);
	}

	@NonNull
	public static ItemAnchorCenterDataBinding bind(@NonNull final View rootView) {
		int id;
		missingId: {
			// endTime is checked before the root is cast to ConstraintLayout, so a layout lacking
			// endTime reports the missing id even if its root has another type.
			id = R.id.endTime;
			final TextView endTime = ViewBindings.findChildViewById(rootView, id);
			if (endTime == null) {
				break missingId;
			}

			// The root view itself is the parent layout
			final ConstraintLayout parent = (ConstraintLayout) rootView;

			// From here each lookup runs only if all earlier ones succeeded; the first null stops
			// the rest.
			id = R.id.startTime;
			final TextView startTime = ViewBindings.findChildViewById(rootView, id);
			if (startTime == null) {
				break missingId;
			}

			id = R.id.time;
			final TextView time = ViewBindings.findChildViewById(rootView, id);
			if (time == null) {
				break missingId;
			}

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

			// Each R.id constant must match the id declared in the layout, whether camelCase like
			// tvPauseTime or snake_case like tv_gold_number. Renaming an id in the layout means
			// renaming it here.
			id = R.id.tvPauseTime;
			final TextView tvPauseTime = ViewBindings.findChildViewById(rootView, id);
			if (tvPauseTime == null) {
				break missingId;
			}

			// The root is cast again here; it is the same object already held as parent.
			return new ItemAnchorCenterDataBinding((ConstraintLayout) rootView, endTime, parent, startTime, time, tvDiamondNumber, tvGoldNumber, tvPauseTime);
		}
		// id names the first lookup that came back null, because every path to this line passes
		// through a break.
		final String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
