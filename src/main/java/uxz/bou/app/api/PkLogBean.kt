package uxz.bou.app.api

// 定义 data classes 来表示响应中的数据结构
data class PkLogBean(
    val current_page: Int,
    val data: List<LogData>,
    val last_page: Int,
    val per_page: String,
    val total: Int
)
