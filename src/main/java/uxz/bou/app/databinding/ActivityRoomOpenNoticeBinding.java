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

import com.pelsafen.base.databinding.LayoutCommonListBinding;

import uxz.bou.app.R;
import uxz.bou.app.widght.StatusBarView;

/**
 * Class with view bindings for R.layout.activity_room_open_notice.
 */
public final class ActivityRoomOpenNoticeBinding implements ViewBinding {
    /**
     * Root of activity_room_open_notice. It is also exposed as main, because the root view carries
     * that id.
     */
    private final @NonNull ConstraintLayout rootView;

    /**
     * Binding for {@link uxz.bou.app.R.id#included}.
     */
    public final @NonNull LayoutCommonListBinding included;

    /**
     * Binding for {@link uxz.bou.app.R.id#main}.
     */
    public final @NonNull ConstraintLayout main;

    /**
     * Binding for {@link uxz.bou.app.R.id#title}.
     */
    public final @NonNull StatusBarView title;

    /**
     * Binding for {@link uxz.bou.app.R.id#tv_set}.
     */
    public final @NonNull TextView tvSet;

    /**
     * Binding for {@link uxz.bou.app.R.id#tv_tips}.
     */
    public final @NonNull TextView tvTips;

    private ActivityRoomOpenNoticeBinding(@NonNull ConstraintLayout rootView,
            @NonNull LayoutCommonListBinding included, @NonNull ConstraintLayout main,
            @NonNull StatusBarView title, @NonNull TextView tvSet, @NonNull TextView tvTips) {
        this.rootView = rootView;
        this.included = included;
        this.main = main;
        this.title = title;
        this.tvSet = tvSet;
        this.tvTips = tvTips;
    }

    @Override
    public @NonNull ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate view binding object for R.layout.activity_room_open_notice from inflater and parent.
     * You can use this method if you have LayoutInflater and when you want to attach inflated view to parent.
     * Example:
     * <pre>
     * LayoutInflater layoutInflater = ...
     * ViewGroup parent = ...
     * ActivityRoomOpenNoticeBinding bind = ActivityRoomOpenNoticeBinding.inflate(layoutInflater, parent, false);
     * parent.addView(bind.getRoot(), 0); // Add in specific position.
     * </pre>
     * @param inflater {@link LayoutInflater#from(Context)}, can be gotten like <code>LayoutInflater.from(context)</code>
     * @param parent container for inflated view, like {@link ViewGroup}
     * @param attachToParent {@code true} to add the inflated view to {@code parent}
     * @return inflated view binding object
     */
    public static @NonNull ActivityRoomOpenNoticeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only supplies layout params here. Attaching is done below, so a null parent is
        // fine unless attachToParent is true.
        View root = inflater.inflate(R.layout.activity_room_open_notice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Inflate view binding object for R.layout.activity_room_open_notice from inflater.
     * You can use this method if you have LayoutInflater.
     * @param inflater {@link LayoutInflater#from(Context)}, can be gotten like <code>LayoutInflater.from(context)</code>
     * @return inflated view binding object
     */
    public static @NonNull ActivityRoomOpenNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Bind new view binding object for R.layout.activity_room_open_notice by root view.
     * @return view binding object
     */
    public static @NonNull ActivityRoomOpenNoticeBinding bind(@NonNull View rootView) {

        // Holds the id of the lookup in progress. A break therefore reports the first required
        // view that is absent, in the order tried below.
        int id;
        missingId: {
            id = R.id.included;
            View included = ViewBindings.findChildViewById(rootView, id);
            if (included == null) {
                break missingId;
            }
            // The included layout gets its own nested binding. That bind can throw for its own
            // missing views before this one finishes.
            LayoutCommonListBinding binding_included = LayoutCommonListBinding.bind(included);

            // findChildViewById searches only below rootView, so the root's own id is taken by a
            // cast. It cannot be missing, and id is not updated for it.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.title;
            StatusBarView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv_set;
            TextView tvSet = ViewBindings.findChildViewById(rootView, id);
            if (tvSet == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            return new ActivityRoomOpenNoticeBinding((ConstraintLayout) rootView, binding_included,
                    main, title, tvSet, tvTips);
        }
        // Reached only through a break, so id still names the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
