package uxz.bou.app.api

import com.drake.net.Post
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope

private fun beautyConfigBody(page: Int, keywords: String, beautyType: String, it: BodyRequest) {
    it.param("page", page)
    // Page size is fixed at 15, the same as mountConfig's default limit.
    it.param("limit", 15)
    it.param("keywords", keywords)
    it.param("beauty_type", beautyType)
}
/**
 * 购买
 * */
suspend fun CoroutineScope.buyBeautyIdStore(
    beauty_number_config_id: Int,
    buy_month: Int,
    cover_uid: Int = 0
): BaseBean<Any> {
    return try {
        Post<BaseBean<Any>>("beauty_id/buyBeautyIdStore") {
            param("beauty_number_config_id", beauty_number_config_id)
            param("buy_month", buy_month)
            // A cover_uid of zero or below, the default included, is left out of the request
            // rather than sent.
            if (cover_uid > 0) param("cover_uid", cover_uid)
        }.await()
    } catch (e: Exception) {
        // Any failure, network or parsing, returns a default BaseBean instead of throwing, so
        // callers judge success from its fields.
        BaseBean()
    }
}

/**
 * 坐骑配置
 * */
suspend fun CoroutineScope.mountConfig(page: Int, limit: Int = 15): BaseBean<BaseSubData<MountInfo>> {
    return try {
        Post<BaseBean<BaseSubData<MountInfo>>>("mount/mountConfig") {
            param("page", page)
            param("limit", limit)
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}

suspend fun CoroutineScope.mountSendPay(mount_id: Int,buy_month: Int,cover_uid: Int): BaseBean<BaseSubData<MountInfo>> {
    return try {
        Post<BaseBean<BaseSubData<MountInfo>>>("mount/sendPay") {
            param("mount_id", mount_id)
            param("buy_month", buy_month)
            if (cover_uid > 0) param("cover_uid", cover_uid)
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}
