package uxz.bou.app.api

import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope
import uxz.bou.app.bean.UserBean

/**
 * 搜索用户
 */
suspend fun CoroutineScope.searchOneUser(keywords: String) = try {
        Post<BaseBean<UserBean>>("index/searchOneUser"){
            param("keywords", keywords)
        }.await()
    } catch (e: Exception) {
        // Any network or parsing failure yields a default BaseBean instead of throwing, so callers
        // must check its fields.
        BaseBean<UserBean>()
    }

/**
 * vip配置
 */
suspend fun CoroutineScope.vipConfig() = try {
        Post<BaseBean<VipConfigData>>("vip/vipConfig"){
        }.await()
    } catch (e: Exception) {
        BaseBean<VipConfigData>()
    }

/**
 * 发送支付
 */
suspend fun CoroutineScope.vipSendPay(vip_id: Int, month: String, cover_uid: String) = try {
        // Data is typed Any, so no specific bean is parsed.
        Post<BaseBean<Any>>("vip/sendPay"){
            param("vip_id", vip_id)
            param("month", month)
            param("cover_uid", cover_uid)
        }.await()
    } catch (e: Exception) {
        BaseBean<Any>()
    }
