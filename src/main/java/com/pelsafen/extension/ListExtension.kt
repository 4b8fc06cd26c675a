/*
 * Removes one row from a BindingAdapter's mutable models and redraws only that position.
 */
package com.pelsafen.extension

import com.drake.brv.BindingAdapter

/**
 * 删除列表第 position 项并刷新该位置；越界时不做事
 */
fun BindingAdapter.removeAt(position: Int) {
    val list = mutable
    if (position < 0 || position >= list.size) return
    list.removeAt(position)
    notifyItemRemoved(position)
}
