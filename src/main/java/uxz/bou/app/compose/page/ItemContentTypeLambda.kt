/*
 * Turns a list index into a content type by passing items[index] to contentType; an index outside
 * items throws.
 */
package uxz.bou.app.compose.page

import uxz.bou.app.api.RoomListData

class ItemContentTypeLambda(
    private val contentType: (Any?) -> Any?,
    private val items: List<RoomListData>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
