// Stand-in for AndroidProject's widget PasswordEditText (com.hjq.widget, never published): an
// EditText that starts with its text hidden; callers switch transformationMethod to show it.
package com.hjq.widget.view

import android.content.Context
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

open class PasswordEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    init {
        transformationMethod = PasswordTransformationMethod.getInstance()
    }
}
