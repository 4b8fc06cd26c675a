/*
 * Wraps the item_shop_beautiful_id layout: a ConstraintLayout root holding two TextViews, a
 * drawable text view and a plain View, each exposed as a final field. The inflate overloads create
 * the hierarchy and pass it to bind, which checks the four children in a fixed order and stops at
 * the first absent one with a NullPointerException carrying its resource name.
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

import com.hjq.widget.view.DrawableTextView;

import uxz.bou.app.R;

public final class ItemShopBeautifulIdBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootView;

	/**
	 * Refers to the root itself, not to a child looked up by id.
	 */
	@NonNull
	public final ConstraintLayout clParent;

	@NonNull
	public final TextView tvId;

	@NonNull
	public final TextView tvIdType;

	@NonNull
	public final DrawableTextView tvPrice;

	@NonNull
	public final View viewPrice;

	/**
	 * Private, so a binding exists only once bind has found all four children.
	 */
	private ItemShopBeautifulIdBinding(@NonNull ConstraintLayout rootView,
									   @NonNull ConstraintLayout clParent, @NonNull TextView tvId,
									   @NonNull TextView tvIdType, @NonNull DrawableTextView tvPrice,
									   @NonNull View viewPrice) {
		this.rootView = rootView;
		this.clParent = clParent;
		this.tvId = tvId;
		this.tvIdType = tvIdType;
		this.tvPrice = tvPrice;
		this.viewPrice = viewPrice;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ItemShopBeautifulIdBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ItemShopBeautifulIdBinding inflate(@NonNull LayoutInflater inflater,
													 @Nullable ViewGroup parent, boolean attachToParent) {
		// The root is never attached by the inflater; it is added below only when attachToParent
		// is true, which then requires a non-null parent.
		View root = inflater.inflate(R.layout.item_shop_beautiful_id, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ItemShopBeautifulIdBinding bind(@NonNull View rootView) {
		int id;
		// Each break leaves id set to the lookup that failed; the order tv_id, tv_id_type,
		// tv_price, viewPrice decides which name is reported when several are absent.
		missingId: {
			ConstraintLayout clParent = (ConstraintLayout) rootView;

			id = R.id.tv_id;
			TextView tvId = ViewBindings.findChildViewById(rootView, id);
			if (tvId == null) {
				break missingId;
			}

			id = R.id.tv_id_type;
			TextView tvIdType = ViewBindings.findChildViewById(rootView, id);
			if (tvIdType == null) {
				break missingId;
			}

			id = R.id.tv_price;
			// findChildViewById is generic, so the view found under tv_price is cast to
			// DrawableTextView on assignment, and a view of another class fails with
			// ClassCastException instead of the missing-view error.
			DrawableTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
			if (tvPrice == null) {
				break missingId;
			}

			id = R.id.viewPrice;
			View viewPrice = ViewBindings.findChildViewById(rootView, id);
			if (viewPrice == null) {
				break missingId;
			}

			return new ItemShopBeautifulIdBinding((ConstraintLayout) rootView, clParent, tvId,
					tvIdType, tvPrice, viewPrice);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
