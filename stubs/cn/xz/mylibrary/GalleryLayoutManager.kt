// Stand-in for GalleryLayoutManager (cn.xz.mylibrary, a local copy of a gallery layout manager):
// a one-row list that snaps the nearest item to the middle, lets an ItemTransformer style each
// item by its distance from the middle, and reports the item that settles there.
package cn.xz.mylibrary

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

open class GalleryLayoutManager(orientation: Int) : LinearLayoutManager(null, orientation, false) {

    fun interface ItemTransformer {
        /** [fraction] runs from -1 (one item before the middle) over 0 (middle) to 1 (one after). */
        fun transformItem(layoutManager: GalleryLayoutManager, item: View, fraction: Float)
    }

    fun interface OnItemSelectedListener {
        /** [itemCount] is the adapter's item count; [item] stands in the middle at [position]. */
        fun onItemSelected(recyclerView: RecyclerView, itemCount: Int, item: View, position: Int)
    }

    private var recyclerView: RecyclerView? = null
    private var transformer: ItemTransformer? = null
    private var selectedListener: OnItemSelectedListener? = null
    private var selectedPosition = RecyclerView.NO_POSITION

    fun attach(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        recyclerView.layoutManager = this
        LinearSnapHelper().attachToRecyclerView(recyclerView)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) = transformItems()

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) selectCenter()
            }
        })
    }

    fun setItemTransformer(transformer: ItemTransformer?) {
        this.transformer = transformer
    }

    fun setOnItemSelectedListener(listener: OnItemSelectedListener?) {
        selectedListener = listener
    }

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        transformItems()
        if (selectedPosition == RecyclerView.NO_POSITION && childCount > 0) {
            recyclerView?.post { selectCenter() }
        }
    }

    private fun parentCenter(): Float =
        if (orientation == HORIZONTAL) (paddingLeft + width - paddingRight) / 2f
        else (paddingTop + height - paddingBottom) / 2f

    private fun childCenter(child: View): Float =
        if (orientation == HORIZONTAL) (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f
        else (getDecoratedTop(child) + getDecoratedBottom(child)) / 2f

    private fun transformItems() {
        val transformer = transformer ?: return
        val center = parentCenter()
        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            val size = if (orientation == HORIZONTAL) child.width else child.height
            val fraction = if (size == 0) 0f else ((childCenter(child) - center) / size).coerceIn(-1f, 1f)
            transformer.transformItem(this, child, fraction)
        }
    }

    private fun selectCenter() {
        val rv = recyclerView ?: return
        val center = parentCenter()
        val child = (0 until childCount).mapNotNull { getChildAt(it) }
            .minByOrNull { abs(childCenter(it) - center) } ?: return
        val position = getPosition(child)
        if (position == selectedPosition) return
        selectedPosition = position
        selectedListener?.onItemSelected(rv, itemCount, child, position)
    }
}
