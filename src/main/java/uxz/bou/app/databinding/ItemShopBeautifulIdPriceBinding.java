/*
 * Binds the item_shop_beautiful_id_price layout, whose ConstraintLayout root holds a FrameLayout,
 * three TextViews and a drawable text view, to final fields. inflate builds the view tree and
 * hands it to bind, and bind can also be used on a root inflated elsewhere. Lookups run in a fixed
 * order, and the first absent id stops binding with a NullPointerException naming it.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.widget.view.DrawableTextView;

import uxz.bou.app.R;

public final class ItemShopBeautifulIdPriceBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final FrameLayout flPrice;

	/**
	 * The same object as rootView, since bind casts the root for both.
	 */
	@NonNull
	public final ConstraintLayout parent;

	@NonNull
	public final TextView tvPrice;

	@NonNull
	public final DrawableTextView tvPriceOld;

	@NonNull
	public final TextView tvTime;

	@NonNull
	public final TextView zk;

	/**
	 * Private; only bind calls it, after all five children are known to be non-null.
	 */
	private ItemShopBeautifulIdPriceBinding(@NonNull ConstraintLayout rootView,
											@NonNull FrameLayout flPrice,
											@NonNull ConstraintLayout parent,
											@NonNull TextView tvPrice,
											@NonNull DrawableTextView tvPriceOld,
											@NonNull TextView tvTime, @NonNull TextView zk) {
		this.rootView = rootView;
		this.flPrice = flPrice;
		this.parent = parent;
		this.tvPrice = tvPrice;
		this.tvPriceOld = tvPriceOld;
		this.tvTime = tvTime;
		this.zk = zk;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ItemShopBeautifulIdPriceBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ItemShopBeautifulIdPriceBinding inflate(@NonNull LayoutInflater inflater,
														  @Nullable ViewGroup parent,
														  boolean attachToParent) {
		// Inflates without attaching so the parent's layout params are used, then adds the root
		// only if asked; a true attachToParent requires a non-null parent.
		View root = inflater.inflate(R.layout.item_shop_beautiful_id_price, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ItemShopBeautifulIdPriceBinding bind(@NonNull View rootView) {
		int id;
		// If flPrice and tv_price exist but tv_price_old does not, the break happens with id equal
		// to R.id.tv_price_old, so that resource name goes into the message and the tv_time and zk
		// lookups never run.
		missingId: {
			id = R.id.flPrice;
			FrameLayout flPrice = ViewBindings.findChildViewById(rootView, id);
			if (flPrice == null) {
				break missingId;
			}

			// The cast comes after the flPrice lookup, so a missing flPrice is reported even when
			// the root is of another type; otherwise a non-ConstraintLayout root throws
			// ClassCastException here.
			ConstraintLayout parent = (ConstraintLayout) rootView;

			id = R.id.tv_price;
			TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
			if (tvPrice == null) {
				break missingId;
			}

			id = R.id.tv_price_old;
			// The generic lookup casts to DrawableTextView on assignment, so a view of another
			// class under this id throws ClassCastException.
			DrawableTextView tvPriceOld = ViewBindings.findChildViewById(rootView, id);
			if (tvPriceOld == null) {
				break missingId;
			}

			id = R.id.tv_time;
			TextView tvTime = ViewBindings.findChildViewById(rootView, id);
			if (tvTime == null) {
				break missingId;
			}

			id = R.id.zk;
			TextView zk = ViewBindings.findChildViewById(rootView, id);
			if (zk == null) {
				break missingId;
			}

			return new ItemShopBeautifulIdPriceBinding((ConstraintLayout) rootView, flPrice, parent,
					tvPrice, tvPriceOld, tvTime, zk);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
