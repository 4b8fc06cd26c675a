package uxz.bou.app.bean

/**
 * 每日任务-签到任务
 */

data class DayTaskInfoBean(
        val activity_status: String,
        val end_date: String,
        val end_time: Long,
        val money: Int,
        val nickname: String,
        var sign_total_day: Int,
        val start_date: String,
        val start_time: Long,
        val user_id: Int)
