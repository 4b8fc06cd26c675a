package uxz.bou.app.bean

/**
 * 每日任务-签到列表
 */
data class DayTaskListBean(
        val consume_list: List<Consume>,
        val day_list: List<Day>,
        val online_time: Int,
        val task_consume_total: Int,
        val user_consume_total: Int)
