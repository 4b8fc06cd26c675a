/*
 * A key function that ignores its argument and returns null for every item.
 */
package uxz.bou.app.compose.page

private object SearchLiveNullKey : (Any) -> Any? {
override fun invoke(item: Any): Any? = null
}
