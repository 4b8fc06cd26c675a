/*
 * Holds eight read-only fields, seven Int and the String content, and all of them take part in
 * equality.
 */
package uxz.bou.app.bean

data class TopViewBean(
    val live_id: Int,
    val rank: Int,
    val type: Int,
    val views_num: Int,
    val user_id: Int,
    val status: Int,
    val content: String,
    val is_animation: Int
)
