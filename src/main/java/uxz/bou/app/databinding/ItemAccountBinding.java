/*
 * Holds typed references to the item_account layout's eight child views and its SwipeMenuLayout
 * root, so callers can reach them without repeated lookups. Both inflate overloads build the view
 * tree and pass it to bind. bind resolves each child by id and is the only caller of the private
 * constructor. Every field is final and set once, so a binding always points at the tree it was
 * built from.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import uxz.bou.app.R;

/**
 * item_account的ViewBinding实现类
 */
public final class ItemAccountBinding implements ViewBinding {

	/**
	 * Reachable only through getRoot, which returns it typed as SwipeMenuLayout rather than a
	 * plain View.
	 */
	@NonNull
	private final SwipeMenuLayout rootView;

	@NonNull
	public final ShapeableImageView header;

	@NonNull
	public final ImageView im1;

	@NonNull
	public final ShapeImageView ivDelete;

	@NonNull
	public final ConstraintLayout llContent;

	@NonNull
	public final TextView name;

	@NonNull
	public final TextView tv1;

	@NonNull
	public final TextView tvId;

	@NonNull
	public final ShapeTextView tvIdDesc;

	private ItemAccountBinding(
			@NonNull final SwipeMenuLayout rootView,
			@NonNull final ShapeableImageView header,
			@NonNull final ImageView im1,
			@NonNull final ShapeImageView ivDelete,
			@NonNull final ConstraintLayout llContent,
			@NonNull final TextView name,
			@NonNull final TextView tv1,
			@NonNull final TextView tvId,
			@NonNull final ShapeTextView tvIdDesc) {
		this.rootView = rootView;
		this.header = header;
		this.im1 = im1;
		this.ivDelete = ivDelete;
		this.llContent = llContent;
		this.name = name;
		this.tv1 = tv1;
		this.tvId = tvId;
		this.tvIdDesc = tvIdDesc;
	}

	@Override
	@NonNull
	public SwipeMenuLayout getRoot() {
		return this.rootView;
	}

	@NonNull
	public static ItemAccountBinding inflate(@NonNull final LayoutInflater inflater) {
		// Passes a null parent, so the root's layout_* attributes get no parent params at
		// inflation and the view is attached nowhere; the caller must add it to a container.
		return ItemAccountBinding.inflate(inflater, null, false);
	}

	@NonNull
	public static ItemAccountBinding inflate(@NonNull final LayoutInflater inflater,
			@Nullable final ViewGroup parent, final boolean attachToParent) {
		// Inflates with attach set to false even when attachToParent is true, so parent only
		// supplies the root's layout params. The separate addView call does the attaching, which
		// keeps the inflated item root, not the parent, as what bind receives.
		final View root = inflater.inflate(R.layout.item_account, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return ItemAccountBinding.bind(root);
	}

	@NonNull
	public static ItemAccountBinding bind(@NonNull final View rootView) {
		int id;
		// The labeled block lets each failed lookup jump straight to the error path while id still
		// holds the id that was not found. Lookups run in a fixed order, so only the first absent
		// view is reported.
		missingId: {
			id = R.id.header;
			// findChildViewById searches the root's descendants. The result is cast to the field
			// type, so a view with this id but a different class throws ClassCastException instead
			// of the missing-id error.
			final ShapeableImageView header = ViewBindings.findChildViewById(rootView, id);
			if (header == null) {
				break missingId;
			}

			id = R.id.im1;
			final ImageView im1 = ViewBindings.findChildViewById(rootView, id);
			if (im1 == null) {
				break missingId;
			}

			id = R.id.ivDelete;
			final ShapeImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
			if (ivDelete == null) {
				break missingId;
			}

			id = R.id.llContent;
			final ConstraintLayout llContent = ViewBindings.findChildViewById(rootView, id);
			if (llContent == null) {
				break missingId;
			}

			id = R.id.name;
			final TextView name = ViewBindings.findChildViewById(rootView, id);
			if (name == null) {
				break missingId;
			}

			id = R.id.tv1;
			final TextView tv1 = ViewBindings.findChildViewById(rootView, id);
			if (tv1 == null) {
				break missingId;
			}

			id = R.id.tv_id;
			final TextView tvId = ViewBindings.findChildViewById(rootView, id);
			if (tvId == null) {
				break missingId;
			}

			id = R.id.tv_id_desc;
			final ShapeTextView tvIdDesc = ViewBindings.findChildViewById(rootView, id);
			if (tvIdDesc == null) {
				break missingId;
			}

			// Reached only when all eight lookups succeed; the root cast fails if the layout's top
			// element is not a SwipeMenuLayout.
			return new ItemAccountBinding((SwipeMenuLayout) rootView, header, im1, ivDelete, llContent, name, tv1, tvId, tvIdDesc);
		}
		// getResourceName turns the numeric id into its full package:type/entry name, so an absent
		// tv_id shows up as a name ending in id/tv_id rather than as a raw integer.
		final String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
