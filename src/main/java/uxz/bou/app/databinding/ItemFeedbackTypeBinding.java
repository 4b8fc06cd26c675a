/*
 * Gives callers typed access to the item_feedback_type layout: its root ConstraintLayout and a
 * single text view. inflate builds the layout and hands the root to bind, and bind fails with a
 * NullPointerException naming tv_type if that child is absent.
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

public final class ItemFeedbackTypeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout itemParent;

    @NonNull
    public final TextView tvType;

    private ItemFeedbackTypeBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout itemParent, @NonNull TextView tvType) {
        this.rootView = rootView;
        this.itemParent = itemParent;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFeedbackTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, nothing is attached, and the inflater applies none of the root's
        // layout_ attributes as LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFeedbackTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_feedback_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFeedbackTypeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root is cast before any lookup. A root that is not a ConstraintLayout therefore
            // fails with a ClassCastException before tv_type is searched for.
            ConstraintLayout itemParent = (ConstraintLayout) rootView;

            id = R.id.tv_type;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            return new ItemFeedbackTypeBinding((ConstraintLayout) rootView, itemParent, tvType);
        }
        // Only the failed tv_type check leads here, so the message always names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
