// Stand-in for com.drake.tooltip (Tooltip by liangjingkanji): the receiver form "text".toast().
package com.drake.tooltip

/** Shows this text as a toast, the same as toast(this). */
fun CharSequence?.toast() = toast(this)
