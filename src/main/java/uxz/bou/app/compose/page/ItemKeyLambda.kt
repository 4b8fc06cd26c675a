/*
 * Turns a list index into a key by passing items[index] to key.
 */
package uxz.bou.app.compose.page

import uxz.bou.app.api.RoomListData

class ItemKeyLambda(
    private val key: (Any?) -> Any,
    private val items: List<RoomListData>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
