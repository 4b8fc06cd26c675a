/*
 * Holds one room entry as a plain value: user names and ids, cover and avatar formats, pull_url,
 * live and pk_status flags, counters, and optional grade and qualifying details.
 */
package uxz.bou.app.api

/**
 * Only is_landscape, is_follow and views are var, so those can change after construction; category
 * alone has a default, null.
 */
data class RoomListData(
    val category: Category? = null,
    val is_category: Int,
    val cover_image: String,
    val avatar_format: String,
    val nickname: String,
    val cover_image_format: String,
    val hot: Int,
    val id: Int,
    val pk_status: Int,
    val online_num: Int,
    val title: String,
    val pull_url: String,
    val username: String,
    val user_id: Int,
    var is_landscape: Int,
    val is_top: Int,
    val win_streak_tag: Int,
    val is_live: Int,
    var is_follow: Boolean,
    var views: Int,
    val live_wheat_status: Int,
    val anchor_grade_info: AnchorGradeInfoData?,
    val qualifying_info:  QualifyingInfoInfo?,
    val bio: String,
    val status: Int
)
