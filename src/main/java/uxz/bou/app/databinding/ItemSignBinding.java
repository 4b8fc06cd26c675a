/*
 * Binds the item_sign layout, a ConstraintLayout root with five ImageViews and one TextView, to
 * final fields callers update. inflate creates the tree and passes it to bind, which looks up
 * children in the order btn, end, imBox, num, start and throws a NullPointerException naming the
 * first one it cannot find.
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

public final class ItemSignBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final ImageView btn;

	@NonNull
	public final ImageView end;

	@NonNull
	public final ImageView imBox;

	@NonNull
	public final TextView num;

	/**
	 * Refers to the root view itself, the same reference as rootView.
	 */
	@NonNull
	public final ConstraintLayout parent;

	@NonNull
	public final ImageView start;

	/**
	 * Private, so a binding exists only after bind has checked all its children.
	 */
	private ItemSignBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btn,
							@NonNull ImageView end, @NonNull ImageView imBox, @NonNull TextView num,
							@NonNull ConstraintLayout parent, @NonNull ImageView start) {
		this.rootView = rootView;
		this.btn = btn;
		this.end = end;
		this.imBox = imBox;
		this.num = num;
		this.parent = parent;
		this.start = start;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ItemSignBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ItemSignBinding inflate(@NonNull LayoutInflater inflater,
										  @Nullable ViewGroup parent, boolean attachToParent) {
		// The view is inflated detached so the parent's layout params are applied; it is added
		// below only when attachToParent is true, which then needs a non-null parent.
		View root = inflater.inflate(R.layout.item_sign, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ItemSignBinding bind(@NonNull View rootView) {
		int id;
		// After a break, id holds the lookup that failed; e.g. with btn and end found but imBox
		// absent, the message carries R.id.imBox's resource name and the later lookups never run.
		missingId: {
			id = R.id.btn;
			ImageView btn = ViewBindings.findChildViewById(rootView, id);
			if (btn == null) {
				break missingId;
			}

			id = R.id.end;
			ImageView end = ViewBindings.findChildViewById(rootView, id);
			if (end == null) {
				break missingId;
			}

			id = R.id.imBox;
			ImageView imBox = ViewBindings.findChildViewById(rootView, id);
			if (imBox == null) {
				break missingId;
			}

			id = R.id.num;
			TextView num = ViewBindings.findChildViewById(rootView, id);
			if (num == null) {
				break missingId;
			}

			// The root cast waits until four lookups succeed; a root of the wrong type then throws
			// ClassCastException here, not the missing-view error.
			ConstraintLayout parent = (ConstraintLayout) rootView;

			id = R.id.start;
			ImageView start = ViewBindings.findChildViewById(rootView, id);
			if (start == null) {
				break missingId;
			}

			return new ItemSignBinding((ConstraintLayout) rootView, btn, end, imBox, num, parent,
					start);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
