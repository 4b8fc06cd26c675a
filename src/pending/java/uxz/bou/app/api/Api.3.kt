package uxz.bou.app.api

import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.bannerApi(
    type: Int
) = try {
    Post<BaseBean<List<BannerBean>>>("banner/getBannerList"){
        param("banner_type",type.toString())
    }.await()
}catch (e: Exception){
    // Any request or parsing failure returns a default-constructed BaseBean instead of throwing,
    // so callers must check its contents.
    BaseBean()
}

suspend fun CoroutineScope.liveTypeApi(type: String) = try {
    Post<BaseBean<List<LiveTypeBean>>>("category/getCategoryList") {
        param("type", type)
    }.await()
}catch (e: Exception){
    BaseBean()
}

suspend fun CoroutineScope.liveTopApi(page : Int,
                      limit : Int = 15) = try {
    Post<BaseBean<List<RoomListData>>>("lives/getTopLiveList") {
        param("page", page.toString())
        // Fifteen rooms per page unless the caller passes another limit.
        param("limit", limit.toString())
    }.await()
}catch (e: Exception){
    BaseBean()
}
