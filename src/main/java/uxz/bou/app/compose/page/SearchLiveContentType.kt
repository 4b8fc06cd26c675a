/*
 * Adapts an item-based contentType function so callers can pass a list index.
 */
package uxz.bou.app.compose.page

private class SearchLiveContentType(
    private val contentType: (Any) -> Any?,
    private val items: List<Any>,
) : (Int) -> Any? {
    override fun invoke(i: Int): Any? = contentType(items[i])
}
