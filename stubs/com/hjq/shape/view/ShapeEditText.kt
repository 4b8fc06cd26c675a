// Stand-in for ShapeView's ShapeEditText (com.github.getActivity:ShapeView): a AppCompatEditText whose background
// comes from its ShapeDrawableBuilder.
package com.hjq.shape.view

import android.content.Context
import android.util.AttributeSet
import com.hjq.shape.builder.ShapeDrawableBuilder

open class ShapeEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : androidx.appcompat.widget.AppCompatEditText(context, attrs, defStyleAttr) {

    val shapeDrawableBuilder: ShapeDrawableBuilder = ShapeDrawableBuilder(this)
}
