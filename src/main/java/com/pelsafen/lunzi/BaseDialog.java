/*
 * Builds a Dialog from a layout resource through a chained Builder. The Builder keeps the inflated
 * content view, the window settings and the dialog once it has been made. setText, setVisibility
 * and setOnClickListener change the content view directly, so they do nothing unless
 * setContentView has been called first. show() makes the dialog through create() on its first call
 * and reuses it after that; setCanceledOnTouchOutside, isShowing and dismiss act on that kept
 * dialog. The type parameter B lets a Builder subclass get its own type back from each setter.
 */
package com.pelsafen.lunzi;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import com.pelsafen.base.R;
import com.pelsafen.lunzi.action.AnimAction;

/**
 * 弹窗基类：由 Builder 设置布局、动画、位置、文字和点击，show() 时才创建 Dialog
 */
public class BaseDialog extends Dialog {

    public BaseDialog(@NonNull Context context) {
        // Every instance uses the MyDialog style as its theme.
        super(context, R.style.MyDialog);
    }

    /**
     * 不写类型参数时用的 Builder，即 BaseDialog.Builder(activity)
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Builder<Builder<?>> Builder(Activity activity) {
        // The raw Builder lets callers chain setters without naming a type argument, and each
        // setter then returns Builder<?>.
        return new Builder(activity);
    }

    /**
     * 控件点击回调，dialog 为所在弹窗，点击发生在 show 之前时为 null
     */
    public interface OnClickListener {
        void onClick(BaseDialog dialog, View view);
    }

    /**
     * Each setter casts this to B. The cast matches only when a subclass passes its own type as B.
     */
    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder<?>> {
        private final Activity activity;
        private View contentView;
        /**
         * This stays null until show() runs. Calling create() alone does not store its result
         * here.
         */
        private BaseDialog dialog;
        /**
         * ANIM_EMPTY leaves the window's default animation in place.
         */
        private int animStyle = AnimAction.ANIM_EMPTY;
        private int gravity = Gravity.CENTER;
        private boolean canceledOnTouchOutside = true;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        /**
         * 弹窗布局，之后的 setText、findViewById 等都作用在它上面
         */
        public B setContentView(@LayoutRes int id) {
            // Inflating against a throwaway FrameLayout without attaching to it keeps the root's
            // layout_width and layout_height as LayoutParams. create() reads those LayoutParams to
            // size the window.
            contentView = LayoutInflater.from(activity).inflate(id, new android.widget.FrameLayout(activity), false);
            return (B) this;
        }

        /**
         * 窗口动画，取 AnimAction 里的值
         */
        public B setAnimStyle(@StyleRes int style) {
            animStyle = style;
            return (B) this;
        }

        public B setGravity(int gravity) {
            this.gravity = gravity;
            return (B) this;
        }

        public B setCanceledOnTouchOutside(boolean cancel) {
            canceledOnTouchOutside = cancel;
            // A dialog that already exists gets the change at once; otherwise create() applies the
            // stored value later.
            if (dialog != null) {
                dialog.setCanceledOnTouchOutside(cancel);
            }
            return (B) this;
        }

        public B setText(@IdRes int id, CharSequence text) {
            TextView view = findViewById(id);
            if (view != null) {
                view.setText(text);
            }
            return (B) this;
        }

        public B setVisibility(@IdRes int id, int visibility) {
            View view = findViewById(id);
            if (view != null) {
                view.setVisibility(visibility);
            }
            return (B) this;
        }

        /**
         * 布局里 id 控件的点击，回调时带上弹窗
         */
        public B setOnClickListener(@IdRes int id, OnClickListener listener) {
            View view = findViewById(id);
            if (view != null) {
                // dialog is read when the tap happens, not when the listener is set, so taps after
                // show() receive the shown dialog.
                view.setOnClickListener(v -> listener.onClick(dialog, v));
            }
            return (B) this;
        }

        /**
         * 布局里的控件，没有 setContentView 或找不到时为 null
         */
        public <V extends View> V findViewById(@IdRes int id) {
            // The unchecked cast means asking for the wrong view type fails with
            // ClassCastException where the caller assigns the result.
            return contentView == null ? null : (V) contentView.findViewById(id);
        }

        public View getContentView() {
            return contentView;
        }

        public BaseDialog create() {
            BaseDialog created = new BaseDialog(activity);
            if (contentView != null) {
                // A view can have only one parent. Detaching it here lets create() be called again
                // after the view has already been placed in an earlier dialog.
                ViewGroup parent = (ViewGroup) contentView.getParent();
                if (parent != null) {
                    parent.removeView(contentView);
                }
                created.setContentView(contentView, contentView.getLayoutParams());
            }
            created.setCanceledOnTouchOutside(canceledOnTouchOutside);
            Window window = created.getWindow();
            if (window != null) {
                window.setGravity(gravity);
                if (animStyle != AnimAction.ANIM_EMPTY) {
                    window.setWindowAnimations(animStyle);
                }
                ViewGroup.LayoutParams lp = contentView == null ? null : contentView.getLayoutParams();
                // A root with layout_width match_parent gives a full-width window, while
                // wrap_content or a fixed width gives WRAP_CONTENT. The height always wraps.
                window.setLayout(lp != null && lp.width == ViewGroup.LayoutParams.MATCH_PARENT
                        ? WindowManager.LayoutParams.MATCH_PARENT : WindowManager.LayoutParams.WRAP_CONTENT,
                        WindowManager.LayoutParams.WRAP_CONTENT);
            }
            return created;
        }

        /**
         * 显示弹窗，第一次调用时创建；页面已结束时不显示
         */
        public BaseDialog show() {
            if (dialog == null) {
                dialog = create();
            }
            // On a finishing or destroyed Activity, the dialog is still made and returned but not
            // shown, because showing a window on such an Activity raises a token error.
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                dialog.show();
            }
            return dialog;
        }

        public boolean isShowing() {
            return dialog != null && dialog.isShowing();
        }

        public void dismiss() {
            // Before show() or once the dialog is hidden, this does nothing.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }
}
