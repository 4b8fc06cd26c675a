/*
 * Binds the item_shop_vip_privilege layout, a ConstraintLayout root with one ImageView and one
 * TextView, to final fields. inflate builds the tree and passes it to bind, which looks up each
 * child by id and throws a NullPointerException naming the first one absent.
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

public final class ItemShopVipPrivilegeBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final ImageView ivIcon;

	/**
	 * The same object as rootView, because the root is cast for both fields.
	 */
	@NonNull
	public final ConstraintLayout parent;

	@NonNull
	public final TextView tvName;

	/**
	 * Private; instances come only from bind, once both children are found.
	 */
	private ItemShopVipPrivilegeBinding(@NonNull ConstraintLayout rootView,
										@NonNull ImageView ivIcon,
										@NonNull ConstraintLayout parent, @NonNull TextView tvName) {
		this.rootView = rootView;
		this.ivIcon = ivIcon;
		this.parent = parent;
		this.tvName = tvName;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ItemShopVipPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ItemShopVipPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
													  @Nullable ViewGroup parent,
													  boolean attachToParent) {
		// The parent is used only for layout params here; the root is added below when
		// attachToParent is true, which then requires a non-null parent.
		View root = inflater.inflate(R.layout.item_shop_vip_privilege, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ItemShopVipPrivilegeBinding bind(@NonNull View rootView) {
		int id;
		// On a break, id still holds the failed lookup; e.g. with iv_icon present and tv_name
		// absent, id is R.id.tv_name and the message names it.
		missingId: {
			id = R.id.iv_icon;
			ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
			if (ivIcon == null) {
				break missingId;
			}

			// The root cast follows the iv_icon lookup, so a missing iv_icon is reported first;
			// otherwise a root of another type throws ClassCastException here.
			ConstraintLayout parent = (ConstraintLayout) rootView;

			id = R.id.tv_name;
			TextView tvName = ViewBindings.findChildViewById(rootView, id);
			if (tvName == null) {
				break missingId;
			}

			return new ItemShopVipPrivilegeBinding((ConstraintLayout) rootView, ivIcon, parent,
					tvName);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
