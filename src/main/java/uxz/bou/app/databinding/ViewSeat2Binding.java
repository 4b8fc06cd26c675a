/*
 * Keeps a direct reference to every view with an ID in the view_seat2 layout, so callers need no
 * repeated lookups. The two-argument inflate builds the layout without attaching it, adds it to
 * the parent only on request, and then hands the root to bind. bind looks up each required child
 * in a fixed order and wraps each of the six included avatar layouts in its own binding class. It
 * creates the object only when every lookup succeeds. The first missing ID stops the lookups and
 * is reported by resource name in a NullPointerException, and because every field is final and set
 * once, a binding never changes which views it points to.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeView;

import uxz.bou.app.R;
import uxz.bou.app.widght.LivePlayView;
import uxz.bou.app.widght.PercentRelativeLayout;

/**
 * Implements ViewBinding so getRoot returns the inflated root typed as PercentRelativeLayout;
 * every public field is non-null once bind returns, because bind throws instead of building an
 * instance with a missing view.
 */
public final class ViewSeat2Binding implements ViewBinding {

    public final ConstraintLayout coPk1;
    public final ConstraintLayout coPk2;
    public final Guideline guideline;
    /**
     * The left include fields hold LayoutSeatUserAvatarBinding while the right ones use
     * LayoutSeatUserAvatar2Binding, so left and right seats are reached through different binding
     * classes and their inner views must be accessed through the matching type.
     */
    public final LayoutSeatUserAvatarBinding includeUserLeft0;
    public final LayoutSeatUserAvatarBinding includeUserLeft1;
    public final LayoutSeatUserAvatarBinding includeUserLeft2;
    public final LayoutSeatUserAvatar2Binding includeUserRight0;
    public final LayoutSeatUserAvatar2Binding includeUserRight1;
    public final LayoutSeatUserAvatar2Binding includeUserRight2;
    public final AppCompatImageView ivSeatUserVectorLeft;
    public final AppCompatImageView ivSeatUserVectorRight;
    public final ShapeView progress0;
    public final ShapeView progress1;
    public final AppCompatImageView progressCover;
    public final AppCompatImageView progressCoverCenter;
    public final ConstraintLayout progressLayout;
    public final TextView progressText0;
    public final TextView progressText0Cover;
    public final TextView progressText1;
    /**
     * Typed as plain View rather than TextView like progressText0Cover, so only View methods are
     * available on it without a cast.
     */
    public final View progressText1Cover;
    public final ConstraintLayout roomLayout;
    public final TextView tvPkTime;
    public final TextView tvPkTime1;
    /**
     * tvPkType and tvPkType3 are image views despite their prefix, while tvPkType1 and
     * tvPkTypeText are TextViews; check the field type before calling text methods.
     */
    public final AppCompatImageView tvPkType;
    public final TextView tvPkType1;
    public final AppCompatImageView tvPkType3;
    public final TextView tvPkTypeText;
    public final LivePlayView view0;
    public final LivePlayView view1;
    public final LivePlayView view2;
    public final LivePlayView view3;
    public final LivePlayView view4;
    public final LivePlayView view5;
    public final View viewBaseLine;
    public final View viewBottom;
    public final View viewPkType3;
    public final ConstraintLayout viewTitleBg;
    public final View viewTop;
    /**
     * The root is private and reached only through getRoot, unlike the child views, which are
     * public fields.
     */
    private final PercentRelativeLayout rootView;

    /**
     * Private so instances come only from bind, which has already checked that every argument is
     * non-null.
     */
    private ViewSeat2Binding(PercentRelativeLayout rootView, ConstraintLayout coPk1,
                             ConstraintLayout coPk2, Guideline guideline,
                             LayoutSeatUserAvatarBinding includeUserLeft0,
                             LayoutSeatUserAvatarBinding includeUserLeft1,
                             LayoutSeatUserAvatarBinding includeUserLeft2,
                             LayoutSeatUserAvatar2Binding includeUserRight0,
                             LayoutSeatUserAvatar2Binding includeUserRight1,
                             LayoutSeatUserAvatar2Binding includeUserRight2,
                             AppCompatImageView ivSeatUserVectorLeft,
                             AppCompatImageView ivSeatUserVectorRight, ShapeView progress0,
                             ShapeView progress1, AppCompatImageView progressCover,
                             AppCompatImageView progressCoverCenter,
                             ConstraintLayout progressLayout, TextView progressText0,
                             TextView progressText0Cover, TextView progressText1,
                             View progressText1Cover, ConstraintLayout roomLayout, TextView tvPkTime,
                             TextView tvPkTime1, AppCompatImageView tvPkType, TextView tvPkType1,
                             AppCompatImageView tvPkType3, TextView tvPkTypeText, LivePlayView view0,
                             LivePlayView view1, LivePlayView view2, LivePlayView view3,
                             LivePlayView view4, LivePlayView view5, View viewBaseLine,
                             View viewBottom, View viewPkType3, ConstraintLayout viewTitleBg,
                             View viewTop) {
        this.rootView = rootView;
        this.coPk1 = coPk1;
        this.coPk2 = coPk2;
        this.guideline = guideline;
        this.includeUserLeft0 = includeUserLeft0;
        this.includeUserLeft1 = includeUserLeft1;
        this.includeUserLeft2 = includeUserLeft2;
        this.includeUserRight0 = includeUserRight0;
        this.includeUserRight1 = includeUserRight1;
        this.includeUserRight2 = includeUserRight2;
        this.ivSeatUserVectorLeft = ivSeatUserVectorLeft;
        this.ivSeatUserVectorRight = ivSeatUserVectorRight;
        this.progress0 = progress0;
        this.progress1 = progress1;
        this.progressCover = progressCover;
        this.progressCoverCenter = progressCoverCenter;
        this.progressLayout = progressLayout;
        this.progressText0 = progressText0;
        this.progressText0Cover = progressText0Cover;
        this.progressText1 = progressText1;
        this.progressText1Cover = progressText1Cover;
        this.roomLayout = roomLayout;
        this.tvPkTime = tvPkTime;
        this.tvPkTime1 = tvPkTime1;
        this.tvPkType = tvPkType;
        this.tvPkType1 = tvPkType1;
        this.tvPkType3 = tvPkType3;
        this.tvPkTypeText = tvPkTypeText;
        this.view0 = view0;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        this.view5 = view5;
        this.viewBaseLine = viewBaseLine;
        this.viewBottom = viewBottom;
        this.viewPkType3 = viewPkType3;
        this.viewTitleBg = viewTitleBg;
        this.viewTop = viewTop;
    }

    @Override
    public PercentRelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent with attachToParent false, so addView is never reached; the inflater
     * then has no parent to build layout params from, and the root's layout attributes from the
     * XML are not applied until it is added somewhere.
     */
    public static ViewSeat2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null when attachToParent is true, otherwise parent.addView
     * fails; with false, parent may be null and is only used by the inflater to create layout
     * params.
     */
    public static ViewSeat2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false so the returned view is the layout's own root,
        // which bind needs, rather than the parent; attaching is done separately on the next
        // lines.
        View root = inflater.inflate(R.layout.view_seat2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Precondition: rootView must be a PercentRelativeLayout, since it is cast when the instance
     * is built; ViewBindings.findChildViewById searches its descendants for each ID in turn, and
     * the first null result skips straight to the error path.
     */
    public static ViewSeat2Binding bind(View rootView) {
        // Holds the ID of the most recent lookup, so after a break the code below the block knows
        // exactly which view was missing.
        int id;
        // Breaking out of this labeled block skips the return and falls through to the exception;
        // reaching its end normally is impossible because the block ends in a return.
        missingId:
        {
            id = R.id.coPk1;
            ConstraintLayout coPk1 = ViewBindings.findChildViewById(rootView, id);
            if (coPk1 == null) {
                break missingId;
            }

            id = R.id.coPk2;
            ConstraintLayout coPk2 = ViewBindings.findChildViewById(rootView, id);
            if (coPk2 == null) {
                break missingId;
            }

            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            // An included layout is found as a plain View by its include ID and then passed to its
            // own binding class's bind, which resolves the views inside it.
            id = R.id.includeUserLeft0;
            View includeUserLeft0 = ViewBindings.findChildViewById(rootView, id);
            if (includeUserLeft0 == null) {
                break missingId;
            }
            LayoutSeatUserAvatarBinding binding_includeUserLeft0 = LayoutSeatUserAvatarBinding.bind(includeUserLeft0);

            id = R.id.includeUserLeft1;
            View includeUserLeft1 = ViewBindings.findChildViewById(rootView, id);
            if (includeUserLeft1 == null) {
                break missingId;
            }
            LayoutSeatUserAvatarBinding binding_includeUserLeft1 = LayoutSeatUserAvatarBinding.bind(includeUserLeft1);

            id = R.id.includeUserLeft2;
            View includeUserLeft2 = ViewBindings.findChildViewById(rootView, id);
            if (includeUserLeft2 == null) {
                break missingId;
            }
            LayoutSeatUserAvatarBinding binding_includeUserLeft2 = LayoutSeatUserAvatarBinding.bind(includeUserLeft2);

            // The right-side includes go through LayoutSeatUserAvatar2Binding.bind instead of
            // LayoutSeatUserAvatarBinding.bind, matching the field types declared above.
            id = R.id.includeUserRight0;
            View includeUserRight0 = ViewBindings.findChildViewById(rootView, id);
            if (includeUserRight0 == null) {
                break missingId;
            }
            LayoutSeatUserAvatar2Binding binding_includeUserRight0 = LayoutSeatUserAvatar2Binding.bind(includeUserRight0);

            id = R.id.includeUserRight1;
            View includeUserRight1 = ViewBindings.findChildViewById(rootView, id);
            if (includeUserRight1 == null) {
                break missingId;
            }
            LayoutSeatUserAvatar2Binding binding_includeUserRight1 = LayoutSeatUserAvatar2Binding.bind(includeUserRight1);

            id = R.id.includeUserRight2;
            View includeUserRight2 = ViewBindings.findChildViewById(rootView, id);
            if (includeUserRight2 == null) {
                break missingId;
            }
            LayoutSeatUserAvatar2Binding binding_includeUserRight2 = LayoutSeatUserAvatar2Binding.bind(includeUserRight2);

            id = R.id.ivSeatUserVectorLeft;
            AppCompatImageView ivSeatUserVectorLeft = ViewBindings.findChildViewById(rootView, id);
            if (ivSeatUserVectorLeft == null) {
                break missingId;
            }

            id = R.id.ivSeatUserVectorRight;
            AppCompatImageView ivSeatUserVectorRight = ViewBindings.findChildViewById(rootView, id);
            if (ivSeatUserVectorRight == null) {
                break missingId;
            }

            id = R.id.progress0;
            ShapeView progress0 = ViewBindings.findChildViewById(rootView, id);
            if (progress0 == null) {
                break missingId;
            }

            id = R.id.progress1;
            ShapeView progress1 = ViewBindings.findChildViewById(rootView, id);
            if (progress1 == null) {
                break missingId;
            }

            id = R.id.progressCover;
            AppCompatImageView progressCover = ViewBindings.findChildViewById(rootView, id);
            if (progressCover == null) {
                break missingId;
            }

            id = R.id.progressCoverCenter;
            AppCompatImageView progressCoverCenter = ViewBindings.findChildViewById(rootView, id);
            if (progressCoverCenter == null) {
                break missingId;
            }

            // Here the resource ID uses underscores (progress_layout) while the field is
            // camelCase; room_layout and view_bottom follow the same pattern, so renaming one side
            // does not rename the other.
            id = R.id.progress_layout;
            ConstraintLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
            if (progressLayout == null) {
                break missingId;
            }

            id = R.id.progressText0;
            TextView progressText0 = ViewBindings.findChildViewById(rootView, id);
            if (progressText0 == null) {
                break missingId;
            }

            id = R.id.progressText0Cover;
            TextView progressText0Cover = ViewBindings.findChildViewById(rootView, id);
            if (progressText0Cover == null) {
                break missingId;
            }

            id = R.id.progressText1;
            TextView progressText1 = ViewBindings.findChildViewById(rootView, id);
            if (progressText1 == null) {
                break missingId;
            }

            id = R.id.progressText1Cover;
            View progressText1Cover = ViewBindings.findChildViewById(rootView, id);
            if (progressText1Cover == null) {
                break missingId;
            }

            id = R.id.room_layout;
            ConstraintLayout roomLayout = ViewBindings.findChildViewById(rootView, id);
            if (roomLayout == null) {
                break missingId;
            }

            id = R.id.tvPkTime;
            TextView tvPkTime = ViewBindings.findChildViewById(rootView, id);
            if (tvPkTime == null) {
                break missingId;
            }

            id = R.id.tvPkTime1;
            TextView tvPkTime1 = ViewBindings.findChildViewById(rootView, id);
            if (tvPkTime1 == null) {
                break missingId;
            }

            id = R.id.tvPkType;
            AppCompatImageView tvPkType = ViewBindings.findChildViewById(rootView, id);
            if (tvPkType == null) {
                break missingId;
            }

            id = R.id.tvPkType1;
            TextView tvPkType1 = ViewBindings.findChildViewById(rootView, id);
            if (tvPkType1 == null) {
                break missingId;
            }

            id = R.id.tvPkType3;
            AppCompatImageView tvPkType3 = ViewBindings.findChildViewById(rootView, id);
            if (tvPkType3 == null) {
                break missingId;
            }

            id = R.id.tvPkTypeText;
            TextView tvPkTypeText = ViewBindings.findChildViewById(rootView, id);
            if (tvPkTypeText == null) {
                break missingId;
            }

            id = R.id.view0;
            LivePlayView view0 = ViewBindings.findChildViewById(rootView, id);
            if (view0 == null) {
                break missingId;
            }

            id = R.id.view1;
            LivePlayView view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            id = R.id.view2;
            LivePlayView view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            id = R.id.view3;
            LivePlayView view3 = ViewBindings.findChildViewById(rootView, id);
            if (view3 == null) {
                break missingId;
            }

            id = R.id.view4;
            LivePlayView view4 = ViewBindings.findChildViewById(rootView, id);
            if (view4 == null) {
                break missingId;
            }

            id = R.id.view5;
            LivePlayView view5 = ViewBindings.findChildViewById(rootView, id);
            if (view5 == null) {
                break missingId;
            }

            id = R.id.viewBaseLine;
            View viewBaseLine = ViewBindings.findChildViewById(rootView, id);
            if (viewBaseLine == null) {
                break missingId;
            }

            id = R.id.view_bottom;
            View viewBottom = ViewBindings.findChildViewById(rootView, id);
            if (viewBottom == null) {
                break missingId;
            }

            id = R.id.viewPkType3;
            View viewPkType3 = ViewBindings.findChildViewById(rootView, id);
            if (viewPkType3 == null) {
                break missingId;
            }

            id = R.id.viewTitleBg;
            ConstraintLayout viewTitleBg = ViewBindings.findChildViewById(rootView, id);
            if (viewTitleBg == null) {
                break missingId;
            }

            id = R.id.viewTop;
            View viewTop = ViewBindings.findChildViewById(rootView, id);
            if (viewTop == null) {
                break missingId;
            }

            // The cast to PercentRelativeLayout happens only after all lookups succeed, so a root
            // of another type throws ClassCastException rather than the missing-ID error.
            return new ViewSeat2Binding((PercentRelativeLayout) rootView, coPk1, coPk2, guideline,
                    binding_includeUserLeft0, binding_includeUserLeft1, binding_includeUserLeft2,
                    binding_includeUserRight0, binding_includeUserRight1, binding_includeUserRight2,
                    ivSeatUserVectorLeft, ivSeatUserVectorRight, progress0, progress1, progressCover,
                    progressCoverCenter, progressLayout, progressText0, progressText0Cover,
                    progressText1, progressText1Cover, roomLayout, tvPkTime, tvPkTime1, tvPkType,
                    tvPkType1, tvPkType3, tvPkTypeText, view0, view1, view2, view3, view4, view5,
                    viewBaseLine, viewBottom, viewPkType3, viewTitleBg, viewTop);
        }
        // getResourceName turns the numeric ID back into the package:type/entry form, so a missing
        // viewTop, for example, is reported by its full resource name instead of an integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here, at bind time, means a layout that lacks a required ID is caught when the
        // view is created rather than later when a field is used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
