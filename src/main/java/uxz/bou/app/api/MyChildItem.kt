/*
 * Immutable record of one item's ids, nickname, avatar and creation time, both raw and formatted.
 */
package uxz.bou.app.api

data class MyChildItem(
    val id: Int,
    val new_id: Int,
    val nickname: String,
    val avatar: String,
    val createtime : Long,
    val is_anchor: Int,
    val avatar_format: String,
    val createtime_format: String
)
