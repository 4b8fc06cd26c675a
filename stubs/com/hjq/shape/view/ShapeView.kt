// Stand-in for ShapeView's ShapeView (com.github.getActivity:ShapeView): a View whose background
// comes from its ShapeDrawableBuilder.
package com.hjq.shape.view

import android.content.Context
import android.util.AttributeSet
import com.hjq.shape.builder.ShapeDrawableBuilder

open class ShapeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : android.view.View(context, attrs, defStyleAttr) {

    val shapeDrawableBuilder: ShapeDrawableBuilder = ShapeDrawableBuilder(this)
}
