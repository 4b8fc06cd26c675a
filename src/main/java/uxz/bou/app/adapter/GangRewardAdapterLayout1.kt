/*
 * Two-argument function always returning the layout value it was constructed with.
 */
package uxz.bou.app.adapter

import kotlin.jvm.internal.Lambda

class GangRewardAdapterLayout1(private val layout: Int) :
    Lambda<Int>(2), Function2<Any, Int, Int> {
    override fun invoke(p1: Any, p2: Int) = layout
}
