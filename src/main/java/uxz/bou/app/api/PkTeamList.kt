/*
 * Holds a reassignable PkTeam list and win_status, plus a nullable prop_info.
 */
package uxz.bou.app.api

data class PkTeamList(
    var pk_team_list: List<PkTeam>,
    var win_status: String?="",
    val prop_info: PropInfoModel?
)
