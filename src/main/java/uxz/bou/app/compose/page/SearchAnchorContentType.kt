/*
 * Adapts an item-based contentType function so it can be called with a list index instead.
 */
package uxz.bou.app.compose.page

private class SearchAnchorContentType(
    private val contentType: (Any) -> Any?,
    private val items: List<Any>,
) : (Int) -> Any? {
    override fun invoke(i: Int): Any? = contentType(items[i])
}
