/*
 * Inflates item_level_red into this FrameLayout and keeps its tvShow text view. setInfo sets that
 * text and then runs the given callback right away, on the calling thread.
 */
package uxz.bou.app.widght

import android.content.Context
import android.widget.FrameLayout
import android.widget.TextView
import uxz.bou.app.R

class RedTextView @JvmOverloads constructor(
    context: Context
) : FrameLayout(context) {
    private var tvShow: TextView? = null

    init {
        init()
    }

    private fun init() {
        val inflate = inflate(context, R.layout.item_level_red, this)
        tvShow = inflate.findViewById(R.id.tvShow)
    }

    fun setInfo(tv: String, callback: () -> Unit) {
        tvShow?.text = tv
        callback()

    }

}
