/*
 * Holds one live room's host, stream pull URL, notice, PK totals, win count and a ranking list;
 * every field is read-only.
 */
package uxz.bou.app.api

data class LiveId(
        val avatar_format: String,
        val live_id: Int,
        val nickname: String,
        val notice: String,
        val pull_url: String,
        val ranking_list: List<PkRanking>,
        val title: String,
        val total_gift_money: Int,
        val total_pk_value: Int,
        val user_id: Int,
        val win_num: Int,
        val prop_end_time: Int
)
