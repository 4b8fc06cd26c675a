/*
 * Binds the item_account_new layout, a ConstraintLayout root holding an avatar image and a name
 * text, to typed fields. inflate creates the tree and hands it to bind, which resolves the two
 * children by id and throws a NullPointerException naming whichever is absent first.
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
 * item_account_new的ViewBinding实现类
 */
public final class ItemAccountNewBinding implements ViewBinding {

	/**
	 * The same object as clContent; bind fills both from the one root view.
	 */
	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final ConstraintLayout clContent;

	@NonNull
	public final ShapeableImageView header;

	@NonNull
	public final TextView name;

	private ItemAccountNewBinding(
			@NonNull final ConstraintLayout rootView,
			@NonNull final ConstraintLayout clContent,
			@NonNull final ShapeableImageView header,
			@NonNull final TextView name) {
		this.rootView = rootView;
		this.clContent = clContent;
		this.header = header;
		this.name = name;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return this.rootView;
	}

	@NonNull
	public static ItemAccountNewBinding inflate(@NonNull final LayoutInflater inflater) {
		return ItemAccountNewBinding.inflate(inflater, null, false);
	}

	@NonNull
	public static ItemAccountNewBinding inflate(@NonNull final LayoutInflater inflater,
			@Nullable final ViewGroup parent, final boolean attachToParent) {
		// parent only supplies layout params here; attaching goes through addView, so the value
		// passed to bind is the item's own root.
		final View root = inflater.inflate(R.layout.item_account_new, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return ItemAccountNewBinding.bind(root);
	}

	@NonNull
	public static ItemAccountNewBinding bind(@NonNull final View rootView) {
		int id;
		missingId: {
			// The root view itself is the content layout
			final ConstraintLayout clContent = (ConstraintLayout) rootView;

			// The root cast just above runs before any lookup, so a root of the wrong type throws
			// ClassCastException before any missing-id check. name is looked up only after header
			// is found.
			id = R.id.header;
			final ShapeableImageView header = ViewBindings.findChildViewById(rootView, id);
			if (header == null) {
				break missingId;
			}

			id = R.id.name;
			final TextView name = ViewBindings.findChildViewById(rootView, id);
			if (name == null) {
				break missingId;
			}

			// The root is passed twice, as rootView and as clContent, so getRoot() and clContent
			// return the same instance.
			return new ItemAccountNewBinding((ConstraintLayout) rootView, clContent, header, name);
		}
		// Reached only by a break, so id is the lookup that returned null.
		final String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
