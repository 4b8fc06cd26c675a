/*
 * Scrolls a RecyclerView sideways at a steady pace and jumps back to the start near the end. start
 * cancels any earlier job, then runs one main-thread coroutine that waits startDelayMs and, every
 * intervalMs, scrolls and checks the bound until stop cancels it.
 */
package uxz.bou.app.utils

import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class AutoScrollHelper(
    private val recyclerView: RecyclerView,
    private val intervalMs: Long = 40, // 滚动间隔（毫秒）
    private val speedPxPerFrame: Int = 1, // 每帧滚动像素
    private val startDelayMs: Long = 3000 // 启动延迟（毫秒）
) {
    private var scrollerJob: Job? = null

    fun start() {
        stop()
        scrollerJob = CoroutineScope(Dispatchers.Main).launch {
            delay(startDelayMs) // 启动延迟
            while (isActive) {
                delay(intervalMs)
                recyclerView.scrollBy(speedPxPerFrame, 0)
                checkAndResetScroll()
            }
        }
    }

    fun stop() {
        scrollerJob?.cancel()
        scrollerJob = null
    }

    private fun checkAndResetScroll() {
        val offset = recyclerView.computeHorizontalScrollOffset()
        val range = recyclerView.computeHorizontalScrollRange()
        // Visible width excludes padding. For example, range 1000, width 420 and padding 10 on
        // each side give maxScroll 600, so at offset 599 a 1 px step resets.
        val maxScroll = range - (recyclerView.width - recyclerView.paddingStart - recyclerView.paddingEnd)

        // 接近边界时重置
        if (offset + speedPxPerFrame >= maxScroll) {
            recyclerView.scrollBy(-offset, 0) // 瞬间跳回起点
        }
    }
}
