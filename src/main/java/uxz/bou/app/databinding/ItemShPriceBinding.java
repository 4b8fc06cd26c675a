/*
 * Inflates the item_sh_price layout and keeps typed references to its ConstraintLayout root and
 * two TextViews for callers to fill. Both inflate overloads end in bind, which can also wrap a
 * view inflated elsewhere; bind resolves each child by id and throws on the first one it cannot
 * find.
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

public final class ItemShPriceBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final ConstraintLayout parent;

	@NonNull
	public final TextView price;

	@NonNull
	public final TextView time;

	/**
	 * Private, so instances come only from bind, after every child has been checked to be
	 * non-null.
	 */
	private ItemShPriceBinding(@NonNull ConstraintLayout rootView,
							   @NonNull ConstraintLayout parent, @NonNull TextView price,
							   @NonNull TextView time) {
		this.rootView = rootView;
		this.parent = parent;
		this.price = price;
		this.time = time;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ItemShPriceBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ItemShPriceBinding inflate(@NonNull LayoutInflater inflater,
											 @Nullable ViewGroup parent, boolean attachToParent) {
		// Inflates with attachToRoot false even when attaching, so the parent's layout params
		// still apply to the root while the adding is left to the flag; a true flag needs a
		// non-null parent.
		View root = inflater.inflate(R.layout.item_sh_price, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ItemShPriceBinding bind(@NonNull View rootView) {
		int id;
		// id is reassigned before every lookup, so on leaving this block it holds the view that
		// was missing; e.g. with price found and time absent, id is R.id.time and the message
		// names that resource.
		missingId: {
			// A root that is not a ConstraintLayout fails here with ClassCastException, before any
			// child lookup.
			ConstraintLayout parent = (ConstraintLayout) rootView;

			id = R.id.price;
			TextView price = ViewBindings.findChildViewById(rootView, id);
			if (price == null) {
				break missingId;
			}

			id = R.id.time;
			TextView time = ViewBindings.findChildViewById(rootView, id);
			if (time == null) {
				break missingId;
			}

			return new ItemShPriceBinding((ConstraintLayout) rootView, parent, price, time);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
