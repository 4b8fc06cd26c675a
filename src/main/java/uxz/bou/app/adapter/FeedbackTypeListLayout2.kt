/*
 * Returns the fixed layout value for any item and position passed in.
 */
package uxz.bou.app.adapter

import kotlin.jvm.internal.Lambda

class FeedbackTypeListLayout2(private val layout: Int) :
    Lambda<Int>(2), Function2<Any, Int, Int> {
    override fun invoke(p1: Any, p2: Int) = layout
}
