// Stand-in for TextBannerView (com.github.superluo:TextBannerView): a view that flips through
// lines of text; the app only uses it as a view type.
package com.superluo.textbannerlibrary

import android.content.Context
import android.util.AttributeSet
import android.widget.ViewFlipper

open class TextBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewFlipper(context, attrs)
