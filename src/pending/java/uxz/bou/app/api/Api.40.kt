package uxz.bou.app.api

import com.drake.net.Post
import com.pelsafen.utils.SPUtil
import kotlinx.coroutines.CoroutineScope

//开奖排行
suspend fun CoroutineScope.getLotteryRanking(day_type:Int,page:Int,lottery_status:Int):BaseBean<LotteryRanking>{
    return try {
        Post<BaseBean<LotteryRanking>>("lottery/getLotteryRanking"){
            param("day_type",day_type)
            param("page",page)
            // Page size is fixed at 10.
            param("limit",10)
            param("lottery_status", lottery_status)
        }.await()
    }catch (e:Exception){
        // Any request or parsing failure returns a default BaseBean instead of throwing, so
        // callers must check its contents.
        BaseBean()
    }
}

//参与品种
suspend fun CoroutineScope.getShowFarmList(lottery_status:Int):BaseBean<ShowFarmList>{
    return try {
        Post<BaseBean<ShowFarmList>>("lottery/getShowFarmList"){
            param("lottery_status", lottery_status)
        }.await()
    }catch (e:Exception){
        BaseBean()
    }
}

//开始开奖
suspend fun CoroutineScope.startLottery(draw_num:Int,lottery_status:Int,zd_type:Int):BaseBean<StartLotteryList>{
    return try {
        Post<BaseBean<StartLotteryList>>("lottery/startLottery"){
            param("draw_num", draw_num)
            param("lottery_status", lottery_status)
            param("zd_type", zd_type)
            // live_id is read from stored preferences on every call, not passed by the caller.
            param("live_id", SPUtil.get("live_id",""))
        }.await()
    }catch (e:Exception){
        BaseBean()
    }
}
