/*
 * Bundles a room's info response, its block-status response and a time value.
 */
package uxz.bou.app.model

import uxz.bou.app.api.BaseBean
import uxz.bou.app.api.IsBlackBean
import uxz.bou.app.api.RoomInfoBean

data class RoomInfoAndState(
    val roomInfo: BaseBean<RoomInfoBean>,
    val state: BaseBean<IsBlackBean?>,
    val time: Long,
)
