/*
 * Binds the layout_comment_number layout, a ConstraintLayout root with a text input, an emoji
 * image and a send text view. Both inflate overloads pass the inflated root to bind. bind requires
 * et_comment, iv_emoj and tv_send in that order and stops at the first one it cannot find. The
 * root is cast only when the constructor is called.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uxz.bou.app.R;

public final class LayoutCommentNumberBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as EditText, so the et_comment view in the layout must be an EditText, or the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final EditText etComment;

    @NonNull
    public final AppCompatImageView ivEmoj;

    @NonNull
    public final TextView tvSend;

    private LayoutCommentNumberBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditText etComment, @NonNull AppCompatImageView ivEmoj,
            @NonNull TextView tvSend) {
        this.rootView = rootView;
        this.etComment = etComment;
        this.ivEmoj = ivEmoj;
        this.tvSend = tvSend;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCommentNumberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCommentNumberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches the view; passing parent only gives the root layout params, and
        // the addView below attaches it, which needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.layout_comment_number, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCommentNumberBinding bind(@NonNull View rootView) {
        // Any missing required child breaks out with its ID for the error message.
        int id;
        missingId: {
            id = R.id.et_comment;
            EditText etComment = ViewBindings.findChildViewById(rootView, id);
            if (etComment == null) {
                break missingId;
            }

            id = R.id.iv_emoj;
            AppCompatImageView ivEmoj = ViewBindings.findChildViewById(rootView, id);
            if (ivEmoj == null) {
                break missingId;
            }

            // This is the last check, so it runs only after et_comment and iv_emoj were both
            // found.
            id = R.id.tv_send;
            TextView tvSend = ViewBindings.findChildViewById(rootView, id);
            if (tvSend == null) {
                break missingId;
            }

            // The root is cast only here, so a root that is not a ConstraintLayout fails after all
            // three lookups succeed.
            return new LayoutCommentNumberBinding((ConstraintLayout) rootView, etComment, ivEmoj,
                    tvSend);
        }
        // id still holds the ID of the lookup that failed, and getResourceName turns it into the
        // readable name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
