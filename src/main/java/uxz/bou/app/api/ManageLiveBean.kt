/*
 * Plain record of one live entry; live_id and status may be null.
 */
package uxz.bou.app.api

data class ManageLiveBean(
    val anchor_level:String,
    val avatar: String,
    val id: Int,
    val live_id: Int?,
    val live_member: Int,
    val nickname: String,
    val start_time: Long,
    val status: Int?
)
