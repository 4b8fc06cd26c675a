/*
 * Immutable PK session record: Int timestamps with preformatted time strings, and mode, team,
 * people and duration kept as strings.
 */
package uxz.bou.app.api

data class StartPkBean(
    val createtime: Int,


    val createtime_format: String,

    val die_time: Int,
    val id: String,

    val live_ids: String,

    val over_time_format: String,
    val pk_duration: String,
    val pk_mode: String,
    val pk_people: String,
    val pk_team: String,
    val pk_type: String,

    val updatetime: Int,

)
