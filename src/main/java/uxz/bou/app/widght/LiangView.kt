/*
 * Inflates item_level_liang into itself and shows one line of text in tvShow.
 */
package uxz.bou.app.widght

import android.content.Context
import android.widget.FrameLayout
import android.widget.TextView
import uxz.bou.app.R

class LiangView : FrameLayout {

    private var tvShow: TextView? = null

    constructor(context: Context) : super(context) {
        init()
    }

    private fun init() {
        val inflate = FrameLayout.inflate(context, R.layout.item_level_liang, this)
        tvShow = inflate.findViewById(R.id.tvShow)
    }

    /**
     * The text is set before callback runs, so the caller can act on an updated view.
     */
    fun setInfo(tv: String, callback: () -> Unit) {
        tvShow?.text = tv
        callback()
    }

}
