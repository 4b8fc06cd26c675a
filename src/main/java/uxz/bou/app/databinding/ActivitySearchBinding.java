package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.hjq.shape.view.ShapeEditText;

import uxz.bou.app.R;
import uxz.bou.app.widght.StatusBarView;

/**
 * Class with view bindings for R.layout.activity_search.
 */
public final class ActivitySearchBinding implements ViewBinding {
    /**
     * Holds the thirteen required views of activity_search. Any absent view aborts bind, so every
     * field is non-null once an instance exists.
     */
    private final @NonNull ConstraintLayout rootView;

    /**
     * Binding for {@link uxz.bou.app.R.id#back}.
     */
    public final @NonNull TextView back;

    /**
     * Binding for {@link uxz.bou.app.R.id#clear}.
     */
    public final @NonNull ImageView clear;

    /**
     * Binding for {@link uxz.bou.app.R.id#co}.
     */
    public final @NonNull ConstraintLayout co;

    /**
     * Binding for {@link uxz.bou.app.R.id#et}.
     */
    public final @NonNull ShapeEditText et;

    /**
     * Binding for {@link uxz.bou.app.R.id#g1}.
     */
    public final @NonNull Group g1;

    /**
     * Binding for {@link uxz.bou.app.R.id#hisList}.
     */
    public final @NonNull RecyclerView hisList;

    /**
     * Binding for {@link uxz.bou.app.R.id#list}.
     */
    public final @NonNull RecyclerView list;

    /**
     * Binding for {@link uxz.bou.app.R.id#search}.
     */
    public final @NonNull TextView search;

    /**
     * Binding for {@link uxz.bou.app.R.id#statusBarView}.
     */
    public final @NonNull StatusBarView statusBarView;

    /**
     * Binding for {@link uxz.bou.app.R.id#t1}.
     */
    public final @NonNull TextView t1;

    /**
     * Binding for {@link uxz.bou.app.R.id#t2}.
     */
    public final @NonNull TextView t2;

    /**
     * Binding for {@link uxz.bou.app.R.id#tabs}.
     */
    public final @NonNull SlidingTabLayout tabs;

    /**
     * Binding for {@link uxz.bou.app.R.id#viewPager}.
     */
    public final @NonNull ViewPager viewPager;

    private ActivitySearchBinding(@NonNull ConstraintLayout rootView, @NonNull TextView back,
            @NonNull ImageView clear, @NonNull ConstraintLayout co, @NonNull ShapeEditText et,
            @NonNull Group g1, @NonNull RecyclerView hisList, @NonNull RecyclerView list,
            @NonNull TextView search, @NonNull StatusBarView statusBarView, @NonNull TextView t1,
            @NonNull TextView t2, @NonNull SlidingTabLayout tabs, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.back = back;
        this.clear = clear;
        this.co = co;
        this.et = et;
        this.g1 = g1;
        this.hisList = hisList;
        this.list = list;
        this.search = search;
        this.statusBarView = statusBarView;
        this.t1 = t1;
        this.t2 = t2;
        this.tabs = tabs;
        this.viewPager = viewPager;
    }

    @Override
    public @NonNull ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate view binding object for R.layout.activity_search from inflater and parent.
     * You can use this method if you have LayoutInflater and when you want to attach inflated view to parent.
     * Example:
     * <pre>
     * LayoutInflater layoutInflater = ...
     * ViewGroup parent = ...
     * ActivitySearchBinding bind = ActivitySearchBinding.inflate(layoutInflater, parent, false);
     * parent.addView(bind.getRoot(), 0); // Add in specific position.
     * </pre>
     * @param inflater {@link LayoutInflater#from(Context)}, can be gotten like <code>LayoutInflater.from(context)</code>
     * @param parent container for inflated view, like {@link ViewGroup}
     * @param attachToParent {@code true} to add the inflated view to {@code parent}
     * @return inflated view binding object
     */
    public static @NonNull ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only supplies layout params. Attaching happens below, so a null parent is fine
        // unless attachToParent is true.
        View root = inflater.inflate(R.layout.activity_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Inflate view binding object for R.layout.activity_search from inflater.
     * You can use this method if you have LayoutInflater.
     * @param inflater {@link LayoutInflater#from(Context)}, can be gotten like <code>LayoutInflater.from(context)</code>
     * @return inflated view binding object
     */
    public static @NonNull ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Bind new view binding object for R.layout.activity_search by root view.
     * @return view binding object
     */
    public static @NonNull ActivitySearchBinding bind(@NonNull View rootView) {

        // Tracks the lookup in progress, so the exception names the first missing view in the
        // order tried below.
        int id;
        missingId: {
            id = R.id.back;
            // The generic return is cast to the declared type on assignment. A view of another
            // type under this id throws ClassCastException here rather than reaching the break.
            TextView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.clear;
            ImageView clear = ViewBindings.findChildViewById(rootView, id);
            if (clear == null) {
                break missingId;
            }

            id = R.id.co;
            // co is searched for like the other views, so it must be a descendant of the root. The
            // root itself is never matched by this search.
            ConstraintLayout co = ViewBindings.findChildViewById(rootView, id);
            if (co == null) {
                break missingId;
            }

            id = R.id.et;
            ShapeEditText et = ViewBindings.findChildViewById(rootView, id);
            if (et == null) {
                break missingId;
            }

            id = R.id.g1;
            // g1 is a ConstraintLayout helper, which is itself a View. It is found by id and is
            // required like any widget.
            Group g1 = ViewBindings.findChildViewById(rootView, id);
            if (g1 == null) {
                break missingId;
            }

            id = R.id.hisList;
            // hisList and list share a type, so only the id tells them apart. Swapping the ids in
            // the layout still binds without error.
            RecyclerView hisList = ViewBindings.findChildViewById(rootView, id);
            if (hisList == null) {
                break missingId;
            }

            id = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.search;
            TextView search = ViewBindings.findChildViewById(rootView, id);
            if (search == null) {
                break missingId;
            }

            id = R.id.statusBarView;
            StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
            if (statusBarView == null) {
                break missingId;
            }

            id = R.id.t1;
            TextView t1 = ViewBindings.findChildViewById(rootView, id);
            if (t1 == null) {
                break missingId;
            }

            id = R.id.t2;
            TextView t2 = ViewBindings.findChildViewById(rootView, id);
            if (t2 == null) {
                break missingId;
            }

            id = R.id.tabs;
            SlidingTabLayout tabs = ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order. Several share a type
            // (TextView, RecyclerView), so a swap would still compile.
            return new ActivitySearchBinding((ConstraintLayout) rootView, back, clear, co, et, g1,
                    hisList, list, search, statusBarView, t1, t2, tabs, viewPager);
        }
        // Reached only through a break, so id names the first absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
