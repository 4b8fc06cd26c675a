package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.widget.layout.SettingBar;

import uxz.bou.app.R;

/**
 * Class with view bindings for R.layout.activity_sh_show.
 */
public final class ActivityShShowBinding implements ViewBinding {
    /**
     * bind casts the root to LinearLayoutCompat without a check. A layout with a different root
     * type throws ClassCastException there.
     */
    private final @NonNull LinearLayoutCompat rootView;

    /**
     * Binding for {@link uxz.bou.app.R.id#set1}.
     */
    public final @NonNull SettingBar set1;

    /**
     * Binding for {@link uxz.bou.app.R.id#set2}.
     */
    public final @NonNull SettingBar set2;

    /**
     * Binding for {@link uxz.bou.app.R.id#t1}.
     */
    public final @NonNull TextView t1;

    /**
     * Binding for {@link uxz.bou.app.R.id#t2}.
     */
    public final @NonNull TextView t2;

    private ActivityShShowBinding(@NonNull LinearLayoutCompat rootView, @NonNull SettingBar set1,
            @NonNull SettingBar set2, @NonNull TextView t1, @NonNull TextView t2) {
        this.rootView = rootView;
        this.set1 = set1;
        this.set2 = set2;
        this.t1 = t1;
        this.t2 = t2;
    }

    @Override
    public @NonNull LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Inflate view binding object for R.layout.activity_sh_show from inflater and parent.
     * You can use this method if you have LayoutInflater and when you want to attach inflated view to parent.
     * Example:
     * <pre>
     * LayoutInflater layoutInflater = ...
     * ViewGroup parent = ...
     * ActivityShShowBinding bind = ActivityShShowBinding.inflate(layoutInflater, parent, false);
     * parent.addView(bind.getRoot(), 0); // Add in specific position.
     * </pre>
     * @param inflater {@link LayoutInflater#from(Context)}, can be gotten like <code>LayoutInflater.from(context)</code>
     * @param parent container for inflated view, like {@link ViewGroup}
     * @param attachToParent {@code true} to add the inflated view to {@code parent}
     * @return inflated view binding object
     */
    public static @NonNull ActivityShShowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only supplies layout params. Attaching is done below, so a null parent is fine
        // unless attachToParent is true.
        View root = inflater.inflate(R.layout.activity_sh_show, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Inflate view binding object for R.layout.activity_sh_show from inflater.
     * You can use this method if you have LayoutInflater.
     * @param inflater {@link LayoutInflater#from(Context)}, can be gotten like <code>LayoutInflater.from(context)</code>
     * @return inflated view binding object
     */
    public static @NonNull ActivityShShowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Bind new view binding object for R.layout.activity_sh_show by root view.
     * @return view binding object
     */
    public static @NonNull ActivityShShowBinding bind(@NonNull View rootView) {

        // Holds the id being looked up, so the exception below names the first missing view in
        // this order: set1, set2, t1, t2.
        int id;
        missingId: {
            id = R.id.set1;
            // set1 and set2 share a type, so only the id distinguishes them. A swapped id still
            // binds without error.
            SettingBar set1 = ViewBindings.findChildViewById(rootView, id);
            if (set1 == null) {
                break missingId;
            }

            id = R.id.set2;
            SettingBar set2 = ViewBindings.findChildViewById(rootView, id);
            if (set2 == null) {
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

            // Reached only when all four lookups succeeded, so no field is null.
            return new ActivityShShowBinding((LinearLayoutCompat) rootView, set1, set2, t1, t2);
        }
        // Reached only through a break, so id still holds the missing view's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
