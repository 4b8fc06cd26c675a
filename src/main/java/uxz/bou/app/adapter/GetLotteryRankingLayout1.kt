/*
 * Arity-two function ignoring its inputs and returning the stored layout value.
 */
package uxz.bou.app.adapter

import kotlin.jvm.internal.Lambda

class GetLotteryRankingLayout1(private val layout: Int) :
    Lambda<Int>(2), Function2<Any, Int, Int> {
    override fun invoke(p1: Any, p2: Int) = layout
}
