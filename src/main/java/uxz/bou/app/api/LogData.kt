/*
 * Holds one log record with a list of PwLive entries and numeric status and score fields.
 */
package uxz.bou.app.api

/**
 * Every property is a read-only val with no default, so building one requires all values,
 * live_list included.
 */
data class LogData(
    val createtime: String,
    val double_status: Int,
    val id: Int,
    val live_id: Int,
    val live_list: List<PwLive>,
    val live_pk_log_id: Int,
    val pk_live_ids: String,
    val pk_money: Int,
    val pk_type: Int,
    val pk_type_name: String,
    val pk_value: Int,
    val recordtime: String,
    val score: Int,
    val time: String,
    val updatetime: Int,
    val user_id: Int,
    val win_status: Int
)
