/*
 * Binds the item_black_management layout, an avatar, a name and a remove text under a
 * ConstraintLayout root, to typed fields. inflate builds the tree and hands it to bind, which
 * looks up the three children by id and throws if any is missing.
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
 * item_black_management的ViewBinding实现类
 */
public final class ItemBlackManagementBinding implements ViewBinding {

	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final ShapeableImageView ivAvatar;

	@NonNull
	public final TextView tvName;

	@NonNull
	public final TextView tvRemove;

	private ItemBlackManagementBinding(
			@NonNull final ConstraintLayout rootView,
			@NonNull final ShapeableImageView ivAvatar,
			@NonNull final TextView tvName,
			@NonNull final TextView tvRemove) {
		this.rootView = rootView;
		this.ivAvatar = ivAvatar;
		this.tvName = tvName;
		this.tvRemove = tvRemove;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return this.rootView;
	}

	@NonNull
	public static ItemBlackManagementBinding inflate(@NonNull final LayoutInflater inflater) {
		// No parent is passed, so the returned root is unattached and its layout_* attributes are
		// not yet applied as params.
		return ItemBlackManagementBinding.inflate(inflater, null, false);
	}

	@NonNull
	public static ItemBlackManagementBinding inflate(@NonNull final LayoutInflater inflater,
			@Nullable final ViewGroup parent, final boolean attachToParent) {
		// parent provides layout params only; adding to it is left to addView, so bind receives
		// the item root and not the parent.
		final View root = inflater.inflate(R.layout.item_black_management, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return ItemBlackManagementBinding.bind(root);
	}

	@NonNull
	public static ItemBlackManagementBinding bind(@NonNull final View rootView) {
		int id;
		missingId: {
			// Lookups go avatar, then name, then remove; the first null jumps to the exception
			// with id set to that view.
			id = R.id.iv_avatar;
			final ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
			if (ivAvatar == null) {
				break missingId;
			}

			id = R.id.tv_name;
			final TextView tvName = ViewBindings.findChildViewById(rootView, id);
			if (tvName == null) {
				break missingId;
			}

			id = R.id.tv_remove;
			final TextView tvRemove = ViewBindings.findChildViewById(rootView, id);
			if (tvRemove == null) {
				break missingId;
			}

			// The root cast is the last check; a non-ConstraintLayout root throws
			// ClassCastException here after all children were found.
			return new ItemBlackManagementBinding((ConstraintLayout) rootView, ivAvatar, tvName, tvRemove);
		}
		// Reached only through a break, so id is always the view that was not found.
		final String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
