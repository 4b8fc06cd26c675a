/*
 * Holds one score record: an amount with before and after values, plus timestamp, source ids and
 * type fields.
 */
package uxz.bou.app.api

data class ScoreListData(
    val after: Double,
    val amount: Double,
    val before: Double,
    val createtime: Long,
    val from_id: Int,
    val id: Int,
    val live_id: Int,
    val memo: String,
    val source_id: Int,
    val type: Int,
    val type_text: String,
    val user_id: Int
)
