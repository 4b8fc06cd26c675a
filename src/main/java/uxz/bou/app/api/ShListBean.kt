/*
 * Holds a list of OnlineGuard entries and a separate total count as an Int.
 */
package uxz.bou.app.api

data class ShListBean(val online_guard_list: List<OnlineGuard>, val total_guard: Int)
