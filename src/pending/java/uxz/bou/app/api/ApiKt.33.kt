package uxz.bou.app.api

import com.drake.net.Post
import com.pelsafen.utils.SPUtil
import kotlinx.coroutines.CoroutineScope

// On any request or conversion failure an empty BaseBean is returned.

suspend fun CoroutineScope.getFarmShiny(lottery_status: Int): BaseBean<StartFarmLottery> {
    return try {
        Post<BaseBean<StartFarmLottery>>("lottery/getFarmShiny") {
            param("lottery_status", lottery_status)
        }.await()
    } catch (e: Exception) {
        // The exception is swallowed, so callers cannot tell a failed request from an empty reply.
        BaseBean()
    }
}

suspend fun CoroutineScope.startFarmLottery(
    draw_num: Int,
    zd_type: Int,
    lottery_status: Int
): BaseBean<StartFarmLottery> {
    return try {
        Post<BaseBean<StartFarmLottery>>("lottery/startFarmLottery") {

            param("draw_num", draw_num)
            param("zd_type", zd_type)
            param("lottery_status", lottery_status)
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}

suspend fun CoroutineScope.farmLottery(
    draw_num: Int,
    zd_type: Int,
    lottery_status: Int
): BaseBean<StartFarmLottery> {
    return try {
        Post<BaseBean<StartFarmLottery>>("Lottery/farmLottery") {
            param("draw_num", draw_num)
            param("zd_type", zd_type)
            param("lottery_status", lottery_status)
            // live_id is read from SPUtil on every call, so it follows whatever was last stored;
            // when nothing is stored, the default is sent.
            param("live_id", SPUtil.get("live_id", ""))

        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}
