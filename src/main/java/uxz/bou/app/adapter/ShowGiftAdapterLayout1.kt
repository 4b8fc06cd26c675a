/*
 * Function that ignores both arguments and returns its constructor-given layout.
 */
package uxz.bou.app.adapter

class ShowGiftAdapterLayout1(private val layout: Int) :
    Function2<Any, Int, Int> {
    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }
}
