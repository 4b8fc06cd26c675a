/*
 * Holds one user's score record, with createtime kept both as an Int and as a String.
 */
package uxz.bou.app.ui.dialog.game.ug

data class IntegralLogDataItem(
    val id: Int,
    val score: Int,
    val user_id: Int,
    val createtime: Int,
    val remark: String,
    val createtime_format: String
)
