// Stand-in for DanmakuFlameMaster's DanmakuView (com.github.ctiao:DanmakuFlameMaster): the layer
// over the live video that flying comments are shown on, as child views; release() clears it.
package master.flame.danmaku.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

open class DanmakuView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /** Stops every running comment and removes it. */
    fun release() {
        for (i in 0 until childCount) getChildAt(i).animate().cancel()
        removeAllViews()
    }
}
