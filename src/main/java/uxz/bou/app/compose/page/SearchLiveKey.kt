/*
 * Turns an item-based key function into one that takes an index.
 */
package uxz.bou.app.compose.page

private class SearchLiveKey(
    private val key: (Any) -> Any?,
    private val items: List<Any>,
) : (Int) -> Any? {
    override fun invoke(i: Int): Any? = key(items[i])
}
