/*
 * Yields one fixed layout value, whatever the item or its position.
 */
package uxz.bou.app.adapter

class RealLoveType1(private val layout: Int) : Function2<Any, Int, Int> {
    override fun invoke(data: Any, position: Int): Int {
        return layout
    }
}
