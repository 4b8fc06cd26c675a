package uxz.bou.app.bean

// 定义 ShowCatchDoll 数据类
data class ShowCatchDoll(
    val count: Int,
    val lottery_list: List<Item0>,
    val show_num: Int
)
