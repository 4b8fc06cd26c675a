/*
 * Wraps an item-based key function so it is called with items[i].
 */
package uxz.bou.app.compose.page

private class SearchOtherKey(
    private val key: (Any) -> Any?,
    private val items: List<Any>,
) : (Int) -> Any? {
    override fun invoke(i: Int): Any? = key(items[i])
}
