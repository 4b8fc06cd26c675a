/*
 * Returns the constructor-supplied layout no matter which object or integer arrives.
 */
package uxz.bou.app.adapter

import kotlin.jvm.internal.Lambda

class GetGangRewardAdapterLayout2(private val layout: Int) :
    Lambda<Int>(2), Function2<Any, Int, Int> {
    override fun invoke(p1: Any, p2: Int) = layout
}
