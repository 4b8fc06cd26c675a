/*
 * Binds the item_sign_gift layout, a ConstraintLayout root with a Material ShapeableImageView and
 * a TextView, to final fields. inflate creates the tree and passes it to bind, which finds both
 * children by id and throws a NullPointerException naming the first absent one.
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

public final class ItemSignGiftBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final ShapeableImageView im;

	@NonNull
	public final TextView name;

	/**
	 * Private, so instances come only from bind after both lookups succeed.
	 */
	private ItemSignGiftBinding(@NonNull ConstraintLayout rootView,
								@NonNull ShapeableImageView im, @NonNull TextView name) {
		this.rootView = rootView;
		this.im = im;
		this.name = name;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ItemSignGiftBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ItemSignGiftBinding inflate(@NonNull LayoutInflater inflater,
											  @Nullable ViewGroup parent, boolean attachToParent) {
		// The parent only supplies layout params during inflation; the root is added below when
		// attachToParent is true, which needs a non-null parent.
		View root = inflater.inflate(R.layout.item_sign_gift, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ItemSignGiftBinding bind(@NonNull View rootView) {
		int id;
		// Each break leaves id at the failed lookup; with im missing, the message names R.id.im
		// and the name lookup is skipped.
		missingId: {
			id = R.id.im;
			ShapeableImageView im = ViewBindings.findChildViewById(rootView, id);
			if (im == null) {
				break missingId;
			}

			id = R.id.name;
			TextView name = ViewBindings.findChildViewById(rootView, id);
			if (name == null) {
				break missingId;
			}

			// The root cast happens last, so a root that is not a ConstraintLayout throws
			// ClassCastException only after both children are found.
			return new ItemSignGiftBinding((ConstraintLayout) rootView, im, name);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
