/*
 * Binds the item_sign_gang_balloon layout, a LinearLayout root with an image view and a TextView,
 * to final fields. inflate builds the tree and hands it to bind, which checks both children by id
 * and throws a NullPointerException naming whichever is missing first.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uxz.bou.app.R;

public final class ItemSignGangBalloonBinding implements ViewBinding {
	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final AppCompatImageView ivTag;

	@NonNull
	public final TextView tvSignPrize;

	/**
	 * Private; only bind constructs it, once both children are found.
	 */
	private ItemSignGangBalloonBinding(@NonNull LinearLayout rootView,
									   @NonNull AppCompatImageView ivTag, @NonNull TextView tvSignPrize) {
		this.rootView = rootView;
		this.ivTag = ivTag;
		this.tvSignPrize = tvSignPrize;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ItemSignGangBalloonBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ItemSignGangBalloonBinding inflate(@NonNull LayoutInflater inflater,
													 @Nullable ViewGroup parent, boolean attachToParent) {
		// Inflated without attaching so the parent's layout params apply; the view is added below
		// only on request, which requires a non-null parent.
		View root = inflater.inflate(R.layout.item_sign_gang_balloon, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ItemSignGangBalloonBinding bind(@NonNull View rootView) {
		int id;
		// id keeps the last lookup's id, so if ivTag is present but tvSignPrize is not,
		// R.id.tvSignPrize is the name reported.
		missingId: {
			id = R.id.ivTag;
			// The generic lookup casts to AppCompatImageView on assignment, so a view of an
			// unrelated class under ivTag throws ClassCastException.
			AppCompatImageView ivTag = ViewBindings.findChildViewById(rootView, id);
			if (ivTag == null) {
				break missingId;
			}

			id = R.id.tvSignPrize;
			TextView tvSignPrize = ViewBindings.findChildViewById(rootView, id);
			if (tvSignPrize == null) {
				break missingId;
			}

			// The root is cast to LinearLayout only here, after both lookups succeed; any other
			// root type throws ClassCastException at this point.
			return new ItemSignGangBalloonBinding((LinearLayout) rootView, ivTag, tvSignPrize);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
