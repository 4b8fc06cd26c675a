package uxz.bou.app.api

import com.drake.logcat.LogCat
import com.drake.net.Post
import uxz.bou.app.utils.formatDate
import kotlinx.coroutines.CoroutineScope

// Each request falls back to an empty BaseBean when it fails
suspend fun CoroutineScope.pkLogApi(liveId: String, day: String, page: Int, pk_type: Int): BaseBean<PkLogBean> {
    LogCat.i("pkLogApi: $pk_type ${formatDate(day)} $page ")
    return try {
        Post<BaseBean<PkLogBean>>("Qualifying/getQualifyPkLog") {
            param("live_id", liveId)
            // The day is sent as formatDate returns it, the same value logged above.
            param("day", formatDate(day))
            param("page",page.toString())
            // Page size is fixed at 50, so each page number selects the next block of 50 log
            // entries.
            param("limit","50")
            param("pk_type",pk_type)
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}

suspend fun CoroutineScope.gxListApi(liveId: String): BaseBean<GxListBean> =
    try {
        Post<BaseBean<GxListBean>>("Qualifying/getLiveUserContributionList") {
            param("live_id", liveId)
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }

suspend fun CoroutineScope.gx1ListApi(): BaseBean<Gx1ListBean> =
    try {
        // This request sends no parameters.
        Post<BaseBean<Gx1ListBean>>("Qualifying/getAnchorQualifyingList") {
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
