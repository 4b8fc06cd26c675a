package uxz.bou.app.api

import com.drake.logcat.LogCat
import com.drake.net.Post
import com.pelsafen.utils.SPUtil
import kotlinx.coroutines.CoroutineScope
import uxz.bou.app.bean.CreateLiveBean
import uxz.bou.app.utils.Tool

// Each call falls back to an empty BaseBean when the request or its conversion fails.
suspend fun CoroutineScope.roomInfoApi(id: String, type: Int): BaseBean<RoomInfoBean> {
    LogCat.i("roomInfoApi type: $type  id: $id")
    // The timestamp is saved as a millisecond string before the request, so it is recorded even
    // when the request fails.
    SPUtil.set(
        Tool.SYSTEM_TIME_ANDROID,
        System.currentTimeMillis().toString()
    )
    try {
        return Post<BaseBean<RoomInfoBean>>("lives/liveMultiplayerInfo") {
            param("live_id", id)
        }.await()
    } catch (e: Exception) {
    }
    return BaseBean()
}

/**
 * 根据流名生成 zego CDN 鉴权信息
 */
suspend fun CoroutineScope.generateCDNAuth(
    stream_name: String,
    provider: String = "wangsu",
    expire_hours: String = "24"
): BaseBean<GenerateCDNAuthModel> {
    try {
        // Provider and expiry hours are sent as strings. With the defaults, this requests 24-hour
        // auth from the wangsu provider.
        return Post<BaseBean<GenerateCDNAuthModel>>("zego/generateCDNAuth") {
            param("stream_name", stream_name)
            param("provider", provider)
            param("expire_hours", expire_hours)
        }.await()
    } catch (e: Exception) {
    }
    return BaseBean()
}

suspend fun CoroutineScope.createLiveApi(
    title: String,
    open: String,
    notice: String,
    city: String,
    lng: String,
    lat: String,
    ive_channel: Int = 1
): BaseBean<CreateLiveBean?> {
    try {
        return Post<BaseBean<CreateLiveBean?>>("lives/liveStore") {
            param("title", title)
            param("open_notice", open)
            param("notice", notice)
            param("city", city)
            param("lng", lng)
            param("lat", lat)
            param("live_channel", ive_channel)
            // Every live created here is sent as non-landscape. Only the channel can vary, and it
            // defaults to 1.
            param("is_landscape", "0")
        }.await()
    } catch (e: Exception) {
    }
    return BaseBean()
}
