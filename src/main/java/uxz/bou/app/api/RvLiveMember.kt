/*
 * Holds one avatar string alongside a list of ranked member entries.
 */
package uxz.bou.app.api

data class RvLiveMember(val avatar: String, val list: List<RvLiveMemberItem>)
