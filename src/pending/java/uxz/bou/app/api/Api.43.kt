package uxz.bou.app.api

import com.drake.net.Post
import com.pelsafen.utils.SPUtil
import kotlinx.coroutines.CoroutineScope
import uxz.bou.app.model.UserManager

/**
 * 我的礼物订单
 */
suspend fun CoroutineScope.getMyLoveOrderList(love_id: Int, page: Int): BaseBean<LoveInfoOrderList> {
    // Any request failure is swallowed and this default BaseBean is returned.
    var bean: BaseBean<LoveInfoOrderList> = BaseBean()
    try {
        bean = Post<BaseBean<LoveInfoOrderList>>("loves/getMyLoveOrderList") {
            param("love_id", love_id)
            // Page size is fixed at ten.
            param("limit", 10)
            param("page", page)
        }.await()
    } catch (exception: Exception) {
    }
    return bean
}

/**
 *  送礼物
 */
suspend fun CoroutineScope.loveStore(love_id: Int, buy_num: Int): BaseBean<LoveInfoOrderList> {
    var bean: BaseBean<LoveInfoOrderList> = BaseBean()
    try {
        bean = Post<BaseBean<LoveInfoOrderList>>("loves/loveStore") {
            param("love_id", love_id)
            param("buy_num", buy_num)
            // live_id comes from saved preferences, an empty string when none is stored.
            param("live_id",  SPUtil.get("live_id", "") )
        }.await()
    } catch (exception: Exception) {
    }
    return bean
}

/**
 *  领取奖励
 */
suspend fun CoroutineScope.openFarmReward(type: Int): BaseBean<OpenFarmRewardInfo> {
    var bean: BaseBean<OpenFarmRewardInfo> = BaseBean()
    try {
        bean = Post<BaseBean<OpenFarmRewardInfo>>("Lottery/openFarmReward") {
            // This bean is the current user and shadows the result; with no stored user, user_id
            // is null.
            val bean = UserManager.get()
            param("user_id", bean?.id)
            param("type", type)
        }.await()
    } catch (exception: Exception) {
    }
    return bean
}
