/*
 * Immutable holder tying a live_id and an abnormalType code to a SimpleUserBean.
 */
package uxz.bou.app.bean

data class IMMessage4(
    val live_id: Int,
    val abnormalType: Int,
    val data: SimpleUserBean
)
