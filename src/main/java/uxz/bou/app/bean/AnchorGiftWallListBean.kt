/*
 * Pairs count and total with a mutable list callers can extend.
 */
package uxz.bou.app.bean

import uxz.bou.app.api.AnchorReceiveGiftRecorder

data class AnchorGiftWallListBean(
    val count: Int,
    val total: Int,
    val list: MutableList<AnchorReceiveGiftRecorder>
)
