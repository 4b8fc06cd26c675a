/*
 * Adapts an item-based key function to a list index by reading items[i].
 */
package uxz.bou.app.compose.page

private class SearchHomeKey(
    private val key: (Any) -> Any?,
    private val items: List<Any>,
) : (Int) -> Any? {
    override fun invoke(i: Int): Any? {
        return key(items[i])  // 使用外部数据生成 key
    }
}
