/*
 * Constant two-argument function: both inputs are ignored and the stored layout returned.
 */
package uxz.bou.app.adapter

import kotlin.jvm.internal.Lambda

class FindCommentChildAdapterLayout1(private val layout: Int) :
    Lambda<Int>(2), Function2<Any, Int, Int> {
    override fun invoke(p1: Any, p2: Int) = layout
}
