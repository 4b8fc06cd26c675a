package uxz.bou.app.api

import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.setKickout(userId: String, liveId: String, isKickout: String): BaseBean<Any>
{
    return try {
        Post<BaseBean<Any>>("live_members/setKickout") {
            param("user_id",userId)
            param("live_id",liveId)
            param("is_kickout",isKickout)
        }.await()
    }catch (e:Exception){
        // Any request or parse failure returns a default BaseBean instead of throwing.
        BaseBean()
    }
}

suspend fun CoroutineScope.dressShop(type:Int,page:Int): BaseBean<List<DressShopData>>
{
    return try {
        Post<BaseBean<List<DressShopData>>>("dress/PersonalityDress") {
            param("type",type)
            param("page",page)
            // Pages hold a fixed 15 items.
            param("limit",15)
        }.await()
    }catch (e:Exception){
        BaseBean()
    }
}

suspend fun CoroutineScope.myDressList(dress_type:Int,page:Int,user_id:String? = ""): BaseBean<BaseSubData<DressData>>
{
    return try {
        Post<BaseBean<BaseSubData<DressData>>>("dress/myDressList") {
            param("dress_type",dress_type)
            param("page",page)
            param("limit",15)
            // Only null omits user_id; the default empty string is still sent as an empty user_id
            // parameter.
            if (user_id!=null){
                param("user_id",user_id)
            }
        }.await()
    }catch (e:Exception){
        BaseBean()
    }
}
