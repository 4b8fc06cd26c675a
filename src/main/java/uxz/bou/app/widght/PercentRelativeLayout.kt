package uxz.bou.app.widght

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

/**
 * Root of the seat and full-screen video items; lays out like a RelativeLayout.
 */
class PercentRelativeLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr)
