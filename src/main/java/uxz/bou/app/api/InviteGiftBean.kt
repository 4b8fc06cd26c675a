/*
 * Groups two Long times and a user count with a list of InviteBean entries.
 */
package uxz.bou.app.api

data class InviteGiftBean(
    val start_time: Long,
    val end_time: Long,
    val inviteUserCount: Int,
    val gift: List<InviteBean>
)
