package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uxz.bou.app.R;

/**
 * Class with view bindings for R.layout.activity_simple_webview.
 */
public final class ActivitySimpleWebviewBinding implements ViewBinding {
    /**
     * Root of activity_simple_webview. Only webView is required below it.
     */
    private final @NonNull ConstraintLayout rootView;

    /**
     * Binding for {@link uxz.bou.app.R.id#webView}.
     */
    public final @NonNull WebView webView;

    private ActivitySimpleWebviewBinding(@NonNull ConstraintLayout rootView,
            @NonNull WebView webView) {
        this.rootView = rootView;
        this.webView = webView;
    }

    @Override
    public @NonNull ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate view binding object for R.layout.activity_simple_webview from inflater and parent.
     * You can use this method if you have LayoutInflater and when you want to attach inflated view to parent.
     * Example:
     * <pre>
     * LayoutInflater layoutInflater = ...
     * ViewGroup parent = ...
     * ActivitySimpleWebviewBinding bind = ActivitySimpleWebviewBinding.inflate(layoutInflater, parent, false);
     * parent.addView(bind.getRoot(), 0); // Add in specific position.
     * </pre>
     * @param inflater {@link LayoutInflater#from(Context)}, can be gotten like <code>LayoutInflater.from(context)</code>
     * @param parent container for inflated view, like {@link ViewGroup}
     * @param attachToParent {@code true} to add the inflated view to {@code parent}
     * @return inflated view binding object
     */
    public static @NonNull ActivitySimpleWebviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only supplies layout params. Attaching is done below, so a null parent is fine
        // unless attachToParent is true.
        View root = inflater.inflate(R.layout.activity_simple_webview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Inflate view binding object for R.layout.activity_simple_webview from inflater.
     * You can use this method if you have LayoutInflater.
     * @param inflater {@link LayoutInflater#from(Context)}, can be gotten like <code>LayoutInflater.from(context)</code>
     * @return inflated view binding object
     */
    public static @NonNull ActivitySimpleWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Bind new view binding object for R.layout.activity_simple_webview by root view.
     * @return view binding object
     */
    public static @NonNull ActivitySimpleWebviewBinding bind(@NonNull View rootView) {

        // With a single required view the failing id is known in advance, so no labeled block is
        // needed to track it.
        int id = R.id.webView;
        WebView webView = ViewBindings.findChildViewById(rootView, id);
        if (webView == null) {
            // This NullPointerException carries the resource name of the missing view, not a null
            // dereference.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root cast is unchecked. A root other than ConstraintLayout throws ClassCastException
        // even after the WebView was found.
        return new ActivitySimpleWebviewBinding((ConstraintLayout) rootView, webView);
    }
}
