/*
 * Two view helpers. viewTouchDelegate lets a parent view pass touches to a child, so taps up to
 * 30dp outside the child still reach it. setEditFocus makes an EditText bold while it holds
 * non-blank text, and makes its selected state follow focus. Neither helper keeps state beyond the
 * listeners it attaches.
 */
package uxz.bou.app.utils

import android.content.Context
import android.graphics.Rect
import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.TouchDelegate
import android.view.View
import android.widget.EditText

/**
 * 扩大view的可触摸范围
 */
inline fun viewTouchDelegate(clBottom: View, tvId: View, context: Context) {
    // Posting defers the work until after layout, so getHitRect reads the child's laid-out bounds
    // instead of an empty rect.
    clBottom.post {
        val rect = Rect()
        // The hit rect is in the coordinates of tvId's parent, which are the coordinates the
        // TouchDelegate on clBottom uses, so clBottom is expected to be that parent.
        tvId.getHitRect(rect)
        // 30dp becomes pixels at the screen's density, so at density 2.0 each side grows by 60px.
        val expandedArea =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30f, context.resources.displayMetrics)
                .toInt()
        //上下左右都增加扩大点击区域
        rect.top -= expandedArea
        rect.bottom += expandedArea
        rect.left -= expandedArea
        rect.right += expandedArea
        // A view holds only one touchDelegate, so a second call on the same parent replaces the
        // first delegate.
        clBottom.touchDelegate = TouchDelegate(rect, tvId)
    }
}

inline fun setEditFocus(etView: EditText) {
    // Sets the starting weight, so text already in the field is bold before any edit.
    etView.typeface = if (etView.text.toString().trim().isNotEmpty()) {
        Typeface.DEFAULT_BOLD
    } else {
        Typeface.DEFAULT
    }
    // Each call adds another watcher, so calling this twice on one field runs the check twice per
    // change.
    etView.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Text that is only whitespace counts as empty and keeps the normal weight.
            val hasText = s?.toString()?.trim()?.isNotEmpty() == true
            etView.typeface = if (hasText) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        }

        override fun afterTextChanged(s: Editable?) {}
    })
    etView.isSelected = false
    // Keeping isSelected in step with focus lets any state_selected drawable on the field change
    // as focus moves.
    etView.setOnFocusChangeListener { _, hasFocus ->
        if (hasFocus) {
            etView.isSelected = true
        } else {
            etView.isSelected = false
        }
    }
}
