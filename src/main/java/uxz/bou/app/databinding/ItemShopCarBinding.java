/*
 * Inflates the item_shop_car layout and exposes its ConstraintLayout root, an ImageView, two
 * TextViews and a drawable text view as final fields. Both inflate overloads feed the new tree to
 * bind, which checks the children in a fixed order and throws a NullPointerException naming the
 * first missing id.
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

import com.hjq.widget.view.DrawableTextView;

import uxz.bou.app.R;

public final class ItemShopCarBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootView;

	/**
	 * Holds the root view, the same reference as rootView.
	 */
	@NonNull
	public final ConstraintLayout clParent;

	@NonNull
	public final ImageView ivIcon;

	@NonNull
	public final TextView tvName;

	@NonNull
	public final DrawableTextView tvPrice;

	@NonNull
	public final TextView tvType;

	/**
	 * Private, so callers obtain a binding only through bind or inflate, never with unchecked
	 * views.
	 */
	private ItemShopCarBinding(@NonNull ConstraintLayout rootView,
							   @NonNull ConstraintLayout clParent, @NonNull ImageView ivIcon,
							   @NonNull TextView tvName, @NonNull DrawableTextView tvPrice,
							   @NonNull TextView tvType) {
		this.rootView = rootView;
		this.clParent = clParent;
		this.ivIcon = ivIcon;
		this.tvName = tvName;
		this.tvPrice = tvPrice;
		this.tvType = tvType;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ItemShopCarBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ItemShopCarBinding inflate(@NonNull LayoutInflater inflater,
											 @Nullable ViewGroup parent, boolean attachToParent) {
		// attachToRoot stays false so layout params come from the parent without the inflater
		// adding the view; adding happens below and needs a non-null parent.
		View root = inflater.inflate(R.layout.item_shop_car, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ItemShopCarBinding bind(@NonNull View rootView) {
		int id;
		// id tracks the current lookup, so the message names the first absent view; e.g. with
		// every child missing, the iv_icon lookup breaks at once and iv_icon is reported.
		missingId: {
			// Cast before any lookup, so a root that is not a ConstraintLayout fails with
			// ClassCastException before any id is checked.
			ConstraintLayout clParent = (ConstraintLayout) rootView;

			id = R.id.iv_icon;
			ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
			if (ivIcon == null) {
				break missingId;
			}

			id = R.id.tv_name;
			TextView tvName = ViewBindings.findChildViewById(rootView, id);
			if (tvName == null) {
				break missingId;
			}

			id = R.id.tv_price;
			// The found view is cast to DrawableTextView by the generic lookup; a plain TextView
			// under tv_price would throw ClassCastException.
			DrawableTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
			if (tvPrice == null) {
				break missingId;
			}

			id = R.id.tv_type;
			TextView tvType = ViewBindings.findChildViewById(rootView, id);
			if (tvType == null) {
				break missingId;
			}

			return new ItemShopCarBinding((ConstraintLayout) rootView, clParent, ivIcon, tvName,
					tvPrice, tvType);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
