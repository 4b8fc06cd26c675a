/*
 * Binds the views of the activity_anchor_recruitment layout. The inflate overloads build the tree
 * and call bind, which looks up four children by id and passes them, with the root, to the private
 * constructor. The root doubles as the main field, and a missing child stops binding with a
 * NullPointerException naming its id.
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
import uxz.bou.app.widght.StatusBarView;

public final class ActivityAnchorRecruitmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView; bind assigns the root here without searching for an id.
     */
    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final StatusBarView title;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tvAgree;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    private ActivityAnchorRecruitmentBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout main,
            @NonNull StatusBarView title, @NonNull TextView tv1, @NonNull TextView tvAgree,
            @NonNull TextView tvContent, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.main = main;
        this.title = title;
        this.tv1 = tv1;
        this.tvAgree = tvAgree;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAnchorRecruitmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAnchorRecruitmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // As in ActivityAnchorCenterBinding, inflating with false and then calling addView keeps
        // root as the returned view; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_anchor_recruitment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAnchorRecruitmentBinding bind(@NonNull View rootView) {
        // The first missing child breaks out with its id kept for the error message.
        int id;
        missingId: {
            // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
            // ClassCastException at once, ahead of any missing-view error.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.title;
            StatusBarView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            // For example, if tv_agree is absent, title and tv1 are found, id then holds
            // R.id.tv_agree, and the message ends with uxz.bou.app:id/tv_agree.
            id = R.id.tv_agree;
            TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
            if (tvAgree == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ActivityAnchorRecruitmentBinding((ConstraintLayout) rootView, main, title, tv1, tvAgree,
                    tvContent, tvTitle);
        }
            // Runs only after a break; getResourceName turns the stored id into package:type/entry
            // text for the message.
            String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
