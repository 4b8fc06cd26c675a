package com.pelsafen.extension

import android.view.View

/**
 * 一组 view 共用一个点击处理：每个 view 各自防重复点击，点击的 view 传给 block
 */
fun Array<out View>.onClick(time: Long = 500L, block: (View) -> Unit) {
    forEach { it.onClick(time, block) }
}
