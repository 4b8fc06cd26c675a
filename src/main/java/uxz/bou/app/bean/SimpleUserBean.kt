/*
 * Holds two read-only Int ids; two instances are equal only when both match.
 */
package uxz.bou.app.bean

data class SimpleUserBean(
    val live_id: Int,
    val leave_user_id: Int
)
