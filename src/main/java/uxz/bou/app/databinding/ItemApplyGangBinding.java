/*
 * Binds the item_apply_gang layout, a ConstraintLayout root with an avatar, a name, two id-style
 * text views and two action texts, to typed fields. inflate creates the tree and delegates to
 * bind. bind resolves all six children in a fixed order and throws a NullPointerException naming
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

import com.google.android.material.imageview.ShapeableImageView;

import uxz.bou.app.R;

/**
 * item_apply_gang的ViewBinding实现类
 */
public final class ItemApplyGangBinding implements ViewBinding {

	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final TextView agree;

	@NonNull
	public final ShapeableImageView header;

	/**
	 * mId and mid come from two different ids, R.id.mId and R.id.mid. They are separate fields
	 * even though their names differ only in case.
	 */
	@NonNull
	public final TextView mId;

	@NonNull
	public final TextView mid;

	@NonNull
	public final TextView name;

	@NonNull
	public final TextView refuse;

	private ItemApplyGangBinding(
			@NonNull final ConstraintLayout rootView,
			@NonNull final TextView agree,
			@NonNull final ShapeableImageView header,
			@NonNull final TextView mId,
			@NonNull final TextView mid,
			@NonNull final TextView name,
			@NonNull final TextView refuse) {
		this.rootView = rootView;
		this.agree = agree;
		this.header = header;
		this.mId = mId;
		this.mid = mid;
		this.name = name;
		this.refuse = refuse;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return this.rootView;
	}

	@NonNull
	public static ItemApplyGangBinding inflate(@NonNull final LayoutInflater inflater) {
		return ItemApplyGangBinding.inflate(inflater, null, false);
	}

	@NonNull
	public static ItemApplyGangBinding inflate(@NonNull final LayoutInflater inflater,
			@Nullable final ViewGroup parent, final boolean attachToParent) {
		// Attach is false so the inflater returns the item root; parent contributes only layout
		// params. The optional addView below does the attaching.
		final View root = inflater.inflate(R.layout.item_apply_gang, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return ItemApplyGangBinding.bind(root);
	}

	@NonNull
	public static ItemApplyGangBinding bind(@NonNull final View rootView) {
		int id;
		// Each failed lookup breaks out of this block with id still holding the id that was not
		// found.
		missingId: {
			id = R.id.agree;
			final TextView agree = ViewBindings.findChildViewById(rootView, id);
			if (agree == null) {
				break missingId;
			}

			id = R.id.header;
			final ShapeableImageView header = ViewBindings.findChildViewById(rootView, id);
			if (header == null) {
				break missingId;
			}

			// mId is checked before mid, so if both are absent the message names mId.
			id = R.id.mId;
			final TextView mId = ViewBindings.findChildViewById(rootView, id);
			if (mId == null) {
				break missingId;
			}

			id = R.id.mid;
			final TextView mid = ViewBindings.findChildViewById(rootView, id);
			if (mid == null) {
				break missingId;
			}

			id = R.id.name;
			final TextView name = ViewBindings.findChildViewById(rootView, id);
			if (name == null) {
				break missingId;
			}

			id = R.id.refuse;
			final TextView refuse = ViewBindings.findChildViewById(rootView, id);
			if (refuse == null) {
				break missingId;
			}

			// Reached only when all six lookups succeed; the cast requires the layout's root to be
			// a ConstraintLayout.
			return new ItemApplyGangBinding((ConstraintLayout) rootView, agree, header, mId, mid, name, refuse);
		}
		// getResourceName converts the integer id into its resource name, so the message
		// identifies the view by name.
		final String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
