/*
 * Carries one message's text and sender details, with optional grade, gift, medal and VIP fields.
 */
package uxz.bou.app.api

/**
 * Most nullable fields default to an empty string or zero, but user_medal_list and vip_img have no
 * default and must always be passed, possibly as null.
 */
data class WebDialogSendData(
    val text: String,
    val user_id: String,
    val game_id: Int,
    val msg_type: Int,
    val nickname: String,
    val grade_image_format: String? = "",
    val user_grade_id: Int? = 0,
    val gift_name: String? = "",
    val user_medal_list: ArrayList<MedalBean>?,
    val vip_img: String?,
    val type: Int? = 0
)
