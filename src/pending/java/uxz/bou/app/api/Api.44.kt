package uxz.bou.app.api

import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope
import uxz.bou.app.bean.WeekRankingBean

suspend fun CoroutineScope.getGradePrivilegeInfo(): BaseBean<GradePrivilegeInfo> = try {
    Post<BaseBean<GradePrivilegeInfo>>("user_grade/getGradePrivilegeInfo") {
    }.await()
} catch (e: Exception) {
    // Any request or parse exception becomes a default BaseBean instead of propagating, so callers
    // must inspect the result rather than catch.
    BaseBean()
}


/**
 * 周日榜
 */
suspend fun CoroutineScope.weekRanking(ranking_type: Int, day_type: Int, type: Int): BaseBean<WeekRankingBean> = try {
    // All three type codes are sent unchanged as request parameters.
    Post<BaseBean<WeekRankingBean>>("ranking/weekRanking") {
        param("ranking_type",ranking_type)
        param("day_type",day_type)
        param("type",type)
    }.await()
} catch (e: Exception) {
    BaseBean()
}


suspend fun CoroutineScope.useGangConvene(live_id:String): BaseBean<Any> = try {
    Post<BaseBean<Any>>("gang/useGangConvene") {
        param("live_id",live_id)
    }.await()
} catch (e: Exception) {
    BaseBean()
}
