/*
 * Binds the item_sign77 layout: a ConstraintLayout root with three ImageViews and two TextViews,
 * held as final fields for callers to populate. Inflation goes through inflate into bind, which
 * resolves children in the order bq, im, name, numDay, yq and throws a NullPointerException naming
 * the first id it cannot find.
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

public final class ItemSign77Binding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final ImageView bq;

	@NonNull
	public final ImageView im;

	@NonNull
	public final TextView name;

	@NonNull
	public final TextView numDay;

	/**
	 * Not a child: it is the root itself, the same reference as rootView.
	 */
	@NonNull
	public final ConstraintLayout parent;

	@NonNull
	public final ImageView yq;

	/**
	 * Private, so every instance has passed bind's non-null checks.
	 */
	private ItemSign77Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView bq,
							  @NonNull ImageView im, @NonNull TextView name,
							  @NonNull TextView numDay, @NonNull ConstraintLayout parent,
							  @NonNull ImageView yq) {
		this.rootView = rootView;
		this.bq = bq;
		this.im = im;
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
	public static ItemSign77Binding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ItemSign77Binding inflate(@NonNull LayoutInflater inflater,
											@Nullable ViewGroup parent, boolean attachToParent) {
		// Inflates detached so the parent's layout params apply, and adds the root only on
		// request; a true attachToParent needs a non-null parent.
		View root = inflater.inflate(R.layout.item_sign77, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ItemSign77Binding bind(@NonNull View rootView) {
		int id;
		// id is set before each lookup and read after the block, so only the first missing view is
		// reported; e.g. if bq and im exist but name does not, R.id.name is named and numDay and
		// yq are never looked up.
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

			// The cast sits after four lookups, so any of those missing ids is reported before a
			// root of the wrong type throws ClassCastException here.
			ConstraintLayout parent = (ConstraintLayout) rootView;

			id = R.id.yq;
			ImageView yq = ViewBindings.findChildViewById(rootView, id);
			if (yq == null) {
				break missingId;
			}

			return new ItemSign77Binding((ConstraintLayout) rootView, bq, im, name, numDay, parent,
					yq);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
