// Stand-in for BGABanner (cn.bingoogolapple:bga-banner; the served build is android.support
// based): an androidx ViewPager of image pages filled by the caller's Adapter, turning on by
// itself every few seconds when auto play is on, with an optional caption line.
package cn.bingoogolapple.bgabanner

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

/**
 * Unlike the library's banner, this stub draws no indicator dots; the only overlay is the caption
 * line.
 */
open class BGABanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    fun interface Adapter<V : View, M> {
        fun fillBannerItem(banner: BGABanner?, itemView: V?, model: M?, position: Int)
    }

    private val pager = ViewPager(context)
    private val tipView = TextView(context)
    private var adapter: Adapter<*, *>? = null
    private var models: List<*> = emptyList<Any>()
    private var tips: List<String>? = null
    private var autoPlay = false

    private val autoPlayTask = object : Runnable {
        override fun run() {
            // On the last page this jumps back to page 0, scrolling across every page in between,
            // whereas the library's banner keeps looping forward without end.
            if (models.size > 1) pager.currentItem = (pager.currentItem + 1) % models.size
            postDelayed(this, AUTO_PLAY_INTERVAL)
        }
    }

    init {
        addView(pager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        tipView.setTextColor(Color.WHITE)
        tipView.setBackgroundColor(Color.parseColor("#44000000"))
        tipView.visibility = GONE
        addView(tipView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = showTip(position)
        })
    }

    fun setAutoPlayAble(autoPlayAble: Boolean) {
        autoPlay = autoPlayAble
        restartAutoPlay()
    }

    fun setAdapter(adapter: Adapter<*, *>?) {
        this.adapter = adapter
        pager.adapter?.notifyDataSetChanged()
    }

    /** Shows one page per model; [tips] are captions for the pages, by index. */
    fun setData(models: List<*>?, tips: List<String>?) {
        this.models = models ?: emptyList<Any>()
        this.tips = tips
        pager.adapter = PageAdapter()
        showTip(0)
        restartAutoPlay()
    }

    private fun showTip(position: Int) {
        val tip = tips?.getOrNull(position)
        tipView.text = tip
        tipView.visibility = if (tip.isNullOrEmpty()) GONE else VISIBLE
    }

    private fun restartAutoPlay() {
        removeCallbacks(autoPlayTask)
        if (autoPlay && isAttachedToWindow) postDelayed(autoPlayTask, AUTO_PLAY_INTERVAL)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        restartAutoPlay()
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(autoPlayTask)
        super.onDetachedFromWindow()
    }

    private inner class PageAdapter : PagerAdapter() {
        override fun getCount(): Int = models.size

        override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val itemView = ImageView(context)
            container.addView(itemView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
            @Suppress("UNCHECKED_CAST")
            (adapter as Adapter<View, Any?>?)?.fillBannerItem(this@BGABanner, itemView, models[position], position)
            return itemView
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }
    }

    private companion object {
        const val AUTO_PLAY_INTERVAL = 3000L
    }
}
