/*
 * Binds the item_vip_open layout, whose ConstraintLayout root holds two guidelines, a price image,
 * five text views and a selection view. The inflate overloads inflate the layout and hand its root
 * to bind. bind casts the root first and then checks nine required children one at a time, in
 * field order, stopping at the first one it cannot find. The private constructor runs only when
 * all nine are found, so each public field is set once and never holds null.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uxz.bou.app.R;

public final class ItemVipOpenBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This is not a child view: bind assigns the root itself here, so clParent and getRoot() refer
     * to the same ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout clParent;

    /**
     * Guidelines are looked up like any other child, so removing either one from the layout makes
     * bind throw, even though a guideline only positions other views.
     */
    @NonNull
    public final Guideline guideline0;

    @NonNull
    public final Guideline guideline1;

    @NonNull
    public final AppCompatImageView ivFirstPrice;

    @NonNull
    public final TextView tvCurrentMoney;

    @NonNull
    public final TextView tvDiscount;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvMoneyUtil;

    @NonNull
    public final TextView tvNum;

    /**
     * Typed as plain View, so any view class in the layout with this ID is accepted, while the
     * other fields need their exact classes or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final View viewSelect;

    private ItemVipOpenBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clParent, @NonNull Guideline guideline0,
            @NonNull Guideline guideline1, @NonNull AppCompatImageView ivFirstPrice,
            @NonNull TextView tvCurrentMoney, @NonNull TextView tvDiscount,
            @NonNull TextView tvMoney, @NonNull TextView tvMoneyUtil, @NonNull TextView tvNum,
            @NonNull View viewSelect) {
        this.rootView = rootView;
        this.clParent = clParent;
        this.guideline0 = guideline0;
        this.guideline1 = guideline1;
        this.ivFirstPrice = ivFirstPrice;
        this.tvCurrentMoney = tvCurrentMoney;
        this.tvDiscount = tvDiscount;
        this.tvMoney = tvMoney;
        this.tvMoneyUtil = tvMoneyUtil;
        this.tvNum = tvNum;
        this.viewSelect = viewSelect;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVipOpenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVipOpenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attach set to false, so parent only supplies layout params;
        // the explicit addView below does the attaching and throws if attachToParent is true and
        // parent is null.
        View root = inflater.inflate(R.layout.item_vip_open, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVipOpenBinding bind(@NonNull View rootView) {
        // Any missing required child breaks out with its ID for the error message.
        int id;
        missingId: {
            // This cast comes before any lookup, so a root that is not a ConstraintLayout fails
            // with ClassCastException before any ID is checked.
            ConstraintLayout clParent = (ConstraintLayout) rootView;

            id = R.id.guideline0;
            Guideline guideline0 = ViewBindings.findChildViewById(rootView, id);
            if (guideline0 == null) {
                break missingId;
            }

            id = R.id.guideline1;
            Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
            if (guideline1 == null) {
                break missingId;
            }

            id = R.id.ivFirstPrice;
            AppCompatImageView ivFirstPrice = ViewBindings.findChildViewById(rootView, id);
            if (ivFirstPrice == null) {
                break missingId;
            }

            id = R.id.tvCurrentMoney;
            TextView tvCurrentMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentMoney == null) {
                break missingId;
            }

            // If tvDiscount is missing, id still holds R.id.tvDiscount when the break runs.
            // tvMoney, tvMoneyUtil, tvNum and viewSelect are then never searched, and the message
            // names tvDiscount alone.
            id = R.id.tvDiscount;
            TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
            if (tvDiscount == null) {
                break missingId;
            }

            id = R.id.tvMoney;
            TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tvMoneyUtil;
            TextView tvMoneyUtil = ViewBindings.findChildViewById(rootView, id);
            if (tvMoneyUtil == null) {
                break missingId;
            }

            id = R.id.tvNum;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.viewSelect;
            View viewSelect = ViewBindings.findChildViewById(rootView, id);
            if (viewSelect == null) {
                break missingId;
            }

            // The root is cast again here, and it is the same object already stored in clParent,
            // so both fields hold one view.
            return new ItemVipOpenBinding((ConstraintLayout) rootView, clParent, guideline0,
                    guideline1, ivFirstPrice, tvCurrentMoney, tvDiscount, tvMoney, tvMoneyUtil,
                    tvNum, viewSelect);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
