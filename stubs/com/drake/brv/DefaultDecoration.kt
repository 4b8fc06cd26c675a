// Stand-in for com.drake.brv.DefaultDecoration (BRV by liangjingkanji): the divider set up by RecyclerView.divider { }.
// It leaves gaps of the divider size between rows and/or columns and paints them with the color or drawable set.
package com.drake.brv

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.annotaion.DividerOrientation

class DefaultDecoration(private val context: Context) : RecyclerView.ItemDecoration() {

    var orientation: DividerOrientation = DividerOrientation.HORIZONTAL
        @JvmName("assignOrientation") set

    /** Also leave a gap before the first row/column. */
    var startVisible: Boolean = false
        @JvmName("assignStartVisible") set

    /** Also leave a gap after the last row/column. */
    var endVisible: Boolean = false
        @JvmName("assignEndVisible") set

    private var size = 1
    private var sizeSet = false
    private var drawable: Drawable? = null

    fun setOrientation(orientation: DividerOrientation) {
        this.orientation = orientation
    }

    fun setStartVisible(visible: Boolean) {
        startVisible = visible
    }

    fun setEndVisible(visible: Boolean) {
        endVisible = visible
    }

    /** Divider thickness: pixels, or dp when [dp] is true. */
    fun setDivider(width: Int = 1, dp: Boolean = false) {
        size = if (dp) (width * context.resources.displayMetrics.density + 0.5f).toInt() else width
        sizeSet = true
    }

    fun setColor(color: Int) {
        drawable = ColorDrawable(color)
    }

    fun setColor(color: String) = setColor(Color.parseColor(color))

    fun setDrawable(@DrawableRes drawable: Int) {
        val d = ContextCompat.getDrawable(context, drawable) ?: return
        this.drawable = d
        if (!sizeSet) size = maxOf(d.intrinsicHeight, d.intrinsicWidth, 1)
    }

    /** Where an item sits: its row (group) and column (span) and the list's shape. */
    private class Place(val group: Int, val lastGroup: Int, val span: Int, val spanSize: Int, val spanCount: Int, val vertical: Boolean)

    private fun place(parent: RecyclerView, position: Int): Place? {
        val count = parent.adapter?.itemCount ?: return null
        /**
         * Only grid and linear layout managers get gaps in this stub; any other, such as
         * StaggeredGridLayoutManager, gets none, while BRV's decoration also spaces staggered
         * grids.
         */
        return when (val lm = parent.layoutManager) {
            is GridLayoutManager -> {
                val lookup = lm.spanSizeLookup
                Place(
                    lookup.getSpanGroupIndex(position, lm.spanCount), lookup.getSpanGroupIndex(count - 1, lm.spanCount),
                    lookup.getSpanIndex(position, lm.spanCount), lookup.getSpanSize(position), lm.spanCount,
                    lm.orientation == RecyclerView.VERTICAL
                )
            }
            is LinearLayoutManager -> Place(position, count - 1, 0, 1, 1, lm.orientation == RecyclerView.VERTICAL)
            else -> null
        }
    }

    /** Lines across the scroll direction (between groups) and along it (between spans). */
    private fun lines(parent: RecyclerView): Pair<Boolean, Boolean> {
        val lm = parent.layoutManager
        val vertical = (lm as? LinearLayoutManager)?.orientation != RecyclerView.HORIZONTAL
        if (lm !is GridLayoutManager) return true to (orientation == DividerOrientation.GRID)
        val between = orientation == DividerOrientation.GRID ||
            orientation == (if (vertical) DividerOrientation.HORIZONTAL else DividerOrientation.VERTICAL)
        val along = orientation == DividerOrientation.GRID ||
            orientation == (if (vertical) DividerOrientation.VERTICAL else DividerOrientation.HORIZONTAL)
        return between to along
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val p = place(parent, position) ?: return
        val (between, along) = lines(parent)
        var mainStart = 0
        var mainEnd = 0
        var crossStart = 0
        var crossEnd = 0
        if (between) {
            if (p.group == 0 && startVisible) mainStart = size
            if (p.group < p.lastGroup || endVisible) mainEnd = size
        }
        if (along) {
            // Equal spacing for every column: with edges, n+1 gaps; without, n-1 gaps.
            val n = p.spanCount
            val lastSpan = p.span + p.spanSize - 1
            if (startVisible || endVisible) {
                crossStart = size - p.span * size / n
                crossEnd = (lastSpan + 1) * size / n
            } else {
                crossStart = p.span * size / n
                crossEnd = size - (lastSpan + 1) * size / n
            }
        }
        if (p.vertical) outRect.set(crossStart, mainStart, crossEnd, mainEnd)
        else outRect.set(mainStart, crossStart, mainEnd, crossEnd)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val d = drawable ?: return
        val rect = Rect()
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            parent.getDecoratedBoundsWithMargins(child, rect)
            val left = child.left + child.translationX.toInt()
            val top = child.top + child.translationY.toInt()
            val right = child.right + child.translationX.toInt()
            val bottom = child.bottom + child.translationY.toInt()
            // Paint each non-empty gap around the child.
            if (top > rect.top) d.paintIn(canvas, rect.left, rect.top, rect.right, top)
            if (rect.bottom > bottom) d.paintIn(canvas, rect.left, bottom, rect.right, rect.bottom)
            if (left > rect.left) d.paintIn(canvas, rect.left, top, left, bottom)
            if (rect.right > right) d.paintIn(canvas, right, top, rect.right, bottom)
        }
    }

    private fun Drawable.paintIn(canvas: Canvas, left: Int, top: Int, right: Int, bottom: Int) {
        setBounds(left, top, right, bottom)
        draw(canvas)
    }
}
