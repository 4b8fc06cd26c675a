package uxz.bou.app.bean

/**
 * 每日任务-签到任务
 */

data class DaySignTaskBean(
        val activity_status: String,
        val day_sign_status: Int,
        val week_sign_list: List<WeekSign>)
