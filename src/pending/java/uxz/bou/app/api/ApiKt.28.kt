package uxz.bou.app.api

import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.startWaitApi(liveId: String): BaseBean<SjPkBean> =
    try {
        Post<BaseBean<SjPkBean>>("lives/liveWait") {
            param("live_id",liveId)
        }.await()

    } catch (e: Exception) {
        // Any request or parse failure returns a default BaseBean instead of throwing, so callers
        // always get a value back.
        BaseBean();
    }

suspend fun CoroutineScope.boxApi(id: Int, liveId: String,activityType:Int,num:Int): BaseBean<BoxOpenBean> =
    try {
        Post<BaseBean<BoxOpenBean>>("game/buyActivity") {
            // The gift id is sent as a string, while activity type and count are passed as
            // integers.
            param("gift_id",id.toString())
            param("live_id",liveId)
            param("activity_type",activityType)
            param("num",num)
        }.await()

    } catch (e: Exception) {
        BaseBean();
    }

suspend fun CoroutineScope.formTopApi(id: String): BaseBean<GetHeadlinesGiftInfo> =
    try {
        Post<BaseBean<GetHeadlinesGiftInfo>>("gift/getHeadlinesGift") {
            param("live_id",id)
        }.await()

    } catch (e: Exception) {
        BaseBean();
    }
