/*
 * Adapts an item-based contentType function to a list index; an index outside items throws
 * IndexOutOfBoundsException.
 */
package uxz.bou.app.compose.page

private class SearchHomeContentType(
    private val contentType: (Any) -> Any?,
    private val items: List<Any>,
) : (Int) -> Any? {
    override fun invoke(i: Int): Any? {
        return contentType(items[i])  // 使用外部数据生成 content type
    }
}
