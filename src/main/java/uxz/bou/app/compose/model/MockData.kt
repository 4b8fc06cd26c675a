package uxz.bou.app.compose.model

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList

// 模拟数据
object MockData {
    // 模拟直播间数据
    val liveRoomList = listOf(
        LiveRoom("1", "https://picsum.photos/id/100/200/120", "这里是直播间名字", 27, "连麦"),
        LiveRoom("2", "https://picsum.photos/id/101/200/120", "这里是直播间名字", 31, "才艺"),
        LiveRoom("3", "https://picsum.photos/id/102/200/120", "这里是直播间名字", 32, "才艺"),
        LiveRoom("4", "https://picsum.photos/id/103/200/120", "这里是直播间名字", 43, "热门"),
        LiveRoom("5", "https://picsum.photos/id/104/200/120", "林小雨", 4, "热门")
    )

    // 猜你喜欢标签
    val guessYouLikeTags = listOf("新秀", "女神", "连选达人", "连麦", "才艺", "热门")

    // 搜索记录
    val searchHistory: SnapshotStateList<String> = mutableStateListOf("小", "林小雨", "直播")
}
