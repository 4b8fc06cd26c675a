/*
 * Key function that returns null for every item, whatever is passed.
 */
package uxz.bou.app.compose.page

object NullItemKey : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
