/*
 * Returns the constructor's layout for any item and position arguments.
 */
package uxz.bou.app.adapter

class GiftsItemAddType1(private val layout: Int): Function2<Any, Int, Int> {
    override fun invoke(p1: Any, p2: Int): Int = layout
}
