// Stand-in for com.drake.brv.utils (BRV by liangjingkanji): the RecyclerView extensions that set up layout managers,
// dividers and a BindingAdapter, and reach the adapter's models.
package com.drake.brv.utils

import android.view.View
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.DefaultDecoration
import com.drake.brv.PageRefreshLayout

fun RecyclerView.linear(orientation: Int = RecyclerView.VERTICAL): RecyclerView {
    layoutManager = LinearLayoutManager(context, orientation, false)
    return this
}

fun RecyclerView.grid(spanCount: Int = 1): RecyclerView {
    layoutManager = GridLayoutManager(context, spanCount)
    return this
}

fun RecyclerView.divider(block: DefaultDecoration.() -> Unit): RecyclerView {
    addItemDecoration(DefaultDecoration(context).apply(block))
    return this
}

fun RecyclerView.divider(@DrawableRes drawable: Int): RecyclerView = divider { setDrawable(drawable) }

/** Makes a BindingAdapter, lets [block] configure it and sets it on this list. */
fun RecyclerView.setup(block: BindingAdapter.() -> Unit): BindingAdapter {
    val adapter = BindingAdapter()
    adapter.block()
    this.adapter = adapter
    return adapter
}

/** This list's BindingAdapter; throws if it has none. */
@get:JvmName("bindingAdapterOf")
val RecyclerView.bindingAdapter: BindingAdapter
    get() = adapter as? BindingAdapter ?: throw NullPointerException("RecyclerView has no BindingAdapter")

fun RecyclerView.getBindingAdapter(): BindingAdapter = bindingAdapter

var RecyclerView.models: List<Any?>?
    get() = bindingAdapter.models
    set(value) {
        bindingAdapter.models = value
    }

val RecyclerView.mutable: MutableList<Any?>
    get() = bindingAdapter.mutable

fun RecyclerView.addModels(models: List<Any?>?, animation: Boolean = true, index: Int = -1) =
    bindingAdapter.addModels(models, animation, index)

fun RecyclerView.setDifferModels(models: List<Any?>?, detectMoves: Boolean = true) =
    bindingAdapter.setDifferModels(models, detectMoves)

/** Wraps this view in a new PageRefreshLayout that takes its place. */
fun View.pageCreate(): PageRefreshLayout = PageRefreshLayout(context).also { it.wrap(this) }
