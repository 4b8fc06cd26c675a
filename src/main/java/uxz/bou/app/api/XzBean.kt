/*
 * Pairs an integer count with an XzData list; the two are passed in separately.
 */
package uxz.bou.app.api

data class XzBean(
    val count: Int,
    val list: List<XzData>
)
