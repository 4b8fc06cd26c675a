/*
 * Yields the constructor's layout value for any item at any position.
 */
package uxz.bou.app.adapter

class ShowGiftType2(private val layout: Int) : Function2<Any, Int, Int> {
    override fun invoke(data: Any, position: Int): Int {
        return layout
    }
}
