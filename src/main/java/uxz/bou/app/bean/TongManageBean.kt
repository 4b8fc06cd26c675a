/*
 * Holds a read-only id, max_num and title, and two instances are equal only when all three match.
 */
package uxz.bou.app.bean

data class TongManageBean(
    val id: Int,
    val max_num: Int,
    val title: String
)
