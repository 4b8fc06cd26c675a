package uxz.bou.app.api

import com.drake.net.Post
import uxz.bou.app.bean.AnchorGiftWallListBean
import kotlinx.coroutines.CoroutineScope

/**
 * 获取主播收到的全部礼物记录(分页), 请求失败时返回空的BaseBean
 */
suspend fun CoroutineScope.getAnchorAllGiftList(user_id: Int, page: Int,limit: Int = 15): BaseBean<BaseSubData<AnchorReceiveGiftRecorder>> {
    return try {
        Post<BaseBean<BaseSubData<AnchorReceiveGiftRecorder>>>("gift/getAnchorAllGiftList") {
            param("user_id", user_id)
            param("page", page)
            param("limit", limit)
        }.await()
    } catch (e: Exception) {
        // Any exception yields a default-constructed BaseBean, so callers see a failure only
        // through its default field values, never as a thrown error.
        BaseBean<BaseSubData<AnchorReceiveGiftRecorder>>()
    }
}
/**
 * 获取主播礼物墙, 请求失败时返回空的BaseBean
 */
suspend fun CoroutineScope.getAnchorGiftWallList(user_id: Int,day_type: Int? = 4): BaseBean<AnchorGiftWallListBean> {
    return try {
        Post<BaseBean<AnchorGiftWallListBean>>("gift/getAnchorGiftWallList") {
            param("user_id", user_id)
            param("day_type", day_type)
        }.await()
    } catch (e: Exception) {
        BaseBean<AnchorGiftWallListBean>()
    }
}

/**
 * 上传用户资料, 只提交非空字段
 */
suspend fun CoroutineScope.editUserData(avatar:String = "",nickname: String = "",bio: String = "",birthday:String = ""): BaseBean<Any> {
    return try {
        Post<BaseBean<Any>>("user/profile") {
            // An empty string means "leave unchanged", so no field can be set to empty through
            // this call, and with all defaults the request carries no fields.
            if (avatar.isNotEmpty()){
                param("avatar", avatar)
            }
            if (nickname.isNotEmpty()){
                param("nickname", nickname)
            }

            if (bio.isNotEmpty()){
                param("bio", bio)
            }
            if (birthday.isNotEmpty()){
                param("birthday", birthday)
            }
        }.await()
    } catch (e: Exception) {
        BaseBean<Any>()
    }
}
