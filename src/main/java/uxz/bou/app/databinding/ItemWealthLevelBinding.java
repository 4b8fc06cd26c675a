/*
 * Binds the item_wealth_level layout, a ConstraintLayout root with an icon and two text views. The
 * inflate overloads inflate the layout and pass its root to bind. bind requires iv_icon, tv_level
 * and tv_name in that order and casts the root between the first and second lookups. The first ID
 * that is missing is reported in a NullPointerException, and the binding is only built when all
 * three are found.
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

public final class ItemWealthLevelBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    /**
     * This is the root cast by bind, not a separate child, so it is the same view that getRoot()
     * returns.
     */
    @NonNull
    public final ConstraintLayout parent;

    @NonNull
    public final TextView tvLevel;

    @NonNull
    public final TextView tvName;

    private ItemWealthLevelBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
            @NonNull ConstraintLayout parent, @NonNull TextView tvLevel, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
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
    public static ItemWealthLevelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWealthLevelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches the view, so parent only shapes its layout params; the later
        // addView does the attaching and needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_wealth_level, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWealthLevelBinding bind(@NonNull View rootView) {
        // Any missing required child breaks out with its ID for the error message.
        int id;
        missingId: {
            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            // If the icon lookup succeeds but the root is not a ConstraintLayout, this line throws
            // ClassCastException before tv_level is checked.
            ConstraintLayout parent = (ConstraintLayout) rootView;

            id = R.id.tv_level;
            TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvLevel == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The root is cast a second time here; both casts yield the same object, so rootView
            // and parent end up equal.
            return new ItemWealthLevelBinding((ConstraintLayout) rootView, ivIcon, parent, tvLevel,
                    tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
