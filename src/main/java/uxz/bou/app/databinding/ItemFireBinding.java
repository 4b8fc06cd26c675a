/*
 * Gives callers typed access to the item_fire layout: two ShapeableImageViews, a View named line,
 * three text views, a Space, four AppCompatImageViews and the root ConstraintLayout. inflate
 * builds the layout and passes its root to bind. bind finds eleven children by id, in field order,
 * and casts the root to fill phItem partway through. The first child it cannot find stops
 * construction with a NullPointerException that names that child's id.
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
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import uxz.bou.app.R;

public final class ItemFireBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ShapeableImageView header;

    @NonNull
    public final ShapeableImageView headerOver;

    @NonNull
    public final View line;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView next;

    @NonNull
    public final TextView num;

    /**
     * This is the same object as rootView. bind fills it from the root cast, not from a lookup.
     */
    @NonNull
    public final ConstraintLayout phItem;

    /**
     * This is the Space class from androidx.legacy.widget, not android.widget.Space. The view
     * under the id space must be of this class.
     */
    @NonNull
    public final Space space;

    @NonNull
    public final AppCompatImageView tvLevel;

    /**
     * The tv-prefixed fields are AppCompatImageView, not TextView. Callers must treat them as
     * image views.
     */
    @NonNull
    public final AppCompatImageView tvLove;

    @NonNull
    public final AppCompatImageView tvSh;

    @NonNull
    public final AppCompatImageView tvVip;

    private ItemFireBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView header,
            @NonNull ShapeableImageView headerOver, @NonNull View line, @NonNull TextView name,
            @NonNull TextView next, @NonNull TextView num, @NonNull ConstraintLayout phItem,
            @NonNull Space space, @NonNull AppCompatImageView tvLevel,
            @NonNull AppCompatImageView tvLove, @NonNull AppCompatImageView tvSh,
            @NonNull AppCompatImageView tvVip) {
        this.rootView = rootView;
        this.header = header;
        this.headerOver = headerOver;
        this.line = line;
        this.name = name;
        this.next = next;
        this.num = num;
        this.phItem = phItem;
        this.space = space;
        this.tvLevel = tvLevel;
        this.tvLove = tvLove;
        this.tvSh = tvSh;
        this.tvVip = tvVip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFireBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFireBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so it returns the layout's own root even when parent is
        // given. Passing parent only shapes the root's LayoutParams.
        View root = inflater.inflate(R.layout.item_fire, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFireBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each lookup stores its id first. If num is missing, for example, id is left at num
            // and the break skips phItem and the four AppCompatImageView lookups.
            id = R.id.header;
            ShapeableImageView header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.headerOver;
            ShapeableImageView headerOver = ViewBindings.findChildViewById(rootView, id);
            if (headerOver == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.next;
            TextView next = ViewBindings.findChildViewById(rootView, id);
            if (next == null) {
                break missingId;
            }

            id = R.id.num;
            TextView num = ViewBindings.findChildViewById(rootView, id);
            if (num == null) {
                break missingId;
            }

            // The cast runs after six lookups have succeeded. A root of the wrong type therefore
            // fails with a ClassCastException only if header through num are all present.
            ConstraintLayout phItem = (ConstraintLayout) rootView;

            id = R.id.space;
            Space space = ViewBindings.findChildViewById(rootView, id);
            if (space == null) {
                break missingId;
            }

            id = R.id.tvLevel;
            AppCompatImageView tvLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvLevel == null) {
                break missingId;
            }

            id = R.id.tvLove;
            AppCompatImageView tvLove = ViewBindings.findChildViewById(rootView, id);
            if (tvLove == null) {
                break missingId;
            }

            id = R.id.tvSh;
            AppCompatImageView tvSh = ViewBindings.findChildViewById(rootView, id);
            if (tvSh == null) {
                break missingId;
            }

            id = R.id.tvVip;
            AppCompatImageView tvVip = ViewBindings.findChildViewById(rootView, id);
            if (tvVip == null) {
                break missingId;
            }

            // The root is passed as rootView and again as phItem, so getRoot and phItem return the
            // same view.
            return new ItemFireBinding((ConstraintLayout) rootView, header, headerOver, line, name,
                    next, num, phItem, space, tvLevel, tvLove, tvSh, tvVip);
        }
        // getResourceName turns the integer id left by the failed lookup into a readable name for
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
