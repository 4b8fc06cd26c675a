/*
 * Binds the item_sign7 layout: a ConstraintLayout root holding four ImageViews and two TextViews,
 * each kept as a final field. Both inflate overloads build the tree and call bind, which checks
 * the children in a fixed order and stops with a NullPointerException carrying the resource name
 * of the first absent one.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uxz.bou.app.R;

public final class ItemSign7Binding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final ImageView bq;

	@NonNull
	public final ImageView im;

	/**
	 * An ImageView found by its own id, distinct from parent, which is the root.
	 */
	@NonNull
	public final ImageView imParent;

	@NonNull
	public final TextView name;

	@NonNull
	public final TextView numDay;

	/**
	 * The same object as rootView, cast from the root in bind.
	 */
	@NonNull
	public final ConstraintLayout parent;

	@NonNull
	public final ImageView yq;

	/**
	 * Private; bind creates instances only after all six children are found.
	 */
	private ItemSign7Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView bq,
							 @NonNull ImageView im, @NonNull ImageView imParent,
							 @NonNull TextView name, @NonNull TextView numDay,
							 @NonNull ConstraintLayout parent, @NonNull ImageView yq) {
		this.rootView = rootView;
		this.bq = bq;
		this.im = im;
		this.imParent = imParent;
		this.name = name;
		this.numDay = numDay;
		this.parent = parent;
		this.yq = yq;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ItemSign7Binding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ItemSign7Binding inflate(@NonNull LayoutInflater inflater,
										   @Nullable ViewGroup parent, boolean attachToParent) {
		// attachToRoot is false so the inflater only borrows the parent's layout params; attaching
		// is done below and then requires a non-null parent.
		View root = inflater.inflate(R.layout.item_sign7, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ItemSign7Binding bind(@NonNull View rootView) {
		int id;
		// The order bq, im, imParent, name, numDay, yq decides what is reported; e.g. if both
		// imParent and yq are missing, the break comes at imParent and yq is never checked.
		missingId: {
			id = R.id.bq;
			ImageView bq = ViewBindings.findChildViewById(rootView, id);
			if (bq == null) {
				break missingId;
			}

			id = R.id.im;
			ImageView im = ViewBindings.findChildViewById(rootView, id);
			if (im == null) {
				break missingId;
			}

			id = R.id.imParent;
			ImageView imParent = ViewBindings.findChildViewById(rootView, id);
			if (imParent == null) {
				break missingId;
			}

			id = R.id.name;
			TextView name = ViewBindings.findChildViewById(rootView, id);
			if (name == null) {
				break missingId;
			}

			id = R.id.numDay;
			TextView numDay = ViewBindings.findChildViewById(rootView, id);
			if (numDay == null) {
				break missingId;
			}

			// Cast after five lookups, so a root that is not a ConstraintLayout fails here with
			// ClassCastException only when those children exist.
			ConstraintLayout parent = (ConstraintLayout) rootView;

			id = R.id.yq;
			ImageView yq = ViewBindings.findChildViewById(rootView, id);
			if (yq == null) {
				break missingId;
			}

			return new ItemSign7Binding((ConstraintLayout) rootView, bq, im, imParent, name, numDay,
					parent, yq);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
