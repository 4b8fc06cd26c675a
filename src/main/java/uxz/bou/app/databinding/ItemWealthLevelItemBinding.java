/*
 * Binds the item_wealth_level_item layout, a ConstraintLayout root with two text views. inflate
 * always routes through bind. bind casts the root into parent, then requires tv_level and then
 * tv_name. It throws a NullPointerException naming the first ID it cannot find, so a binding
 * exists only when both text views are present.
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

import uxz.bou.app.R;

public final class ItemWealthLevelItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This holds the root view itself, not a child, so parent and getRoot() return the same
     * ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout parent;

    @NonNull
    public final TextView tvLevel;

    @NonNull
    public final TextView tvName;

    private ItemWealthLevelItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout parent, @NonNull TextView tvLevel, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.parent = parent;
        this.tvLevel = tvLevel;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWealthLevelItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWealthLevelItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is forced to false, so parent only provides layout params, and the addView below
        // attaches the view; if attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.item_wealth_level_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWealthLevelItemBinding bind(@NonNull View rootView) {
        // Any missing required child breaks out with its ID for the error message.
        int id;
        missingId: {
            // The cast runs before either lookup, so a root of another type throws
            // ClassCastException before any ID is checked.
            ConstraintLayout parent = (ConstraintLayout) rootView;

            id = R.id.tv_level;
            TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvLevel == null) {
                break missingId;
            }

            // This runs only if tv_level was found, so when both IDs are missing the message names
            // tv_level, not tv_name.
            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            return new ItemWealthLevelItemBinding((ConstraintLayout) rootView, parent, tvLevel,
                    tvName);
        }
        // getResourceName turns the int in id into the full resource name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
