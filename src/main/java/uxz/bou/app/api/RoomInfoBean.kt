/*
 * Carries a room's details as one Kotlin data class that groups plain fields with nested anchor,
 * PK and wheat objects, and it does no checks on any value.
 */
package uxz.bou.app.api

/**
 * Only love_name, notice, live_wheat and title are var, so only they can be reassigned in place.
 * The four nullable fields may be null, and the generated equals, hashCode and copy cover every
 * constructor property.
 */
data class RoomInfoBean(
    val admin_id: Int,
    val is_landscape: Int,
    val activity_valentine_status: Int,
    val activity_first_cp_state_member: CpStateMember?,
    val anchor: Anchor,
    val category_id: Int,
    val hot: Int,
    val fans_count: Int,
    val city: String,
    val cover_image: String,
    val cover_image_format: String,
    val createtime_format: String,
    val end_time_format: String,
    val id: Int,
    val is_black: Boolean,
    val is_encrypted: Int,
    val is_follow: Boolean,
    val lat: String,
    val live_data: wheatUpBean?,
    val live_notice: String,
    val lng: String,
    var love_name: String,
    var notice: String,
    val open_notice: Int,
    val password: String,
    val pk_duration_range: List<String>,
    val qualifying_info: RoomPkInfo,
    val pull_url: String,
    val push_url: String,
    val status: Int,
    val stream_name: String,
    val live_pk_info:LivePkInfo?,
    var live_wheat:getWheatBean?,
    val switch: Int,
    var title: String,
    val user_id: Int,
    val views: Int,
    val weigh: Int,
    val pk_status: Int,
    val week_live_ranking_status: Int
)
