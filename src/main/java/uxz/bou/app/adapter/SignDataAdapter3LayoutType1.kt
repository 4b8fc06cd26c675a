/*
 * Returns the same stored layout id, ignoring both item and position.
 */
package uxz.bou.app.adapter

class SignDataAdapter3LayoutType1(val layout:Int) : (Any, Int) -> Int {
    override fun invoke(item:Any, position: Int): Int {
        return layout
    }
}
