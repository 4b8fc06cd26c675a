package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import uxz.bou.app.R;

/**
 * Class with view bindings for R.layout.activity_room_cover.
 */
public final class ActivityRoomCoverBinding implements ViewBinding {
    /**
     * The layout's root is the image view itself, so this field and ivCover hold the same object
     * once bind has run.
     */
    private final @NonNull AppCompatImageView rootView;

    /**
     * Binding for {@link uxz.bou.app.R.id#iv_cover}.
     */
    public final @NonNull AppCompatImageView ivCover;

    private ActivityRoomCoverBinding(@NonNull AppCompatImageView rootView,
            @NonNull AppCompatImageView ivCover) {
        this.rootView = rootView;
        this.ivCover = ivCover;
    }

    @Override
    public @NonNull AppCompatImageView getRoot() {
        return rootView;
    }

    /**
     * Inflate view binding object for R.layout.activity_room_cover from inflater and parent.
     * You can use this method if you have LayoutInflater and when you want to attach inflated view to parent.
     * Example:
     * <pre>
     * LayoutInflater layoutInflater = ...
     * ViewGroup parent = ...
     * ActivityRoomCoverBinding bind = ActivityRoomCoverBinding.inflate(layoutInflater, parent, false);
     * parent.addView(bind.getRoot(), 0); // Add in specific position.
     * </pre>
     * @param inflater {@link LayoutInflater#from(Context)}, can be gotten like <code>LayoutInflater.from(context)</code>
     * @param parent container for inflated view, like {@link ViewGroup}
     * @param attachToParent {@code true} to add the inflated view to {@code parent}
     * @return inflated view binding object
     */
    public static @NonNull ActivityRoomCoverBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false still lets parent supply layout params for the
        // root. The view is added by hand below, so both paths return through bind.
        View root = inflater.inflate(R.layout.activity_room_cover, parent, false);
        if (attachToParent) {
            // A null parent throws NullPointerException here when attachToParent is true; the
            // single-argument overload avoids that by passing false.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Inflate view binding object for R.layout.activity_room_cover from inflater.
     * You can use this method if you have LayoutInflater.
     * @param inflater {@link LayoutInflater#from(Context)}, can be gotten like <code>LayoutInflater.from(context)</code>
     * @return inflated view binding object
     */
    public static @NonNull ActivityRoomCoverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Bind new view binding object for R.layout.activity_room_cover by root view.
     * @return view binding object
     */
    public static @NonNull ActivityRoomCoverBinding bind(@NonNull View rootView) {
        // Checked explicitly because no child lookup follows that would fail on a null root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // There is no lookup because the root carries iv_cover itself. A root of any other type
        // throws ClassCastException here.
        AppCompatImageView ivCover = (AppCompatImageView) rootView;

        return new ActivityRoomCoverBinding((AppCompatImageView) rootView, ivCover);
    }
}
