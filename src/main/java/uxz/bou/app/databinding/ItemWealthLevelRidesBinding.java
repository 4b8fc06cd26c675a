/*
 * Binds the item_wealth_level_rides layout, a ConstraintLayout root with an image, a TextView and
 * three ShapeTextViews. Both inflate overloads feed the inflated root to bind. bind casts the root
 * into clTitle, then looks up five children in field order and stops at the first one missing. The
 * private constructor runs only when all of them are found, so no public field holds null.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;

import uxz.bou.app.R;

public final class ItemWealthLevelRidesBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This is not a child view: bind stores the root itself here, so clTitle and getRoot() hold
     * the same object.
     */
    @NonNull
    public final ConstraintLayout clTitle;

    @NonNull
    public final AppCompatImageView ivIcon;

    @NonNull
    public final TextView name;

    /**
     * ShapeTextView fields come from the com.hjq.shape library; the layout views with these IDs
     * must be ShapeTextViews, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final ShapeTextView tvCover;

    @NonNull
    public final ShapeTextView tvTitle;

    @NonNull
    public final ShapeTextView tvTitleName;

    private ItemWealthLevelRidesBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clTitle, @NonNull AppCompatImageView ivIcon,
            @NonNull TextView name, @NonNull ShapeTextView tvCover, @NonNull ShapeTextView tvTitle,
            @NonNull ShapeTextView tvTitleName) {
        this.rootView = rootView;
        this.clTitle = clTitle;
        this.ivIcon = ivIcon;
        this.name = name;
        this.tvCover = tvCover;
        this.tvTitle = tvTitle;
        this.tvTitleName = tvTitleName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWealthLevelRidesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWealthLevelRidesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is never attached during inflation; when attachToParent is true, the addView
        // below does that, and a null parent then throws NullPointerException.
        View root = inflater.inflate(R.layout.item_wealth_level_rides, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWealthLevelRidesBinding bind(@NonNull View rootView) {
        // Any missing required child breaks out with its ID for the error message.
        int id;
        missingId: {
            // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
            // ClassCastException before any ID is checked.
            ConstraintLayout clTitle = (ConstraintLayout) rootView;

            id = R.id.ivIcon;
            AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.tvCover;
            ShapeTextView tvCover = ViewBindings.findChildViewById(rootView, id);
            if (tvCover == null) {
                break missingId;
            }

            // If tvTitle is missing, the break leaves id set to R.id.tvTitle, tvTitleName is never
            // searched, and the message names tvTitle.
            id = R.id.tvTitle;
            ShapeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvTitleName;
            ShapeTextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleName == null) {
                break missingId;
            }

            // The root is cast again for rootView; that is the same object already held by
            // clTitle.
            return new ItemWealthLevelRidesBinding((ConstraintLayout) rootView, clTitle, ivIcon,
                    name, tvCover, tvTitle, tvTitleName);
        }
        // id holds the ID of the lookup that failed, which getResourceName turns into a readable
        // name for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
