/*
 * Immutable record of one guard entry; anchor is nullable, so readers must null-check it.
 */
package uxz.bou.app.api

data class MyGuardData(
    val anchor: Anchor?,
    val createtime_format: String,
    val die_time_format: String,
    val guard_anchor_user_id: Int,
    val id: Int,
    val special_effects: Int,
    val user_id: Int
)
