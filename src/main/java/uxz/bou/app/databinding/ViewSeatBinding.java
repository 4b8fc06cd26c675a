/*
 * Holds references to the eleven identified child views of the view_seat layout, plus its root
 * RelativeLayout. The root is kept twice, in the private rootLayout that getRoot returns and in
 * the public rootView field, and bind passes the same cast object for both. inflate builds the
 * layout unattached, adds it to the parent if asked, and passes the root to bind. bind then looks
 * up each child in order and throws a NullPointerException naming the first missing ID.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.hjq.widget.view.DrawableTextView;

import uxz.bou.app.R;

public final class ViewSeatBinding implements ViewBinding {
    public final DrawableTextView dtvName;
    public final ShapeTextView dtvRankName;
    public final AppCompatImageView ivPkIcon;
    public final AppCompatImageView ivProp;
    public final TextView numIv;
    public final ImageView streakIv;
    public final TextView streakTv;
    public final TextView streakTv2;
    public final TextView tvTotalNum;
    public final ImageView voiceIv;
    public final AppCompatImageView wait;
    /**
     * Backs getRoot; it is always the same object as the public rootView field below.
     */
    private final RelativeLayout rootLayout;
    /**
     * Public alias of the root so callers can reach it as a field as well as through getRoot.
     */
    public final RelativeLayout rootView;

    private ViewSeatBinding(RelativeLayout rootLayout, DrawableTextView dtvName,
                            ShapeTextView dtvRankName, AppCompatImageView ivPkIcon,
                            AppCompatImageView ivProp, TextView numIv, RelativeLayout rootView,
                            ImageView streakIv, TextView streakTv, TextView streakTv2,
                            TextView tvTotalNum, ImageView voiceIv, AppCompatImageView wait) {
        this.rootLayout = rootLayout;
        this.dtvName = dtvName;
        this.dtvRankName = dtvRankName;
        this.ivPkIcon = ivPkIcon;
        this.ivProp = ivProp;
        this.numIv = numIv;
        this.rootView = rootView;
        this.streakIv = streakIv;
        this.streakTv = streakTv;
        this.streakTv2 = streakTv2;
        this.tvTotalNum = tvTotalNum;
        this.voiceIv = voiceIv;
        this.wait = wait;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    public static ViewSeatBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null when attachToParent is true; the layout is inflated
     * with attachToRoot false so the returned view is its own root for bind.
     */
    public static ViewSeatBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_seat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Precondition: rootView must be a RelativeLayout; each lookup that returns null breaks out of
     * the block with id still naming that view.
     */
    public static ViewSeatBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.dtvName;
            DrawableTextView dtvName = ViewBindings.findChildViewById(rootView, id);
            if (dtvName == null) {
                break missingId;
            }

            id = R.id.dtvRankName;
            ShapeTextView dtvRankName = ViewBindings.findChildViewById(rootView, id);
            if (dtvRankName == null) {
                break missingId;
            }

            id = R.id.ivPkIcon;
            AppCompatImageView ivPkIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivPkIcon == null) {
                break missingId;
            }

            id = R.id.ivProp;
            AppCompatImageView ivProp = ViewBindings.findChildViewById(rootView, id);
            if (ivProp == null) {
                break missingId;
            }

            id = R.id.numIv;
            TextView numIv = ViewBindings.findChildViewById(rootView, id);
            if (numIv == null) {
                break missingId;
            }

            // The cast sits between lookups but does not change id; a non-RelativeLayout root
            // whose first five views are present throws ClassCastException here before the
            // remaining views are checked.
            RelativeLayout rootLayout = (RelativeLayout) rootView;

            id = R.id.streakIv;
            ImageView streakIv = ViewBindings.findChildViewById(rootView, id);
            if (streakIv == null) {
                break missingId;
            }

            id = R.id.streakTv;
            TextView streakTv = ViewBindings.findChildViewById(rootView, id);
            if (streakTv == null) {
                break missingId;
            }

            id = R.id.streakTv2;
            TextView streakTv2 = ViewBindings.findChildViewById(rootView, id);
            if (streakTv2 == null) {
                break missingId;
            }

            id = R.id.tvTotalNum;
            TextView tvTotalNum = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalNum == null) {
                break missingId;
            }

            id = R.id.voiceIv;
            ImageView voiceIv = ViewBindings.findChildViewById(rootView, id);
            if (voiceIv == null) {
                break missingId;
            }

            id = R.id.wait;
            AppCompatImageView wait = ViewBindings.findChildViewById(rootView, id);
            if (wait == null) {
                break missingId;
            }

            // rootLayout is passed twice, once as the getRoot value and once as the public
            // rootView, so both fields refer to the same view.
            return new ViewSeatBinding(rootLayout, dtvName, dtvRankName, ivPkIcon,
                    ivProp, numIv, rootLayout, streakIv, streakTv, streakTv2, tvTotalNum, voiceIv,
                    wait);
        }
        // Translates the failing ID to its resource name so the exception message identifies which
        // required view the layout lacked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
