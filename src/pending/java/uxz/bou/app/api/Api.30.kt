package uxz.bou.app.api

import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.systemMsgApi(
    page: Int,
): BaseBean<BaseSubData<SysMsgBean>> = try {
    Post<BaseBean<BaseSubData<SysMsgBean>>>("message/system") {
        param("page", page.toString())
        // Page size is fixed at 15 items per request.
        param("limit", "15")
    }.await()
} catch (e: Exception) {
    // Any failure, cancellation included, returns an empty BaseBean instead of throwing, so
    // callers must check its contents.
    BaseBean()
}

suspend fun CoroutineScope.guildListApi(
    invitecode:String
): BaseBean<List<GuildInfoBean>> = try {
    Post<BaseBean<List<GuildInfoBean>>>("apply_anchor/getGuildInfo") {
        param("invitecode",invitecode)
    }.await()
} catch (e: Exception) {
    BaseBean()
}

suspend fun CoroutineScope.getGiftApi(): BaseBean<Any> = try {
    Post<BaseBean<Any>>("bag/getOnlineGift") {}.await()
} catch (e: Exception) {
    BaseBean()
}
