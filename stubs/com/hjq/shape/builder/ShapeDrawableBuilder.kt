// Stand-in for ShapeView's ShapeDrawableBuilder (com.github.getActivity:ShapeView): builds the
// view's background from a solid colour and a stroke and puts it on the view.
package com.hjq.shape.builder

import android.graphics.drawable.GradientDrawable
import android.view.View

class ShapeDrawableBuilder(private val view: View) {

    @set:JvmName("setSolidColorValue")
    var solidColor: Int = 0

    private var strokeColor: Int = 0
    private var strokeWidth: Int = 0

    fun setSolidColor(color: Int): ShapeDrawableBuilder {
        solidColor = color
        return this
    }

    fun setStrokeColor(color: Int): ShapeDrawableBuilder {
        strokeColor = color
        return this
    }

    fun setStrokeWidth(width: Int): ShapeDrawableBuilder {
        strokeWidth = width
        return this
    }

    /** Builds the drawable from the values set so far and makes it the view's background. */
    fun intoBackground(): ShapeDrawableBuilder {
        val old = view.background as? GradientDrawable
        val drawable = GradientDrawable()
        // Corners drawn by an earlier shape background are kept.
        if (old != null) {
            val radii = old.cornerRadii
            if (radii != null) drawable.cornerRadii = radii else drawable.cornerRadius = old.cornerRadius
        }
        drawable.setColor(solidColor)
        drawable.setStroke(strokeWidth, strokeColor)
        view.background = drawable
        return this
    }
}
