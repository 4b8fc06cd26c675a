/*
 * Holds typed references to the views of the activity_anchor_center layout so callers reach them
 * without repeated id lookups. Either inflate overload builds the view tree and hands it to bind.
 * bind looks up each required child by id in a fixed order, then passes all of them, with the
 * root, to the private constructor. The resulting object is immutable: every field is final and
 * set once. A binding is returned only after every lookup succeeds, so no field holds null; a
 * missing child aborts binding with a NullPointerException naming its id.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import uxz.bou.app.R;
import uxz.bou.app.widght.StatusBarView;

/**
 * Implements ViewBinding so getRoot exposes the inflated root; the public fields are the only
 * other API and carry no behaviour of their own.
 */
public final class ActivityAnchorCenterBinding implements ViewBinding {
    /**
     * The inflated root itself, kept private and exposed through getRoot; bind casts the passed
     * view to ConstraintLayout only after every child lookup has succeeded.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Every public view field from here on is found by its layout id beneath the root during bind,
     * and none of them is the root itself.
     */
    @NonNull
    public final TextView allDay;

    @NonNull
    public final TextView allMoney;

    @NonNull
    public final TextView allMoneyGift;

    @NonNull
    public final TextView allTime;

    @NonNull
    public final ConstraintLayout co1;

    @NonNull
    public final ConstraintLayout co2;

    @NonNull
    public final TextView day1;

    @NonNull
    public final TextView day30;

    @NonNull
    public final TextView day7;

    @NonNull
    public final TextView dayAll;

    @NonNull
    public final ImageView ims;

    @NonNull
    public final ShapeableImageView ivAvatar;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final LinearLayoutCompat ll;

    @NonNull
    public final LinearLayoutCompat ll1;

    @NonNull
    public final LinearLayoutCompat ll11;

    @NonNull
    public final LinearLayoutCompat ll2;

    @NonNull
    public final TextView pauseTime;

    /**
     * Only found here, with no adapter or layout manager set, so any configuration is left to the
     * code that uses the binding.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView t11;

    @NonNull
    public final TextView t22;

    /**
     * Typed as the app's StatusBarView rather than a platform class, so callers need no cast to
     * use it.
     */
    @NonNull
    public final StatusBarView title;

    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View topBg;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tvFansNumber;

    @NonNull
    public final TextView tvGoldNumber;

    @NonNull
    public final TextView tvLevelDesc;

    @NonNull
    public final TextView tvMsgNumber;

    @NonNull
    public final TextView tvPauseTime;

    @NonNull
    public final TextView tvTimeLength;

    @NonNull
    public final TextView tvTotal;

    @NonNull
    public final TextView tvUpdateTime;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final TextView tvUserNumber;

    @NonNull
    public final TextView tvXyNumber;

    @NonNull
    public final TextView zr;

    @NonNull
    public final TextView zr1;

    /**
     * Private, so a binding can only come from bind, which has already checked every argument for
     * null. The argument order must match the call in bind exactly: many arguments share the
     * TextView type, so a swap would still compile but bind the wrong views.
     */
    private ActivityAnchorCenterBinding(@NonNull ConstraintLayout rootView, @NonNull TextView allDay,
            @NonNull TextView allMoney, @NonNull TextView allMoneyGift, @NonNull TextView allTime,
            @NonNull ConstraintLayout co1, @NonNull ConstraintLayout co2, @NonNull TextView day1,
            @NonNull TextView day30, @NonNull TextView day7, @NonNull TextView dayAll, @NonNull ImageView ims,
            @NonNull ShapeableImageView ivAvatar, @NonNull ImageView ivIcon, @NonNull LinearLayoutCompat ll,
            @NonNull LinearLayoutCompat ll1, @NonNull LinearLayoutCompat ll11, @NonNull LinearLayoutCompat ll2,
            @NonNull TextView pauseTime, @NonNull RecyclerView recyclerView, @NonNull TextView t11,
            @NonNull TextView t22, @NonNull StatusBarView title, @NonNull View topBg, @NonNull TextView tv2,
            @NonNull TextView tvFansNumber, @NonNull TextView tvGoldNumber, @NonNull TextView tvLevelDesc,
            @NonNull TextView tvMsgNumber, @NonNull TextView tvPauseTime, @NonNull TextView tvTimeLength,
            @NonNull TextView tvTotal, @NonNull TextView tvUpdateTime, @NonNull TextView tvUserName,
            @NonNull TextView tvUserNumber, @NonNull TextView tvXyNumber, @NonNull TextView zr,
            @NonNull TextView zr1) {
        // Plain assignments with no checks; the non-null guarantee rests entirely on bind.
        this.rootView = rootView;
        this.allDay = allDay;
        this.allMoney = allMoney;
        this.allMoneyGift = allMoneyGift;
        this.allTime = allTime;
        this.co1 = co1;
        this.co2 = co2;
        this.day1 = day1;
        this.day30 = day30;
        this.day7 = day7;
        this.dayAll = dayAll;
        this.ims = ims;
        this.ivAvatar = ivAvatar;
        this.ivIcon = ivIcon;
        this.ll = ll;
        this.ll1 = ll1;
        this.ll11 = ll11;
        this.ll2 = ll2;
        this.pauseTime = pauseTime;
        this.recyclerView = recyclerView;
        this.t11 = t11;
        this.t22 = t22;
        this.title = title;
        this.topBg = topBg;
        this.tv2 = tv2;
        this.tvFansNumber = tvFansNumber;
        this.tvGoldNumber = tvGoldNumber;
        this.tvLevelDesc = tvLevelDesc;
        this.tvMsgNumber = tvMsgNumber;
        this.tvPauseTime = tvPauseTime;
        this.tvTimeLength = tvTimeLength;
        this.tvTotal = tvTotal;
        this.tvUpdateTime = tvUpdateTime;
        this.tvUserName = tvUserName;
        this.tvUserNumber = tvUserNumber;
        this.tvXyNumber = tvXyNumber;
        this.zr = zr;
        this.zr1 = zr1;
    }

    /**
     * Returns the same ConstraintLayout that was passed to bind, not a copy and not a fresh
     * lookup.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's XML layout params are not resolved against any
     * container; use the three-argument form when a parent is known.
     */
    @NonNull
    public static ActivityAnchorCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because it is dereferenced directly to
     * add the root.
     */
    @NonNull
    public static ActivityAnchorCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always passes false and attaches by hand below. Passing parent still lets the inflater
        // build layout params for the root. Attaching separately keeps root as the inflated
        // layout, whereas inflate with attaching would return the parent.
        View root = inflater.inflate(R.layout.activity_anchor_center, parent, false);
        if (attachToParent) {
            // addView uses the layout params the inflater generated from parent.
            parent.addView(root);
        }
        // Binding runs after attaching, so if a child is missing the exception is thrown with the
        // root already added to parent.
        return bind(root);
    }

    /**
     * Works on any view tree built from this layout, not only one from inflate. Lookups run in
     * field order, and the root is cast to ConstraintLayout only at the end.
     */
    @NonNull
    public static ActivityAnchorCenterBinding bind(@NonNull View rootView) {
        // The first missing child breaks out with its id kept for the error message.
        int id;
        // The labeled block ends in a return, so it can never complete normally; reaching the code
        // after it means a break fired.
        missingId: {
            // Each id is stored before its lookup so that, when the null check breaks out, id
            // names exactly the view that failed.
            id = R.id.allDay;
            // findChildViewById returns null when no view under rootView carries the id. Its
            // generic result is cast to the declared type at this assignment, so a view of another
            // type under that id fails with ClassCastException here instead of the missing-view
            // error.
            TextView allDay = ViewBindings.findChildViewById(rootView, id);
            if (allDay == null) {
                break missingId;
            }

            id = R.id.allMoney;
            TextView allMoney = ViewBindings.findChildViewById(rootView, id);
            if (allMoney == null) {
                break missingId;
            }

            id = R.id.allMoneyGift;
            TextView allMoneyGift = ViewBindings.findChildViewById(rootView, id);
            if (allMoneyGift == null) {
                break missingId;
            }

            id = R.id.allTime;
            TextView allTime = ViewBindings.findChildViewById(rootView, id);
            if (allTime == null) {
                break missingId;
            }

            id = R.id.co1;
            ConstraintLayout co1 = ViewBindings.findChildViewById(rootView, id);
            if (co1 == null) {
                break missingId;
            }

            id = R.id.co2;
            ConstraintLayout co2 = ViewBindings.findChildViewById(rootView, id);
            if (co2 == null) {
                break missingId;
            }

            id = R.id.day1;
            TextView day1 = ViewBindings.findChildViewById(rootView, id);
            if (day1 == null) {
                break missingId;
            }

            id = R.id.day30;
            TextView day30 = ViewBindings.findChildViewById(rootView, id);
            if (day30 == null) {
                break missingId;
            }

            id = R.id.day7;
            TextView day7 = ViewBindings.findChildViewById(rootView, id);
            if (day7 == null) {
                break missingId;
            }

            id = R.id.dayAll;
            TextView dayAll = ViewBindings.findChildViewById(rootView, id);
            if (dayAll == null) {
                break missingId;
            }

            id = R.id.ims;
            ImageView ims = ViewBindings.findChildViewById(rootView, id);
            if (ims == null) {
                break missingId;
            }

            // The layout id uses underscores (iv_avatar) while the field is ivAvatar; the error
            // message shows the id, not the field name.
            id = R.id.iv_avatar;
            ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.ll;
            LinearLayoutCompat ll = ViewBindings.findChildViewById(rootView, id);
            if (ll == null) {
                break missingId;
            }

            id = R.id.ll1;
            LinearLayoutCompat ll1 = ViewBindings.findChildViewById(rootView, id);
            if (ll1 == null) {
                break missingId;
            }

            id = R.id.ll11;
            LinearLayoutCompat ll11 = ViewBindings.findChildViewById(rootView, id);
            if (ll11 == null) {
                break missingId;
            }

            id = R.id.ll2;
            LinearLayoutCompat ll2 = ViewBindings.findChildViewById(rootView, id);
            if (ll2 == null) {
                break missingId;
            }

            id = R.id.pauseTime;
            TextView pauseTime = ViewBindings.findChildViewById(rootView, id);
            if (pauseTime == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.t11;
            TextView t11 = ViewBindings.findChildViewById(rootView, id);
            if (t11 == null) {
                break missingId;
            }

            id = R.id.t22;
            TextView t22 = ViewBindings.findChildViewById(rootView, id);
            if (t22 == null) {
                break missingId;
            }

            id = R.id.title;
            StatusBarView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Fetched as a plain View, so any view type under top_bg is accepted.
            id = R.id.top_bg;
            View topBg = ViewBindings.findChildViewById(rootView, id);
            if (topBg == null) {
                break missingId;
            }

            id = R.id.tv_2;
            TextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv_fans_number;
            TextView tvFansNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvFansNumber == null) {
                break missingId;
            }

            id = R.id.tv_gold_number;
            TextView tvGoldNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvGoldNumber == null) {
                break missingId;
            }

            id = R.id.tv_level_desc;
            TextView tvLevelDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvLevelDesc == null) {
                break missingId;
            }

            id = R.id.tv_msg_number;
            TextView tvMsgNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvMsgNumber == null) {
                break missingId;
            }

            // This id is camel case, unlike its underscored neighbours, and is a separate lookup
            // from pauseTime earlier; both views must exist.
            id = R.id.tvPauseTime;
            TextView tvPauseTime = ViewBindings.findChildViewById(rootView, id);
            if (tvPauseTime == null) {
                break missingId;
            }

            id = R.id.tv_time_length;
            TextView tvTimeLength = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeLength == null) {
                break missingId;
            }

            id = R.id.tv_total;
            TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvTotal == null) {
                break missingId;
            }

            id = R.id.tv_update_time;
            TextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
            if (tvUpdateTime == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            id = R.id.tv_user_number;
            TextView tvUserNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvUserNumber == null) {
                break missingId;
            }

            id = R.id.tv_xy_number;
            TextView tvXyNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvXyNumber == null) {
                break missingId;
            }

            id = R.id.zr;
            TextView zr = ViewBindings.findChildViewById(rootView, id);
            if (zr == null) {
                break missingId;
            }

            // Last required lookup; the constructor runs only once zr1 is also found.
            id = R.id.zr1;
            TextView zr1 = ViewBindings.findChildViewById(rootView, id);
            if (zr1 == null) {
                break missingId;
            }

            // The root cast happens here, after all lookups. A tree with both a missing child and
            // a wrong root type reports the missing child first. A complete tree whose root is not
            // a ConstraintLayout throws ClassCastException.
            return new ActivityAnchorCenterBinding((ConstraintLayout) rootView, allDay, allMoney, allMoneyGift,
                    allTime, co1, co2, day1, day30, day7, dayAll, ims, ivAvatar, ivIcon, ll, ll1, ll11, ll2, pauseTime,
                    recyclerView, t11, t22, title, topBg, tv2, tvFansNumber, tvGoldNumber, tvLevelDesc, tvMsgNumber,
                    tvPauseTime, tvTimeLength, tvTotal, tvUpdateTime, tvUserName, tvUserNumber, tvXyNumber, zr, zr1);
        }
            // Reached only through a break. getResourceName gives package:type/entry text. For
            // example, if the layout lacks tv_total, every lookup before it succeeds and the
            // message ends with uxz.bou.app:id/tv_total. The local shares its name with the label
            // without clashing, because Java keeps labels apart from variables.
            String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers of bind and inflate never receive a
        // partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
