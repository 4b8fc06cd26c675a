/*
 * Binds the layout_combo layout, a ConstraintLayout root holding a guideline, several image views,
 * a nested ConstraintLayout and two SVGAImageViews. The inflate overloads inflate the layout and
 * pass its root to bind. bind checks nine required children in field order and does not cast the
 * root until it calls the constructor. The first ID it cannot find ends the search with a
 * NullPointerException naming it, and only a complete set of views produces a binding.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;

import uxz.bou.app.R;

public final class LayoutComboBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final AppCompatImageView ivCombo;

    @NonNull
    public final AppCompatImageView ivComboHit;

    /**
     * Typed as ConstraintLayout, unlike the image views around it; the layout view with this ID
     * must be a ConstraintLayout, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final ConstraintLayout ivComboHitNum;

    @NonNull
    public final AppCompatImageView ivComboNum;

    @NonNull
    public final AppCompatImageView ivComboNum2;

    @NonNull
    public final AppCompatImageView ivComboNum3;

    /**
     * SVGAImageView comes from the com.opensource.svgaplayer library, and both views with this
     * type must exist in the layout for bind to succeed.
     */
    @NonNull
    public final SVGAImageView svgaBg;

    @NonNull
    public final SVGAImageView svgaBgClick;

    private LayoutComboBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
            @NonNull AppCompatImageView ivCombo, @NonNull AppCompatImageView ivComboHit,
            @NonNull ConstraintLayout ivComboHitNum, @NonNull AppCompatImageView ivComboNum,
            @NonNull AppCompatImageView ivComboNum2, @NonNull AppCompatImageView ivComboNum3,
            @NonNull SVGAImageView svgaBg, @NonNull SVGAImageView svgaBgClick) {
        this.rootView = rootView;
        this.guideline = guideline;
        this.ivCombo = ivCombo;
        this.ivComboHit = ivComboHit;
        this.ivComboHitNum = ivComboHitNum;
        this.ivComboNum = ivComboNum;
        this.ivComboNum2 = ivComboNum2;
        this.ivComboNum3 = ivComboNum3;
        this.svgaBg = svgaBg;
        this.svgaBgClick = svgaBgClick;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutComboBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutComboBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, so parent only supplies layout params; the addView below
        // attaches the view and throws if attachToParent is true with a null parent.
        View root = inflater.inflate(R.layout.layout_combo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutComboBinding bind(@NonNull View rootView) {
        // Any missing required child breaks out with its ID for the error message.
        int id;
        missingId: {
            // No cast happens before the lookups in this bind, so a root of the wrong type is only
            // caught at the constructor call, after all nine IDs have been found.
            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.ivCombo;
            AppCompatImageView ivCombo = ViewBindings.findChildViewById(rootView, id);
            if (ivCombo == null) {
                break missingId;
            }

            id = R.id.ivComboHit;
            AppCompatImageView ivComboHit = ViewBindings.findChildViewById(rootView, id);
            if (ivComboHit == null) {
                break missingId;
            }

            id = R.id.ivComboHitNum;
            ConstraintLayout ivComboHitNum = ViewBindings.findChildViewById(rootView, id);
            if (ivComboHitNum == null) {
                break missingId;
            }

            id = R.id.ivComboNum;
            AppCompatImageView ivComboNum = ViewBindings.findChildViewById(rootView, id);
            if (ivComboNum == null) {
                break missingId;
            }

            id = R.id.ivComboNum2;
            AppCompatImageView ivComboNum2 = ViewBindings.findChildViewById(rootView, id);
            if (ivComboNum2 == null) {
                break missingId;
            }

            // This runs after ivComboNum2 was found. If ivComboNum3 and svgaBg are both missing,
            // the break happens here, svgaBg and svgaBgClick are never searched, and the message
            // names ivComboNum3.
            id = R.id.ivComboNum3;
            AppCompatImageView ivComboNum3 = ViewBindings.findChildViewById(rootView, id);
            if (ivComboNum3 == null) {
                break missingId;
            }

            id = R.id.svgaBg;
            SVGAImageView svgaBg = ViewBindings.findChildViewById(rootView, id);
            if (svgaBg == null) {
                break missingId;
            }

            id = R.id.svgaBgClick;
            SVGAImageView svgaBgClick = ViewBindings.findChildViewById(rootView, id);
            if (svgaBgClick == null) {
                break missingId;
            }

            // This is the only cast of the root in this bind; a root that is not a
            // ConstraintLayout throws ClassCastException here instead of returning a binding.
            return new LayoutComboBinding((ConstraintLayout) rootView, guideline, ivCombo,
                    ivComboHit, ivComboHitNum, ivComboNum, ivComboNum2, ivComboNum3, svgaBg,
                    svgaBgClick);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the full resource name for id, so the failing view can be found by
        // name in the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
