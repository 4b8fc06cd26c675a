/*
 * Always answers with the layout fixed at construction, whatever the arguments.
 */
package uxz.bou.app.adapter

class ShopBeautifulIdItemType1 (val layout : Int) : Function2<Any, Int, Int> {
    override fun invoke(p1: Any, p2: Int): Int {
        return this.layout
    }
}
