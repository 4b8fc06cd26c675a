// Stand-in for com.drake.brv.PageRefreshLayout (BRV by liangjingkanji): a SmartRefreshLayout that pages a
// RecyclerView with a BindingAdapter. onRefresh/onLoadMore load a page; addData puts it in the list (appending what
// a load-more asked for or what closes the page just added, else replacing the list) and counts the page index on; the
// content sits in a frame that can show the empty, error or loading layout instead; finish ends a load that brought no page.
package com.drake.brv

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.drake.statelayout.StateConfig
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshComponent
import com.scwang.smart.refresh.layout.api.RefreshLayout

open class PageRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SmartRefreshLayout(context, attrs) {

    companion object {
        /** Page index of the first page. */
        @JvmStatic
        var startIndex = 1
    }

    /** Page index the next load should ask for. */
    var index = startIndex

    /** The list found in (or wrapped by) this layout. */
    var rv: RecyclerView? = null

    @LayoutRes
    var emptyLayout: Int = View.NO_ID
        @JvmName("assignEmptyLayout") set

    @LayoutRes
    var errorLayout: Int = View.NO_ID
        @JvmName("assignErrorLayout") set

    @LayoutRes
    var loadingLayout: Int = View.NO_ID
        @JvmName("assignLoadingLayout") set

    fun setEmptyLayout(@LayoutRes layout: Int) {
        emptyLayout = layout
    }

    fun setErrorLayout(@LayoutRes layout: Int) {
        errorLayout = layout
    }

    fun setLoadingLayout(@LayoutRes layout: Int) {
        loadingLayout = layout
    }

    /** SmartRefreshLayout has setters only; these keep the state readable as properties. */
    var enableRefresh: Boolean = true
        @JvmName("assignEnableRefresh") set(value) {
            field = value
            setEnableRefresh(value)
        }

    var enableLoadMore: Boolean = true
        @JvmName("assignEnableLoadMore") set(value) {
            field = value
            setEnableLoadMore(value)
        }

    private var onRefresh: (PageRefreshLayout.() -> Unit)? = null
    private var onLoadMore: (PageRefreshLayout.() -> Unit)? = null

    /** A refresh is waiting for its page: refresh() then loads nothing more. */
    private var refreshing = false

    /** A load-more is waiting for its page: addData appends it. */
    private var loadingMore = false

    /** A page is being added: what addData adds in the same main-thread message belongs to it (a closing row); another
     * answer that comes back in the same pass is a page of its own. */
    private var adding = false

    /** Holds the content and the state views. */
    private var stateFrame: FrameLayout? = null
    private val stateViews = HashMap<Int, View>()

    init {
        setOnRefreshListener {
            index = startIndex
            refreshing = true
            loadingMore = false
            onRefresh?.invoke(this)
        }
        setOnLoadMoreListener {
            loadingMore = true
            (onLoadMore ?: onRefresh)?.invoke(this)
        }
    }

    override fun onFinishInflate() {
        val content = (0 until childCount).map { getChildAt(it) }.firstOrNull { it !is RefreshComponent }
        if (content != null) {
            val position = indexOfChild(content)
            val params = content.layoutParams
            removeViewAt(position)
            addView(frame(content), position, params)
        }
        super.onFinishInflate()
    }

    /** Takes [content]'s place in its parent, holding it; used by View.pageCreate(). */
    internal fun wrap(content: View) {
        val parent = content.parent as? ViewGroup
        val params = content.layoutParams
        val position = parent?.indexOfChild(content) ?: -1
        parent?.removeView(content)
        setRefreshContent(frame(content))
        if (parent != null) {
            if (params != null) parent.addView(this, position, params) else parent.addView(this, position)
        }
    }

    private fun frame(content: View): FrameLayout {
        rv = content as? RecyclerView ?: findRecyclerView(content)
        return FrameLayout(context).also {
            it.addView(content, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            stateFrame = it
        }
    }

    private fun findRecyclerView(view: View): RecyclerView? {
        if (view is RecyclerView) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findRecyclerView(view.getChildAt(i))?.let { return it }
        return null
    }

    fun onRefresh(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        onRefresh = block
        return this
    }

    fun onLoadMore(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        onLoadMore = block
        return this
    }

    /** Loads the first page again without the pull animation, showing the loading layout meanwhile. */
    fun refresh() {
        if (refreshing) return
        refreshing = true
        loadingMore = false
        index = startIndex
        showState(loadingLayout.takeIf { it != View.NO_ID } ?: StateConfig.loadingLayout)
        onRefresh?.invoke(this)
    }

    /**
     * Puts a loaded page into the list: a page that a load-more asked for past the first is appended (an empty one
     * means there is no more to load), as are rows added to a page in the same main-thread message; any other (a refresh's,
     * the first page's, even a second answer for it) replaces the models, showing the empty layout when it is empty.
     */
    fun addData(data: List<Any?>?) {
        val adapter = rv?.adapter as? BindingAdapter
            ?: throw IllegalStateException("PageRefreshLayout.addData needs a RecyclerView with a BindingAdapter")
        val append = adding || loadingMore && index != startIndex
        if (!adding) {
            adding = true
            Handler(Looper.getMainLooper()).postAtFrontOfQueue { adding = false }
        }
        loadingMore = false
        refreshing = false
        if (!append) {
            index = startIndex
            adapter.models = data?.let { ArrayList(it) }
            finishRefresh()
            setNoMoreData(false)
            // An empty first page stays the first page: the next load replaces it.
            if (data.isNullOrEmpty()) return showEmpty()
            showContent()
        } else {
            adapter.addModels(data)
            finishLoadMore(0, true, data.isNullOrEmpty())
        }
        index++
    }

    /** Puts a loaded page into the list as addData(data) does; [hasMore] false closes the list for load-more. */
    fun addData(data: List<Any?>?, hasMore: BindingAdapter.() -> Boolean) {
        addData(data)
        (rv?.adapter as? BindingAdapter)?.let { if (!it.hasMore()) setNoMoreData(true) }
    }

    /** Ends a refresh or load-more that brought no page; the page index stays where it was. */
    fun finish(success: Boolean = true, hasMore: Boolean = true) {
        refreshing = false
        loadingMore = false
        hideLoading()
        finishRefresh(0, success, !hasMore)
        finishLoadMore(0, success, !hasMore)
    }

    /** A first page that failed: shows the error layout (the empty one where none is set). */
    fun showError() {
        finish(false)
        showState(errorLayout.takeIf { it != View.NO_ID } ?: emptyLayout.takeIf { it != View.NO_ID } ?: StateConfig.emptyLayout)
    }

    fun showEmpty() {
        refreshing = false
        loadingMore = false
        finishRefresh()
        finishLoadMore()
        showState(emptyLayout.takeIf { it != View.NO_ID } ?: StateConfig.emptyLayout)
    }

    fun showContent() {
        showState(View.NO_ID)
    }

    /** Shows the layout [layout] over the content, or the content itself for NO_ID. */
    private fun showState(@LayoutRes layout: Int) {
        val frame = stateFrame ?: return
        val content = frame.getChildAt(0)
        stateViews.forEach { (id, view) -> view.visibility = if (id == layout) View.VISIBLE else View.GONE }
        if (layout == View.NO_ID) {
            content.visibility = View.VISIBLE
            return
        }
        if (!stateViews.containsKey(layout)) {
            val view = LayoutInflater.from(context).inflate(layout, frame, false)
            stateViews[layout] = view
            frame.addView(view)
        }
        content.visibility = View.INVISIBLE
    }

    /** A refresh that its caller finishes itself, without addData, is over and shows the content again. */
    override fun finishRefresh(): RefreshLayout {
        refreshing = false
        hideLoading()
        return super.finishRefresh()
    }

    private fun hideLoading() {
        val loading = loadingLayout.takeIf { it != View.NO_ID } ?: StateConfig.loadingLayout
        if (stateViews[loading]?.visibility == View.VISIBLE) showContent()
    }
}
