// Stand-in for ShapeView's ShapeRecyclerView (com.github.getActivity:ShapeView): a RecyclerView whose background
// comes from its ShapeDrawableBuilder.
package com.hjq.shape.layout

import android.content.Context
import android.util.AttributeSet
import com.hjq.shape.builder.ShapeDrawableBuilder

open class ShapeRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : androidx.recyclerview.widget.RecyclerView(context, attrs, defStyleAttr) {

    val shapeDrawableBuilder: ShapeDrawableBuilder = ShapeDrawableBuilder(this)
}
