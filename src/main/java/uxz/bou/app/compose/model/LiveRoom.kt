package uxz.bou.app.compose.model

// 直播间数据类
data class LiveRoom(
    val id: String,
    val coverUrl: String,
    val title: String,
    val viewerCount: Int,
    val category: String
)
