package uxz.bou.app.api

import com.drake.net.Post

suspend fun CoroutineScope.groupMsgApi(
    live_id: String,
    content: String,
    atId: String = "",
    atName: String = ""
): BaseBean<GiftMsgBean> {
    // Any failure yields an empty BaseBean instead of an exception
    return try {
        Post<BaseBean<GiftMsgBean>>("chat/groupMsg") {
            param("live_id", live_id)
            param("content", content)
            // atId and atName are always sent, as empty strings when nobody is mentioned.
            param("atId", atId)
            param("atName", atName)
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}

suspend fun CoroutineScope.isFollowApi(
    userId: String,
): BaseBean<String?> {
    // As in groupMsgApi, any failure returns an empty BaseBean rather than throwing.
    return try {
        Post<BaseBean<String?>>("live_fans/mutualFans") {
            param("user_id", userId)
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}

suspend fun CoroutineScope.actApi(
    type: Int,
): BaseBean<List<BannerBean>> {
    return try {
        Post<BaseBean<List<BannerBean>>>("banner/getBannerActivityList") {
            // The type is sent as decimal text, so 3 becomes "3".
            param("banner_type", "$type")
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}
