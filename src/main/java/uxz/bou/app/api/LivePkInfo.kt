/*
 * Holds one PK record with its times, participants, mode, type, status, ranking data and teams.
 */
package uxz.bou.app.api

/**
 * Only pk_team_list is a var, so it can be replaced after construction, which changes equals and
 * hashCode; pk_mode is 0 if omitted.
 */
data class LivePkInfo(
        val createtime: Long,
        val createtime_format: String,
        val data_json: Any,
        val deletetime: Long,
        val die_time: Long,
        val id: Int,
        val live_ids: String,
        val over_time: Long,
        val over_time_format: String,
        val pk_duration: Int,
        val pk_json: String?,
        val pk_mode: Int = 0,
        val pk_people: Int,
        val pk_ranking_data: List<PkRankingData>,
        val pk_team: String,
        var pk_team_list: List<PkTeam>,
        val pk_type: Int,
        val status: Int,
        val updatetime: Long
)
