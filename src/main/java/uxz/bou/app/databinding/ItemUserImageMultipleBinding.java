/*
 * Binds the item_user_image_multiple layout, a ConstraintLayout root that holds one
 * ShapeableImageView. Both inflate overloads pass the inflated root to bind. bind finds the image
 * child and casts the root, and only then calls the private constructor, so a built binding has
 * every field set.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import uxz.bou.app.R;

public final class ItemUserImageMultipleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ShapeableImageView ivImage;

    /**
     * This is the root view itself, not a child: bind casts rootView into it, so parent and
     * getRoot() return the same object.
     */
    @NonNull
    public final ConstraintLayout parent;

    private ItemUserImageMultipleBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeableImageView ivImage, @NonNull ConstraintLayout parent) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.parent = parent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUserImageMultipleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUserImageMultipleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view, so passing a parent only gives the root its layout
        // params; attaching happens through addView below, which throws NullPointerException if
        // attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.item_user_image_multiple, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUserImageMultipleBinding bind(@NonNull View rootView) {
        // Any missing required child breaks out with its ID for the error message.
        int id;
        missingId: {
            id = R.id.iv_image;
            ShapeableImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            // The cast runs only after the image lookup succeeds, so a layout missing iv_image
            // reports that ID even if its root is not a ConstraintLayout.
            ConstraintLayout parent = (ConstraintLayout) rootView;

            return new ItemUserImageMultipleBinding((ConstraintLayout) rootView, ivImage, parent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName turns the int held in id into its full resource name, so the message
        // names the view the layout lacks rather than a raw number.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
