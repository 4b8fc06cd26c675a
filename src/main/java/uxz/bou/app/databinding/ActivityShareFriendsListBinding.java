package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uxz.bou.app.R;
import uxz.bou.app.widght.IndexSideBar;
import uxz.bou.app.widght.StatusBarView;

/**
 * Class with view bindings for R.layout.activity_share_friends_list.
 */
public final class ActivityShareFriendsListBinding implements ViewBinding {
    /**
     * Root of activity_share_friends_list. It is also exposed as main, because the root view
     * carries that id.
     */
    private final @NonNull ConstraintLayout rootView;

    /**
     * Binding for {@link uxz.bou.app.R.id#indexBar}.
     */
    public final @NonNull IndexSideBar indexBar;

    /**
     * Binding for {@link uxz.bou.app.R.id#iv_back}.
     */
    public final @NonNull ImageView ivBack;

    /**
     * Binding for {@link uxz.bou.app.R.id#main}.
     */
    public final @NonNull ConstraintLayout main;

    /**
     * Binding for {@link uxz.bou.app.R.id#recyclerView}.
     */
    public final @NonNull RecyclerView recyclerView;

    /**
     * Binding for {@link uxz.bou.app.R.id#statusBarView}.
     */
    public final @NonNull StatusBarView statusBarView;

    /**
     * Binding for {@link uxz.bou.app.R.id#title}.
     */
    public final @NonNull TextView title;

    private ActivityShareFriendsListBinding(@NonNull ConstraintLayout rootView,
            @NonNull IndexSideBar indexBar, @NonNull ImageView ivBack, @NonNull ConstraintLayout main,
            @NonNull RecyclerView recyclerView, @NonNull StatusBarView statusBarView,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.indexBar = indexBar;
        this.ivBack = ivBack;
        this.main = main;
        this.recyclerView = recyclerView;
        this.statusBarView = statusBarView;
        this.title = title;
    }

    @Override
    public @NonNull ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate view binding object for R.layout.activity_share_friends_list from inflater and parent.
     * You can use this method if you have LayoutInflater and when you want to attach inflated view to parent.
     * Example:
     * <pre>
     * LayoutInflater layoutInflater = ...
     * ViewGroup parent = ...
     * ActivityShareFriendsListBinding bind = ActivityShareFriendsListBinding.inflate(layoutInflater, parent, false);
     * parent.addView(bind.getRoot(), 0); // Add in specific position.
     * </pre>
     * @param inflater {@link LayoutInflater#from(Context)}, can be gotten like <code>LayoutInflater.from(context)</code>
     * @param parent container for inflated view, like {@link ViewGroup}
     * @param attachToParent {@code true} to add the inflated view to {@code parent}
     * @return inflated view binding object
     */
    public static @NonNull ActivityShareFriendsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only supplies layout params. Attaching is done below, so a null parent is fine
        // unless attachToParent is true.
        View root = inflater.inflate(R.layout.activity_share_friends_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Inflate view binding object for R.layout.activity_share_friends_list from inflater.
     * You can use this method if you have LayoutInflater.
     * @param inflater {@link LayoutInflater#from(Context)}, can be gotten like <code>LayoutInflater.from(context)</code>
     * @return inflated view binding object
     */
    public static @NonNull ActivityShareFriendsListBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Bind new view binding object for R.layout.activity_share_friends_list by root view.
     * @return view binding object
     */
    public static @NonNull ActivityShareFriendsListBinding bind(@NonNull View rootView) {

        // Tracks the lookup in progress. The exception reports the first missing view in the order
        // indexBar, iv_back, recyclerView, statusBarView, title.
        int id;
        missingId: {
            id = R.id.indexBar;
            // A view with this id but another type throws ClassCastException on assignment rather
            // than the missing-view exception.
            IndexSideBar indexBar = ViewBindings.findChildViewById(rootView, id);
            if (indexBar == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            // findChildViewById does not match the root, so main comes from a cast. It is never
            // null and never named in the error message.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.statusBarView;
            StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
            if (statusBarView == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order. rootView and main are the
            // same object passed twice.
            return new ActivityShareFriendsListBinding((ConstraintLayout) rootView, indexBar, ivBack,
                    main, recyclerView, statusBarView, title);
        }
        // Reached only through a break, so id names the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
