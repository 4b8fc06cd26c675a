/*
 * Groups a user's ids, nickname, score, grade image and rule text with nested InfoData and
 * VipInfo; user_medal_list items have no fixed type.
 */
package uxz.bou.app.ui.dialog.game.ug

data class IndexData(
    val grade_image_format: String,
    val info: InfoData,
    val nickname: String,
    val rule_content: String,
    val score: Int,
    val user_grade_id: Int,
    val user_id: Int,
    val user_medal_list: List<Any>,
    val vip_info: VipInfo
)
