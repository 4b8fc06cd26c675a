/*
 * Wraps the app's server endpoints as suspending extension functions on CoroutineScope, because
 * the Net library's Post and Get launch their request in the receiver scope and return a deferred
 * that await resumes with the decoded body. Each function copies its arguments, and sometimes
 * values read from SPUtil, Tool or UserManager at call time, into request params, then awaits a
 * typed BaseBean. Any Exception thrown while building, sending or converting is caught, and a
 * default-constructed result is returned, so callers learn of failure only by inspecting the bean.
 * Three room-list calls build the Net request pipeline by hand instead of calling Post. A few
 * calls read values that earlier code must already have stored, such as the PK id in Tool and the
 * wheat id and live id in SPUtil.
 */
package uxz.bou.app.api

import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.interfaces.NetDeferred
import com.drake.net.reflect.typeTokenOf
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive
import com.drake.logcat.LogCat
import com.pelsafen.utils.SPUtil
import uxz.bou.app.utils.Tool
import uxz.bou.app.bean.UserBean
import uxz.bou.app.bean.LiveToUserInfo
import uxz.bou.app.bean.TongUserBean
import uxz.bou.app.bean.TongBean
import com.drake.net.Get
import uxz.bou.app.bean.RebateListBean
import uxz.bou.app.bean.AnchorGiftWallListBean
import uxz.bou.app.bean.DayTaskInfoBean
import uxz.bou.app.bean.DaySignTaskBean
import uxz.bou.app.bean.DayTaskListBean
import uxz.bou.app.bean.TongManageBean
import uxz.bou.app.bean.LiveWheatBean
import uxz.bou.app.model.UserManager
import uxz.bou.app.utils.formatDate
import com.pelsafen.extension.androidId
import com.pelsafen.extension.id
import com.pelsafen.utils.MD5Util
import uxz.bou.app.MApplication
import uxz.bou.app.bean.WeekRankingBean

// Request failures yield an empty BaseBean instead of an exception
suspend fun CoroutineScope.loginWechat(openid: String, type: String = "qq", avatar: String, nickname: String, gender: String, unionid: String): BaseBean<LoginWechatBean> {
    // The six arguments go out as form params, with client_type defaulting to "qq" when the caller
    // omits it and source_type fixed at "1". Nothing is checked locally, so empty strings are sent
    // as they are.
    return try {
        Post<BaseBean<LoginWechatBean>>("login/thirdApp") {
            param("client_type", type)
            param("openid", openid)
            param("avatar", avatar)
            param("nickname", nickname)
            param("gender", gender)
            param("unionid", unionid)
            param("source_type", "1")
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}

/**
 * Sends only mobile and event; sendCodeNew posts to a different path and adds the captcha pair.
 * Phone format is not checked here.
 */
suspend fun CoroutineScope.sendCode(phone: String, event: String): BaseBean<SendCodeModel> {
    return try {
        Post<BaseBean<SendCodeModel>>("sms/send") {
            param("mobile", phone)
            param("event", event)
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}

/**
 * Forwards all four strings unchanged; captcha and captcha_key are required parameters, so this
 * overload cannot be called without them.
 */
suspend fun CoroutineScope.sendCodeNew(phone: String, event: String, captcha: String, captcha_key: String): BaseBean<SendCodeModel> {
    return try {
        Post<BaseBean<SendCodeModel>>("sms/sendSmsCode") {
            param("mobile", phone)
            param("event", event)
            param("captcha", captcha)
            param("captcha_key", captcha_key)
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}

/**
 * 获取腾讯sign
 */
suspend fun CoroutineScope.getUserSign(user_id: String): BaseBean<UserSignBean> {
    // Returns from inside the try; when an exception is thrown, the empty catch falls through to
    // the final return, which gives the same empty result as the expression-style functions.
    try {
        return Post<BaseBean<UserSignBean>>("tencent/getUserSign") {
            param("user_id", user_id)
        }.await()
    } catch (e: Exception) {

    }
    return BaseBean()
}

/**
 * 黑名单
 */
suspend fun CoroutineScope.isBlackApi(roomId: String, userId: String = "0"): BaseBean<IsBlackBean?> {
    // The data type is nullable, so callers must null-check the payload even on success; userId
    // defaults to "0" and that value is sent when the caller omits it.
    try {
        return Post<BaseBean<IsBlackBean?>>("live_members/blackOrKickoutInfo") {
            param("live_id", roomId)
            param("user_id", userId)
        }.await()
    } catch (e: Exception) {

    }
    return BaseBean()
}

suspend fun CoroutineScope.shBuyListApi(): BaseBean<List<BuyShListBean>> {
    try {
        // Posts with no params at all; the empty block only exists to satisfy the Post call.
        return Post<BaseBean<List<BuyShListBean>>>("guard/guardConfig") {

        }.await()
    } catch (e: Exception) {

    }
    return BaseBean()
}

/**
 * Expression-bodied: Kotlin infers the return type from both branches, so the bare BaseBean() in
 * the catch takes the same List<BannerBean> type argument as the Post branch. The Int type is sent
 * as its decimal string.
 */
suspend fun CoroutineScope.bannerApi(
    type: Int
) = try {
    Post<BaseBean<List<BannerBean>>>("banner/getBannerList"){
        param("banner_type",type.toString())
    }.await()
}catch (e: Exception){
    BaseBean()
}

suspend fun CoroutineScope.liveTypeApi(type: String) = try {
    Post<BaseBean<List<LiveTypeBean>>>("category/getCategoryList") {
        param("type", type)
    }.await()
}catch (e: Exception){
    BaseBean()
}

/**
 * Page and limit are stringified, and limit defaults to 15. liveAllApi hits the same path but adds
 * page_show and decodes into a paged BaseSubData instead of a plain list.
 */
suspend fun CoroutineScope.liveTopApi(page : Int,
                      limit : Int = 15) = try {
    Post<BaseBean<List<RoomListData>>>("lives/getTopLiveList") {
        param("page", page.toString())
        param("limit", limit.toString())
    }.await()
}catch (e: Exception){
    BaseBean()
}

/**
 * Builds by hand the request that Post would build: a BodyRequest POSTed to the same path as
 * liveTopApi with page_show "1", run with async on Dispatchers.IO and wrapped in NetDeferred so
 * await behaves like a Post result. The explicit SupervisorJob replaces the receiver scope's job
 * as the parent, so a failure inside the block surfaces at await instead of cancelling the
 * caller's scope. Page defaults to 1, and limit is fixed at "15".
 */
suspend fun CoroutineScope.liveAllApi(page: Int = 1): BaseBean<BaseSubData<RoomListData>> {
    return try {
        NetDeferred(
            async(Dispatchers.IO + SupervisorJob()) {
                // Throws if the async job is already cancelled, so no request is built or sent in
                // that case.
                coroutineContext.ensureActive()
                val request = BodyRequest().apply {
                    setPath("lives/getTopLiveList")
                    method = Method.POST
                    // The group is the context's CoroutineExceptionHandler element, which is null
                    // when the scope carries none.
                    setGroup(coroutineContext[CoroutineExceptionHandler])
                    tag(null)
                    param("page", page.toString())
                    param("limit", "15")
                    param("page_show", "1")
                }
                // The global interceptor, when one is configured in NetConfig, sees the fully
                // populated request before it is built, so it can add common params or headers; it
                // is skipped when null.
                NetConfig.requestInterceptor?.interceptor(request)
                // Records the full generic response type on the OkHttp request before buildRequest
                // runs, so the converter has the nested BaseBean<BaseSubData<RoomListData>> type
                // available.
                request.okHttpRequest.setKType(typeOf<BaseBean<BaseSubData<RoomListData>>>())
                // execute() blocks the thread, which is acceptable here because the block runs on
                // Dispatchers.IO rather than on the caller's dispatcher.
                val response = request.okHttpClient.newCall(request.buildRequest()).execute()
                // NetException from the converter is rethrown unchanged; any other Throwable is
                // wrapped in a ConvertException that carries the response. Both reach the outer
                // catch, which turns them into an empty BaseBean.
                try {
                    request.converter.onConvert<BaseBean<BaseSubData<RoomListData>>>(
                        typeTokenOf<BaseBean<BaseSubData<RoomListData>>>(), response
                    ) as BaseBean<BaseSubData<RoomListData>>
                } catch (e: NetException) {
                    throw e
                } catch (e: Throwable) {
                    throw ConvertException(response, cause = e)
                }
            }
        ).await()
    } catch (e: Exception) {
        BaseBean()
    }
}

/**
 * Same hand-built pipeline as liveAllApi, but for a different path, with no page_show param and
 * with page required.
 */
suspend fun CoroutineScope.livePkListApi(page: Int): BaseBean<BaseSubData<RoomListData>> {
    return try {
        NetDeferred(
            async(Dispatchers.IO + SupervisorJob()) {
                coroutineContext.ensureActive()
                val request = BodyRequest().apply {
                    setPath("lives/getLinkLiveList")
                    method = Method.POST
                    setGroup(coroutineContext[CoroutineExceptionHandler])
                    tag(null)
                    param("page", page.toString())
                    param("limit", "15")
                }
                NetConfig.requestInterceptor?.interceptor(request)
                request.okHttpRequest.setKType(typeOf<BaseBean<BaseSubData<RoomListData>>>())
                val response = request.okHttpClient.newCall(request.buildRequest()).execute()
                try {
                    request.converter.onConvert<BaseBean<BaseSubData<RoomListData>>>(
                        typeTokenOf<BaseBean<BaseSubData<RoomListData>>>(), response
                    ) as BaseBean<BaseSubData<RoomListData>>
                } catch (e: NetException) {
                    throw e
                } catch (e: Throwable) {
                    throw ConvertException(response, cause = e)
                }
            }
        ).await()
    } catch (e: Exception) {
        BaseBean()
    }
}

/**
 * Same hand-built pipeline as liveAllApi, filtered by category: id goes out as category_id next to
 * page and the fixed limit of 15.
 */
suspend fun CoroutineScope.liveListApi(page: Int, id: String): BaseBean<BaseSubData<RoomListData>> {
    return try {
        NetDeferred(
            async(Dispatchers.IO + SupervisorJob()) {
                coroutineContext.ensureActive()
                val request = BodyRequest().apply {
                    setPath("lives/liveList")
                    method = Method.POST
                    setGroup(coroutineContext[CoroutineExceptionHandler])
                    tag(null)
                    param("page", page.toString())
                    param("category_id", id)
                    param("limit", "15")
                }
                NetConfig.requestInterceptor?.interceptor(request)
                request.okHttpRequest.setKType(typeOf<BaseBean<BaseSubData<RoomListData>>>())
                val response = request.okHttpClient.newCall(request.buildRequest()).execute()
                try {
                    request.converter.onConvert<BaseBean<BaseSubData<RoomListData>>>(
                        typeTokenOf<BaseBean<BaseSubData<RoomListData>>>(), response
                    ) as BaseBean<BaseSubData<RoomListData>>
                } catch (e: NetException) {
                    throw e
                } catch (e: Throwable) {
                    throw ConvertException(response, cause = e)
                }
            }
        ).await()
    } catch (e: Exception) {
        BaseBean()
    }
}

/**
 * Pairs with outRoomApi: both send only live_id, but this one types its data as non-null Any and
 * the other as Any?.
 */
suspend fun CoroutineScope.joinRoomApi(roomId: String): BaseBean<Any> {
    return try {
        Post<BaseBean<Any>>("live_members/joinLiveRoomStore") {
            param("live_id", roomId)
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}

suspend fun CoroutineScope.outRoomApi(roomId: String): BaseBean<Any?> {
    return try {
        Post<BaseBean<Any?>>("live_members/outLiveRoomStore") {
            param("live_id", roomId)
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}

/**
 * Unlike the form-param calls, this sends a JSON body built from a fresh map holding live_id as a
 * String; the data type is nullable.
 */
suspend fun CoroutineScope.closeRoom(id: String): BaseBean<CloseRoomBean?> {
    return try {
        Post<BaseBean<CloseRoomBean?>>("lives/closeLiveStore") {
            val map = HashMap<String, Any>()
            map["live_id"] = id
            json(map)
        }.await()
    }catch (e:Exception){
        BaseBean()
    }

}

/**
 * Page size is fixed at 10 here, not the 15 used by most list calls; the fallback names its type
 * argument explicitly.
 */
suspend fun CoroutineScope.blackListApi(page: Int, userId: String): BaseBean<BaseSubData<BlackData>> {
    try {
        return Post<BaseBean<BaseSubData<BlackData>>>("blacklist/getBlackList") {
            param("user_id", userId)
            param("page", page.toString())
            param("limit", "10")
        }.await()
    } catch (_: Exception) {
        return BaseBean<BaseSubData<BlackData>>()
    }
}

suspend fun CoroutineScope.liveMembersListApi(live_id: String): BaseBean<BaseSubData<KickoutData>> {
    try {
        // Sends only live_id and no paging, so whatever single page the server returns is decoded
        // into BaseSubData.
        return Post<BaseBean<BaseSubData<KickoutData>>>("live_members/kickoutList") { param("live_id", live_id) }.await()
    } catch (_: Exception) {
        return BaseBean<BaseSubData<KickoutData>>()
    }
}

/**
 * member_type defaults to 1 and is sent as a string; both the page data and its wrapper are
 * nullable, so callers must null-check.
 */
suspend fun CoroutineScope.adminListApi(roomId: String, type: Int = 1, page: Int): BaseBean<BaseSubData<NoSpeakUser>?> {
    try {
        return Post<BaseBean<BaseSubData<NoSpeakUser>?>>("live_members/adminOrNoSpeakMemberList") {
            param("member_type", type.toString())
            param("live_id", roomId)
            param("page", page.toString())
            param("limit", "10")
        }.await()
    } catch (_: Exception) {
        return BaseBean<BaseSubData<NoSpeakUser>?>()
    }
}

// API request functions. Each one posts to a server path with a body built from its arguments
// and returns the decoded response, or an empty BaseBean when the request fails.

/**
 * 获取直播间人数
 */
suspend fun CoroutineScope.roomNumApi(roomId: String, page: Int): BaseBean<BaseSubData<LiveUserBean>> {
    // page and limit are passed as Int rather than strings, and limit is fixed at 15.
    return try {
        Post<BaseBean<BaseSubData<LiveUserBean>>>("live_members/liveRoomMemberList") {
            param("live_id", roomId)
            param("page", page)
            param("limit", 15)
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}

/**
 * 关注用户
 */
suspend fun CoroutineScope.followApi(id: Int, source_type: String = "user"): BaseBean<Any> {
    // Logs the id before sending; the Int id is stringified, and source_type defaults to "user".
    LogCat.i("follow_id $id")
    return try {
        Post<BaseBean<Any>>("user_follow/followStore") {
            param("follow_id", id.toString())
            param("source_type", source_type)
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}

/***
 * 直播间用户信息
 */
suspend fun CoroutineScope.liveUserInfoApi(liveId: String, id: String = "0", type: Int = -1): BaseBean<LiveUserBean> {
    // Logs all three arguments, but the request carries only live_id and user_id, with user_id
    // defaulting to "0".
    LogCat.i("liveUserInfoApi $liveId $id $type")
    return try {
        Post<BaseBean<LiveUserBean>>("live_members/liveMemberInfo") {
            param("live_id", liveId)
            param("user_id", id)
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}

//粉丝状态
suspend fun CoroutineScope.realLoveStatusApi(liveId: String): BaseBean<RealLoveStatusBean> {
    // Sends only live_id; the result decodes into a single RealLoveStatusBean.
    return try {
        Post<BaseBean<RealLoveStatusBean>>("live_fans/getFansStatus") {
            param("live_id", liveId)
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}

//每日任务
suspend fun CoroutineScope.dayApi(liveId: String): BaseBean<List<DayBean>> {
    // Same live_id-only body as realLoveStatusApi, but the result decodes into a list of DayBean.
    return try {
        Post<BaseBean<List<DayBean>>>("live_fans/getTaskStatus") {
            param("live_id", liveId)
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}

//舰长列表
suspend fun CoroutineScope.shListApi(liveId: String): BaseBean<ShListBean> {
    // Sends only live_id; a failed call yields a bean with no ShListBean.
    return try {
        Post<BaseBean<ShListBean>>("guard/guardList") {
            param("live_id", liveId)
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}

/**
 * The data decodes as a String; userId goes out under the guard_anchor_user_id name, next to
 * guard_id.
 */
suspend fun CoroutineScope.shPayApi(guardId:String,userId:String): BaseBean<String> {
    return try{
        Post<BaseBean<String>>("guard/sendPay") {
            param("guard_id", guardId)
            param("guard_anchor_user_id", userId)
        }.await()
    }catch (e: Exception){
        BaseBean()
    }
}

/**
 * source_type is sent as the Int 1, not a string.
 */
suspend fun CoroutineScope.buyListApi(): BaseBean<PayListBean> {
    return try{
        Post<BaseBean<PayListBean>>("recharge/rechargeConfig") {
            param("source_type", 1)
        }.await()
    }catch (e: Exception){
        BaseBean()
    }
}

/**
 * from_type is fixed to "android"; the data is a list of PayWayModel.
 */
suspend fun CoroutineScope.getPayWay(): BaseBean<List<PayWayModel>> {
    return try{
        Post<BaseBean<List<PayWayModel>>>("recharge/getPayWay") {
            param("from_type", "android")
        }.await()
    }catch (e: Exception){
        BaseBean()
    }
}

/**
 * 兑换余额 anchor:当前钻石数量
 */
suspend fun CoroutineScope.exMoneyApi(score: String): BaseBean<Any> {
    // The score string is forwarded without parsing, so any validation happens on the server.
    return try {
        Post<BaseBean<Any>>("money/exchange") {
            param("score", score)
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}

/**
 * 获取礼物
 */
suspend fun CoroutineScope.giftListApi(): BaseBean<ArrayList<GiftListBean>> {
    // No params; the data is typed as an ArrayList of GiftListBean.
    return try {
        Post<BaseBean<ArrayList<GiftListBean>>>("gift/getGiftList") {
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}

/**
 * 获取背包
 */
suspend fun CoroutineScope.bagListApi(type: Int = 0): BaseBean<BaseSubData<BagGiftBean>> {
    // Page 1 and limit 200 are fixed, so a single call fetches up to 200 entries and there is no
    // paging; type defaults to 0.
    return try {
        Post<BaseBean<BaseSubData<BagGiftBean>>>("bag/myBagList") {
            param("page", 1)
            param("limit", 200)
            param("type", type)
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}

//启动多人pk
suspend fun CoroutineScope.startPkApi(
    ids:String,duration:String,people:String,pkType:Int,pkMode:Int,team:String
):BaseBean<StartPkBean>  {
    // The three strings and the team string are forwarded as given. Only pk_type can be
    // overridden: if the stored PK_TYPE_7 flag is true, "3" is sent whatever pkType holds. For
    // example, pkType 1 with the flag set sends 3, and with the flag cleared sends 1.
    return try {
        Post<BaseBean<StartPkBean>>("live_pk/startMultiplayerPkStore") {
            param("live_ids", ids)
            param("pk_duration", duration)
            param("pk_people", people)
            // The flag is read from SPUtil on every call, so a change made elsewhere takes effect
            // on the next request.
            if (SPUtil.get("PK_TYPE_7", false)) {
                param("pk_type","3")
            }else{
                param("pk_type",pkType.toString())
            }
            param("pk_mode",pkMode.toString())
            param("pk_team",team)
        }.await()
    } catch (e:Exception) {
        BaseBean()
    }
}

//结束PK
suspend fun CoroutineScope.overPkApi():BaseBean<Any> {
    return try {
        Post<BaseBean<Any>>("live_pk/overMultiplayerPk") {
            // The PK id is read from Tool.pkId when the request is built, so whatever id is stored
            // there at that moment is the one sent.
            param("live_pk_id", Tool.pkId)
        }.await()
    } catch (e:Exception) {
        BaseBean()
    }
}

//获取游戏列表
suspend fun CoroutineScope.gameListApi():BaseBean<List<GameBean>> {
    // No params; the data is a list of GameBean.
    return try {
        Post<BaseBean<List<GameBean>>>("game/gameList") {
        }.await()
    } catch (e:Exception) {
        BaseBean()
    }
}

// Each request falls back to an empty BaseBean when it fails.
suspend fun CoroutineScope.userInfoApi(id: Int) = try {
    Post<BaseBean<UserBean>>("user/userInfo") {
        // Appending "" does not change the string, so 42 is sent as "42".
        param("user_id", id.toString() + "")
    }.await()
} catch (e: Exception) {
    BaseBean(
    )
}

suspend fun CoroutineScope.getLiveToUserInfo(user_id:String, live_id:String) = try {
    // Logs the exception message before returning the empty bean, unlike most siblings, which fail
    // silently.
    Post<BaseBean<LiveToUserInfo>>("lives/getLiveToUserInfo") {
        param("user_id", user_id)
        param("live_id", live_id)
    }.await()
} catch (e: Exception) {
    LogCat.e(e.message)
    BaseBean(
    )
}

/**
 * page and limit go out as strings but is_hot as an Int; limit is fixed at 15.
 */
suspend fun CoroutineScope.findList(page:Int, is_hot:Int) = try {
    Post<BaseBean<BaseSubData<FindData>>>("video/videoList") {
        param("page", page.toString() + "")
        param("limit", "15")
        param("is_hot", is_hot)
    }.await()
} catch (e: Exception) {
    BaseBean(
    )
}

suspend fun CoroutineScope.createFind(
    title: String,
    ip_label: String,
    video_images: String = "",
    video_file: String = ""
): BaseBean<BaseSubData<FindData>> {
    try {
        // title is always sent; each optional field is added only when non-empty, so the defaults
        // of "" leave video_images and video_file out of the body entirely.
        return Post<BaseBean<BaseSubData<FindData>>>("video/videoStore") {
            param("title", title)
            if (ip_label.isNotEmpty()) param("ip_label", ip_label)
            if (video_images.isNotEmpty()) param("video_images", video_images)
            if (video_file.isNotEmpty()) param("video_file", video_file)
        }.await()
    } catch (_: Exception) {
        return BaseBean()
    }

}

suspend fun CoroutineScope.findDetail(
    video_id: Long
): BaseBean<FindData> {
    try {
        // The Long id is passed without conversion.
        return Post<BaseBean<FindData>>("video/videoDetail") {
            param("video_id", video_id)
        }.await()
    } catch (_: Exception) {
        return BaseBean()
    }
}

suspend fun CoroutineScope.videoLikeStore(
    video_id: Long
): BaseBean<Any> {
    try {
        // Sends only video_id; the result is untyped.
        return Post<BaseBean<Any>>("video_like/videoLikeStore") {
            param("video_id", video_id)
        }.await()
    } catch (_: Exception) {
        return BaseBean()
    }
}

suspend fun CoroutineScope.createFindCommentReply(
    comment_id: Long,
    reply_user_id: Long,
    content: String,  // 内容
    ip_label: String  // IP
): BaseBean<FindData> {
    return try {
        // All four values are always sent, even when content or ip_label is empty.
        Post<BaseBean<FindData>>("video_comments/videoCommentReplyStore") {
            param("comment_id", comment_id)
            param("reply_user_id", reply_user_id)
            param("content", content)
            param("ip_label", ip_label)
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}

// 删除评论接口
suspend fun CoroutineScope.commentDel(
    id: Long,  // 视频id
    commentId: Long  // 评论id
): BaseBean<FindData> {
    return try {
        // Both Long ids are stringified; the video id goes out under video_id.
        Post<BaseBean<FindData>>("video_comments/commentDel") {
            param("video_id", id.toString())
            param("comment_id", commentId.toString())
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}

/**
 * 关注的用户列表
 */
suspend fun CoroutineScope.getFollowList(
    page: Int,
    limit: Int = 15
): BaseBean<BaseSubData<FollowData>> {
    return try {
        // page and limit are stringified, with limit defaulting to 15; getFansList below has the
        // same shape for a different path.
        Post<BaseBean<BaseSubData<FollowData>>>("user_follow/getFollowList") {
            param("page", page.toString())
            param("limit", limit.toString())
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}

suspend fun CoroutineScope.getFansList(page: Int, limit: Int = 15): BaseBean<BaseSubData<FansData>> = try {
    Post<BaseBean<BaseSubData<FansData>>>("user_follow/getFansList") {
        param("page", page.toString())
        param("limit", limit.toString())
    }.await()
} catch (e: Exception) {
    BaseBean()
}

suspend fun CoroutineScope.anchorList(keywords: String = ""): BaseBean<BaseSubData<RoomListData>> = try {
    // keywords is added only when non-empty, so the default call posts an empty body.
    Post<BaseBean<BaseSubData<RoomListData>>>("index/anchorList") {
        if (keywords.isNotEmpty()) {
            param("keywords", keywords)
        }
    }.await()
} catch (e: Exception) {
    BaseBean()
}

suspend fun CoroutineScope.getGangMemberContributionList(
    gang_id: Int
): BaseBean<List<TongUserBean>> = try {
    // Only gang_id is sent; the data is a plain list, not a paged BaseSubData.
    Post<BaseBean<List<TongUserBean>>>("gang/getGangMemberContributionList") {
        param("gang_id", gang_id)
    }.await()
} catch (e: Exception) {
    BaseBean()
}

suspend fun CoroutineScope.getGangRankList(type: String, page: String): BaseBean<BaseSubData<TongBean>> {
    return try {
        // page arrives as a String from the caller and is forwarded unchanged; limit is fixed at
        // 15 and sent as an Int.
        Post<BaseBean<BaseSubData<TongBean>>>("gang/getGangRankList") {
            param("type", type)
            param("page", page)
            param("limit", 15)
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}

/**
 * 俱乐部 公会 搜索
 * @receiver CoroutineScope
 * @param name String
 * @param page String
 * @return BaseBean<BaseSubData<TongBean>>
 */
suspend fun CoroutineScope.searchGangList(name: String, page: String): BaseBean<BaseSubData<TongBean>> {
    // Uses isNotBlank rather than isNotEmpty, so a name of only spaces such as "  " is omitted and
    // the call behaves like an unfiltered search. The exception message is logged before the empty
    // fallback.
    return try {
        Post<BaseBean<BaseSubData<TongBean>>>("gang/searchGangList") {
            if (name.isNotBlank()) {
                param("name", name)
            }
            param("page", page)
            param("limit", 15)
        }.await();
    } catch (e: Exception) {
        LogCat.e(e.message)
        BaseBean()
    }
}

/**
 * 直播搜索
 * @receiver CoroutineScope
 * @param keywords String
 * @param status Int
 * @return BaseBean<BaseSubData<RoomListData>>
 */
suspend fun CoroutineScope.liveSearch(
    keywords: String = "",
    status: Int = 0,
): BaseBean<BaseSubData<RoomListData>> {
    return try {
        // page, limit and status are added only inside the keywords check, so an empty keywords
        // string sends an empty body and status is not sent even when given. A non-empty search
        // always asks for page 1 with up to 50 results.
        Post<BaseBean<BaseSubData<RoomListData>>>("lives/liveSearch") {
            if (keywords.isNotEmpty()) {
                param("keywords", keywords)
                param("page", 1)
                param("limit", 50)
                param("status", status)
            }
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}

suspend fun CoroutineScope.cancelAdmin(
        id: Int,
        type: Int = 0,
): BaseBean<Any> = try {
    // id goes out as an Int and type, which defaults to 0, as a string.
    Post<BaseBean<Any>>("anchor/cancelAdmin") {
        param("id", id)
        param("type", type.toString())
    }
            .await()
} catch (e: Exception) {
    BaseBean()
}

suspend fun CoroutineScope.quitFans(
        id: Int,
): BaseBean<Any> = try {
    // Sends only the Int id.
    Post<BaseBean<Any>>("live_fans/quitFans") { param("id", id) }.await()
} catch (e: Exception) {
    BaseBean()
}

// History
suspend fun CoroutineScope.getWatchLog(
        page: Int,
        limit: Int = 15,
): BaseBean<BaseSubData<WatchHistoryData>> = try {
    // Uses Get rather than Post, so page and limit go out with a GET request instead of in a form
    // body.
    Get<BaseBean<BaseSubData<WatchHistoryData>>>("user/getWatchLog") {
        param("page", page)
        param("limit", limit)
    }.await()
} catch (e: Exception) {
    BaseBean()
}

/**
 * 返利列表
 * @return BaseBean<RebateListBean>
 */
suspend fun CoroutineScope.rebateList(page: Int, limit: Int = 15): BaseBean<RebateListBean> {
    try {
        // Returns from inside the try; an exception falls through to the final empty BaseBean.
        return Post<BaseBean<RebateListBean>>("money/rebateList") {
            param("page", page)
            param("limit", limit)
        }.await()
    } catch (e: Exception) {
        // fall back to an empty result
    }
    return BaseBean()
}

/**
 * api 获取主播认证状态
 * @return BaseBean<AnchorStatus>
 */
suspend fun CoroutineScope.getAnchorStatus(): BaseBean<AnchorStatus> {
    try {
        // A GET with no params; an exception falls through to the empty result after the try.
        return Get<BaseBean<AnchorStatus>>("user/getAnchorStatus") {
        }.await()
    } catch (e: Exception) {
        // fall back to an empty result
    }
    return BaseBean()
}

/**
 * 举报接口
 *
 * @param report_user_id 举报用户id
 * @param report_category 举报分类
 * @param content 举报内容
 * @param images 举报截图
 * @return BaseBean<Any>
 */
suspend fun CoroutineScope.reportStore(
    report_user_id: Int, report_category: String,  content: String = "", images: String = ""
): BaseBean<Any> {
    try {
        // content and images default to "" and are always sent, unlike the optional fields in
        // createFind.
        return Post<BaseBean<Any>>("reports/reportStore") {
            param("report_user_id", report_user_id)
            param("report_category", report_category)
            param("content", content)
            param("images", images)
        }.await()
    } catch (e: Exception) {
        // fall back to an empty result
    }
    return BaseBean()
}

suspend fun CoroutineScope.xzList(userId: Int): BaseBean<XzBean> {
    return try {
        // The Int userId is stringified.
        Post<BaseBean<XzBean>>("medal/getMyMedalList") {
            param("user_id", userId.toString())
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}

//用户意见
//参数：反馈类型
//      反馈内容
//      图片url
//      真实姓名
//      手机号
suspend fun CoroutineScope.feedbackStore(feedback_category: String, content: String = "", images: String = "", real_name: String, phone: String): BaseBean<Any> {
    return try {
        // All five fields are sent even when empty; content and images default to "".
        Post<BaseBean<Any>>("feedback/feedbackStore") {
            param("feedback_category", feedback_category)
            param("content", content)
            param("images", images)
            param("real_name", real_name)
            param("phone", phone)
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}

//查询后台有没有新版本
//查询参数：
//client_type : android
suspend fun CoroutineScope.checkVersion(): BaseBean<VersionBean> {
    return try {
        // Asks the server for a version record with client_type fixed to "android"; the comparison
        // with the installed version is left to the caller.
        Post<BaseBean<VersionBean>>("version/checkVersion") {
            param("client_type", "android")
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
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
        // cover_uid is added only when greater than zero, so the default 0 and any negative value
        // leave it out, while 7 sends cover_uid=7.
        Post<BaseBean<Any>>("beauty_id/buyBeautyIdStore") {
            param("beauty_number_config_id", beauty_number_config_id)
            param("buy_month", buy_month)
            if (cover_uid > 0) param("cover_uid", cover_uid)
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}

/**
 * 坐骑配置
 * */
suspend fun CoroutineScope.mountConfig(page: Int, limit: Int = 15): BaseBean<BaseSubData<MountInfo>> {
    return try {
        // page and limit are sent as Int, with limit defaulting to 15.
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
        // Same cover_uid rule as buyBeautyIdStore: it is added only when positive. The result is
        // typed as paged MountInfo data.
        Post<BaseBean<BaseSubData<MountInfo>>>("mount/sendPay") {
            param("mount_id", mount_id)
            param("buy_month", buy_month)
            if (cover_uid > 0) param("cover_uid", cover_uid)
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}

/**
 * 搜索用户
 */
suspend fun CoroutineScope.searchOneUser(keywords: String) = try {
        // The fallback names UserBean explicitly because the return type is inferred from the
        // try/catch branches.
        Post<BaseBean<UserBean>>("index/searchOneUser"){
            param("keywords", keywords)
        }.await()
    } catch (e: Exception) {
        BaseBean<UserBean>()
    }

/**
 * vip配置
 */
suspend fun CoroutineScope.vipConfig() = try {
        // No params; the inferred type is fixed by the explicit type argument in both branches.
        Post<BaseBean<VipConfigData>>("vip/vipConfig"){
        }.await()
    } catch (e: Exception) {
        BaseBean<VipConfigData>()
    }

/**
 * 发送支付
 */
suspend fun CoroutineScope.vipSendPay(vip_id: Int, month: String, cover_uid: String) = try {
        // Unlike mountSendPay, cover_uid is a String here and is always sent, even when empty.
        Post<BaseBean<Any>>("vip/sendPay"){
            param("vip_id", vip_id)
            param("month", month)
            param("cover_uid", cover_uid)
        }.await()
    } catch (e: Exception) {
        BaseBean<Any>()
    }

suspend fun CoroutineScope.moneyList(
    page: Int,
    type: String
): BaseBean<BaseSubData<MoneyListData>> {
    return try {
        // limit is fixed at 15; type is forwarded as the caller's String.
        Post<BaseBean<BaseSubData<MoneyListData>>>("money/moneyList") {
            param("page", page)
            param("limit", 15)
            param("type", type)
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}

suspend fun CoroutineScope.getGiftConsumeList(
    page: Int
): BaseBean<BaseSubData<GiftConsumeListData>> {
    return try {
        // Page size is fixed at 15, and only page varies.
        Post<BaseBean<BaseSubData<GiftConsumeListData>>>("consume/getGiftConsumeList") {
            param("page", page)
            param("limit", 15)
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}

suspend fun CoroutineScope.moneyOrder(
    id:String,
    amount:String,
    custom:Int,
    couponId:Int,
    pay_way:String
    ): BaseBean<MoneyOrderBean> {
    return try {
        // cover_uid is always an empty string and is_custom is the Int rendered through a
        // template. user_coupon_id is sent only when couponId is above -1, so 0 sends
        // user_coupon_id=0 and -1 omits it.
        Post<BaseBean<MoneyOrderBean>>("recharge/submitOrder") {
            param("recharge_id",id)
            param("amount",amount)
            param("cover_uid","")
            param("is_custom","${custom}")
            if (couponId>-1){
                param("user_coupon_id",couponId.toString())
            }
            param("pay_way","${pay_way}")
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}

/**
 * 获取主播收到的全部礼物记录(分页), 请求失败时返回空的BaseBean
 */
suspend fun CoroutineScope.getAnchorAllGiftList(user_id: Int, page: Int,limit: Int = 15): BaseBean<BaseSubData<AnchorReceiveGiftRecorder>> {
    // limit defaults to 15; all three Ints are passed without conversion.
    return try {
        Post<BaseBean<BaseSubData<AnchorReceiveGiftRecorder>>>("gift/getAnchorAllGiftList") {
            param("user_id", user_id)
            param("page", page)
            param("limit", limit)
        }.await()
    } catch (e: Exception) {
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
            // day_type defaults to 4 but is nullable, and the value is passed as is, including
            // null.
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
        // Each field is added only when non-empty, so a call with all defaults posts an empty body
        // and a caller can update a single field, such as only the nickname.
        Post<BaseBean<Any>>("user/profile") {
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

// Each call falls back to an empty BaseBean when the request or conversion fails.

suspend fun CoroutineScope.destroyAccount(): BaseBean<Any> {
    // No params; the result is untyped, so callers can only check the bean's status.
    return try {
        Post<BaseBean<Any>>("user/destroy") {
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}

suspend fun CoroutineScope.changeMobile(mobile: String, captcha: String): BaseBean<Any> {
    return try {
        // Forwards mobile and captcha unchanged.
        Post<BaseBean<Any>>("user/changeMobile") {
            param("mobile", mobile)
            param("captcha", captcha)
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}

suspend fun CoroutineScope.coverUpload(image: String?): BaseBean<Any> {
    return try {
        Post<BaseBean<Any>>("user/coverUpload") {
            // image is nullable and is passed as is.
            param("image", image)
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}

suspend fun CoroutineScope.getCoverLog(): BaseBean<CoverHistoryData> {
    try {
        // Post starts the request as soon as the deferred is created; awaiting it inside the same
        // try means both creation failures and response failures reach the catch.
        val data = Post<BaseBean<CoverHistoryData>>("user/getCoverLog") { }
        return data.await()
    } catch (e: Exception) {
        return BaseBean()
    }
}

suspend fun CoroutineScope.clearWatchLog(): BaseBean<Any> {
    try {
        val data = Post<BaseBean<Any>>("user/clearWatchLog") { }
        return data.await()
    } catch (e: Exception) {
        return BaseBean()
    }
}

suspend fun CoroutineScope.gangInfoApi(id: Int): BaseBean<GangInfoBean> {
    try {
        // The Int id is stringified as gang_id; the deferred is created first and awaited below,
        // still inside the try.
        val data = Post<BaseBean<GangInfoBean>>("gang/GetGangInfo") {
            param("gang_id", id.toString())
        }
        return data.await()
    } catch (e: Exception) {
        return BaseBean()
    }
}

suspend fun CoroutineScope.dayTaskInfo(): BaseBean<DayTaskInfoBean> {
    return try {
        // No params; dayTaskInfo, daySignTaskApi and getDayTaskList below differ only in path and
        // result type.
        Post<BaseBean<DayTaskInfoBean>>("gang_task/dayTaskInfo") { }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}

suspend fun CoroutineScope.daySignTaskApi(): BaseBean<DaySignTaskBean> {
    return try {
        Post<BaseBean<DaySignTaskBean>>("gang_task/daySignTask") { }.await() // 签到
    } catch (e: Exception) {
        BaseBean()
    }
}

suspend fun CoroutineScope.getDayTaskList(): BaseBean<DayTaskListBean> {
    return try {
        Post<BaseBean<DayTaskListBean>>("gang_task/getDayTaskList") { }.await() // 任务列表
    } catch (e: Exception) {
        BaseBean()
    }
}

suspend fun CoroutineScope.getGangRuleList(id: Int): BaseBean<List<TongManageBean>> = try {
    // The Int id is sent as a string under gang_id.
    Post<BaseBean<List<TongManageBean>>>("gang/getGangRuleList") {
        param("gang_id", id.toString())
    }.await()
} catch (e: Exception) {
    BaseBean()
}

suspend fun CoroutineScope.getGangMemberLevelList(id: Int, rule_id: Int): BaseBean<List<GangInfoBean>> = try {
    // Both ids are stringified; the data is typed as a list of GangInfoBean.
    Post<BaseBean<List<GangInfoBean>>>("gang/getGangMemberLevelList") {
        param("gang_id", id.toString())
        param("rule_id", rule_id.toString())
    }.await()
} catch (e: Exception) {
    BaseBean()
}

suspend fun CoroutineScope.setGangMemberPrivilege(user_id: Int, gang_id: Int, rule_id: Int, status: Int): BaseBean<Any> = try {
    // All four Ints are stringified before sending.
    Post<BaseBean<Any>>("gang/setGangMemberPrivilege") {
        param("user_id", user_id.toString())
        param("gang_id", gang_id.toString())
        param("rule_id", rule_id.toString())
        param("status", status.toString())
    }.await()
} catch (e: Exception) {
    BaseBean()
}

/**
 * function  : 编辑公会
 **/
suspend fun CoroutineScope.editGangApi(id: Int, name: String, profile: String, notice: String): BaseBean<Any> = try {
    // name, profile and notice are always sent, even when empty, unlike the field-by-field checks
    // in editUserData.
    Post<BaseBean<Any>>("gang/editGang") {
        param("gang_id", id.toString())
        param("name", name)
        param("profile", profile)
        param("notice", notice)
    }.await()
} catch (e: Exception) {
    BaseBean()
}

/**
 * function  : 公会申请列表
 **/
suspend fun CoroutineScope.applyListGangApi(id: Int, page: Int): BaseBean<BaseSubData<ApplyData>> = try {
    // Page size is fixed at 20 here; gangApplyRewardList below uses the same body against another
    // path.
    Post<BaseBean<BaseSubData<ApplyData>>>("gang/GangApplyList") {
        param("gang_id", id.toString())
        param("page", page.toString())
        param("limit", "20")
    }.await()
} catch (e: Exception) {
    BaseBean()
}

/**
 * function  : 公会活动奖励申请记录
 **/
suspend fun CoroutineScope.gangApplyRewardList(id: Int, page: Int): BaseBean<BaseSubData<ApplyData>> = try {
    Post<BaseBean<BaseSubData<ApplyData>>>("gang/gangApplyRewardList") {
        param("gang_id", id.toString())
        param("page", page.toString())
        param("limit", "20")
    }.await()
} catch (e: Exception) {
    BaseBean()
}

suspend fun CoroutineScope.getUserInfoByInviteCode(code:String=""): BaseBean<SimpleUserInfo> = try {
    // invite_code defaults to "" and is sent even when empty; getFatherUser has the same body for
    // another path.
    Post<BaseBean<SimpleUserInfo>>("user/getUserInfoByInviteCode") {
        param("invite_code",code)
    }.await()
} catch (e: Exception) {
    BaseBean()
}

suspend fun CoroutineScope.getFatherUser(code:String=""): BaseBean<SimpleUserInfo> = try {
    Post<BaseBean<SimpleUserInfo>>("user/getFatherUser") {
        param("invite_code",code)
    }.await()
} catch (e: Exception) {
    BaseBean()
}

suspend fun CoroutineScope.phApi(type1:Int,type2:Int): BaseBean<PhBean> = try {
    // type1 is sent as ranking_type and type2 as day_type, and type is fixed to the Int 1.
    Post<BaseBean<PhBean>>("ranking/ranking") {
        param("ranking_type", type1)
        param("day_type", type2)
        param("type", 1)
    }.await()
} catch (e: Exception) {
    BaseBean()
}

suspend fun CoroutineScope.systemMsgApi(
    page: Int,
): BaseBean<BaseSubData<SysMsgBean>> = try {
    // page is stringified, and limit is fixed at "15".
    Post<BaseBean<BaseSubData<SysMsgBean>>>("message/system") {
        param("page", page.toString())
        param("limit", "15")
    }.await()
} catch (e: Exception) {
    BaseBean()
}

suspend fun CoroutineScope.guildListApi(
    invitecode:String
): BaseBean<List<GuildInfoBean>> = try {
    Post<BaseBean<List<GuildInfoBean>>>("apply_anchor/getGuildInfo") {
        // Forwards invitecode unchanged.
        param("invitecode",invitecode)
    }.await()
} catch (e: Exception) {
    BaseBean()
}

suspend fun CoroutineScope.getGiftApi(): BaseBean<Any> = try {
    // No params; the result is untyped.
    Post<BaseBean<Any>>("bag/getOnlineGift") {}.await()
} catch (e: Exception) {
    BaseBean()
}

/**
 * 贡献榜
 */
suspend fun CoroutineScope.fireApi(liveId: String, type: Int) = try {
    // fireApi and getLiveContribution send the same live_id and stringified type, and differ only
    // in path.
    Post<BaseBean<FireBean>>("lives/getContribution") {
        param("live_id", liveId)
        param("type", type.toString())
    }.await()
} catch (e: Exception) {
    BaseBean()
}

/**
 * 贡献榜
 * @param liveId　直播id
 * @param type 类型
 */
suspend fun CoroutineScope.getLiveContribution(liveId: String, type: Int) = try {
    Post<BaseBean<FireBean>>("lives/getLiveContribution") {
        param("live_id", liveId)
        param("type", type.toString())
    }.await()
} catch (e: Exception) {
    BaseBean()
}

/**
 * 直播间礼物记录
 */
suspend fun CoroutineScope.giftHisApi(liveId: String) = try {
    // page 1 and limit 100 are fixed, so only the first 100 records are fetched.
    Post<BaseBean<BaseSubData<GiftHisBean>>>("lives/getLiveGiftList") {
        param("live_id", liveId)
        param("page", "1")
        param("limit", "100")
    }.await()
} catch (e: Exception) {
    BaseBean()
}

suspend fun CoroutineScope.groupMsgApi(
    live_id: String,
    content: String,
    atId: String = "",
    atName: String = ""
): BaseBean<GiftMsgBean> {
    // Any failure yields an empty BaseBean instead of an exception
    return try {
        // atId and atName default to "" and are always sent, so a message without a mention still
        // carries both keys.
        Post<BaseBean<GiftMsgBean>>("chat/groupMsg") {
            param("live_id", live_id)
            param("content", content)
            param("atId", atId)
            param("atName", atName)
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}

suspend fun CoroutineScope.isFollowApi(
    userId: String,
): BaseBean<String?> {
    return try {
        // The data is a nullable String, so a success may still carry no value.
        Post<BaseBean<String?>>("live_fans/mutualFans") {
            param("user_id", userId)
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}

suspend fun CoroutineScope.actApi(
    type: Int,
): BaseBean<List<BannerBean>> {
    return try {
        Post<BaseBean<List<BannerBean>>>("banner/getBannerActivityList") {
            // The Int type is sent as a string through a template.
            param("banner_type", "$type")
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}

suspend fun CoroutineScope.signApi(liveId: String): BaseBean<SignBean> {
    return try {
        // signApi and toSignApi post to the same path: this one adds DO_NOT_SHOW_TRASH=1, and
        // toSignApi sends use_status "1" instead.
        Post<BaseBean<SignBean>>("live_fans/useSigin") {
            param("live_id", liveId)
            param("DO_NOT_SHOW_TRASH", 1)
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}

suspend fun CoroutineScope.toSignApi(liveId: String): BaseBean<SignBean> {
    return try {
        Post<BaseBean<SignBean>>("live_fans/useSigin") {
            param("live_id", liveId)
            param("use_status", "1")
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}

suspend fun CoroutineScope.liveValentineFrame(liveId: String): BaseBean<CpHeaderBean?> {
    return try {
        // The data is nullable, so callers must handle a success with no frame.
        Post<BaseBean<CpHeaderBean?>>("activity/liveValentineFrame") {
            param("live_id", liveId)
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}

/**
 * 粉丝团任务
 */
suspend fun CoroutineScope.fansTaskApi(liveId: String): BaseBean<Any> =
    try {
        // Sends only live_id; the result is untyped.
        Post<BaseBean<Any>>("live_fans/fansTaskGain") {
            param("live_id", liveId)
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }

/**
 * Builds the request from the arguments plus stored state: position may be replaced by a stored
 * value, and type 2 adds a stored wheat id. The PK index computed below is used only in the log
 * line. Time is stringified as pk_duration, and mode goes out as an Int.
 */
suspend fun CoroutineScope.liveWheatApi(type: Int, position: Int, wheatJson: String, liveId: String, liveData: String, mode: Int, time: Int,userPkPosition: Boolean=true, ): BaseBean<LiveWheatBean> {
    // For any type other than 3, with userPkPosition true, the stored PK_POSITION (default 0) is
    // used and the position argument is ignored. For example, type 1 with a stored value of 2
    // sends position 2, while type 3, or userPkPosition false, sends the argument.
    var pks = if (type != 3 && userPkPosition) {
        SPUtil.get(Tool.PK_POSITION, 0)
    } else {
        position
    }
    // Index of the current user's live room among the PK ids, -1 if absent
    val isPK = Tool.pkIds.split(",").indexOfFirst { s ->
        s == UserManager.get()?.live_id.toString()
    }
    // When no user is stored, the safe call yields null, which stringifies to "null", so isPK is
    // -1 unless pkIds contains that text. For example, pkIds "11,22,33" with live_id 22 logs 1.
    LogCat.i("liveWheatApi: $type $position $pks $isPK  "+SPUtil.get("live_wheat_id","0"))
    return try {
        Post<BaseBean<LiveWheatBean>>("lives/liveWheat") {
            param("live_ids", liveId)
            param("live_data", liveData)
            param("pk_duration", time.toString())
            param("pk_mode", mode)
            param("type", type.toString())
            param("position", pks)
            param("live_wheat_json", wheatJson)
            // Only type 2 adds live_wheat_id, read from SPUtil with "0" as the default, so the id
            // must have been stored earlier for the server to receive it.
            if (type == 2) {
                param("live_wheat_id",SPUtil.get("live_wheat_id","0"))
            }
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}

/**
 * 追赶赛
 */
suspend fun CoroutineScope.pwApi(liveId: String): BaseBean<PwInfoBean> =
    try {
        // Sends only live_id and decodes into PwInfoBean.
        Post<BaseBean<PwInfoBean>>("Qualifying/getQualifyingInfo") {
            param("live_id", liveId)
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }

// Each request falls back to an empty BaseBean when it fails
suspend fun CoroutineScope.pkLogApi(liveId: String, day: String, page: Int, pk_type: Int): BaseBean<PkLogBean> {
    // formatDate is applied to day twice, once for the log and once for the param, and both use
    // the same input.
    LogCat.i("pkLogApi: $pk_type ${formatDate(day)} $page ")
    return try {
        Post<BaseBean<PkLogBean>>("Qualifying/getQualifyPkLog") {
            param("live_id", liveId)
            param("day", formatDate(day))
            param("page",page.toString())
            param("limit","50")
            param("pk_type",pk_type)
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}

suspend fun CoroutineScope.gxListApi(liveId: String): BaseBean<GxListBean> =
    try {
        // Sends only live_id; gx1ListApi below posts no params to another path.
        Post<BaseBean<GxListBean>>("Qualifying/getLiveUserContributionList") {
            param("live_id", liveId)
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }

suspend fun CoroutineScope.gx1ListApi(): BaseBean<Gx1ListBean> =
    try {
        Post<BaseBean<Gx1ListBean>>("Qualifying/getAnchorQualifyingList") {
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }

suspend fun CoroutineScope.randomWaitApi_new(liveId: String, type: Int): BaseBean<List<RandomBean>> {
    try {
        // pk_type "3" is added only when the stored PK_TYPE_7 flag is true; otherwise no pk_type
        // is sent at all, which differs from startPkApi, where a pkType is always sent.
        val net = Post<BaseBean<List<RandomBean>>>("lives/liveRandomWait_new") {
            param("live_id", liveId)
            param("type", type.toString())
            if (SPUtil.get("PK_TYPE_7", false)) {
                val pkType = "3"
                param("pk_type", pkType)
            }
        }
        return net.await()
    } catch (e: Exception) {
        return BaseBean()
    }
}

suspend fun CoroutineScope.closeRandomApi(liveId: String): BaseBean<Any> {
    try {
        // Sends only live_id; the deferred is awaited inside the same try.
        val net = Post<BaseBean<Any>>("lives/colseLiveRandomWait"){
            param("live_id", liveId)
        }
        return net.await()
    } catch (e: Exception) {
        return BaseBean()
    }
}

suspend fun CoroutineScope.openGiftApi(giftId:String,type:String): BaseBean<OpenGiftBean> {
    try {
        // num is fixed at 1, so each call opens a single item; giftId and type are forwarded as
        // strings.
        val net = Post<BaseBean<OpenGiftBean>>("bag/openBagGift"){
            param("gift_id", giftId)
            param("num", 1)
            param("type", type)
        }
        return net.await()
    } catch (e: Exception) {
        return BaseBean()
    }
}

// Suspend calls that fetch the lucky gift info, activate the app for promotion and read the
// pay configuration; each one posts a request and converts the response, falling back to an
// empty BaseBean when the call fails.

/**
 *@Description:   API
 */


suspend fun CoroutineScope.getLuckyGiftInfoApi() = try {

   // No params; the explicit LuckyGiftBean in the fallback fixes the inferred return type.
   Post<BaseBean<LuckyGiftBean>>("gift/getLuckyGiftInfo")  {
    }.await()
}catch (e :Exception){
    BaseBean<LuckyGiftBean>()
}

suspend fun CoroutineScope.appActivateApi() = try {
    Post<BaseBean<Any>>("promotion/appActivate")  {
        // android_id is MApplication's androidId(), imei is the value MD5Util.getMD5 returns for
        // that same id, and oaid is MApplication's id(); all three are read on every call.
        param("android_id", MApplication.get().androidId())
        param("imei", MD5Util.getMD5(MApplication.get().androidId()))
        param("oaid", MApplication.get().id())
    }.await()
}catch (e :Exception){
    BaseBean<Any>()
}

suspend fun CoroutineScope.payConfigApi() =try {

   // No params; the fallback's type argument fixes the inferred type to PayConfigBean.
   Post<BaseBean<PayConfigBean>>("Recharge/payConfig")  {
   }.await()
}catch (e :Exception){
    BaseBean<PayConfigBean>()
}

// Each request falls back to an empty BaseBean when it fails.

suspend fun CoroutineScope.shareNum(): BaseBean<Any> {
    return try {
        // No params; the result is untyped.
        Post<BaseBean<Any>>("user/getShareStatistics") {
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}

suspend fun CoroutineScope.daySign(day: String, money: String): BaseBean<Any> {
    return try {
        // day and money are forwarded as strings, with no local checks.
        Post<BaseBean<Any>>("day_task/daySignin") {
            param("day", day)
            param("money", money)
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}

suspend fun CoroutineScope.getSignGift(num: String): BaseBean<Any> {
    return try {
        // The num argument goes out under the day_num key.
        Post<BaseBean<Any>>("day_task/tatalSignTask") {
            param("day_num", num)
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}

/**
 * 抽奖记录
 */
suspend fun CoroutineScope.getShowUserFarmLogList(page: Int, limit: Int, lottery_status: Int): BaseBean<LotteryResponse> =
    try {
        // All three Ints are passed without conversion.
        Post<BaseBean<LotteryResponse>>("lottery/getShowUserfarmLogList") {
            param("page", page)
            param("limit", limit)
            param("lottery_status", lottery_status)
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }

/**
 * 抽奖列表
 */
suspend fun CoroutineScope.getNoFarmLotteryList(lottery_status: Int): BaseSubData<NoFarmLottery> =
    try {
        // The result is a bare BaseSubData rather than a BaseBean, so the fallback must build one
        // through its constructor, with an empty list and zero or empty fields, instead of calling
        // BaseBean().
        Post<BaseSubData<NoFarmLottery>>("Lottery/getNoFarmLotteryList") {
            param("lottery_status", lottery_status)
        }.await()
    } catch (e: Exception) {
        BaseSubData(0, ArrayList(), 0, "", 0)
    }

/**
 * 抽奖列表
 */
suspend fun CoroutineScope.getLotteryList(lottery_status: Int): BaseBean<LotteryLists> =
    try {
        // Sends only lottery_status.
        Post<BaseBean<LotteryLists>>("lottery/getLotteryList") {
            param("lottery_status", lottery_status)
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }

//开奖排行
suspend fun CoroutineScope.getLotteryRanking(day_type:Int,page:Int,lottery_status:Int):BaseBean<LotteryRanking>{
    return try {
        // limit is fixed at 10; day_type, page and lottery_status are forwarded as Ints.
        Post<BaseBean<LotteryRanking>>("lottery/getLotteryRanking"){
            param("day_type",day_type)
            param("page",page)
            param("limit",10)
            param("lottery_status", lottery_status)
        }.await()
    }catch (e:Exception){
        BaseBean()
    }
}

//参与品种
suspend fun CoroutineScope.getShowFarmList(lottery_status:Int):BaseBean<ShowFarmList>{
    return try {
        // Sends only lottery_status and decodes into ShowFarmList.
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
        // live_id is read from SPUtil with "" as the default, so it must have been stored earlier
        // for a room id to be sent.
        Post<BaseBean<StartLotteryList>>("lottery/startLottery"){
            param("draw_num", draw_num)
            param("lottery_status", lottery_status)
            param("zd_type", zd_type)
            param("live_id", SPUtil.get("live_id",""))
        }.await()
    }catch (e:Exception){
        BaseBean()
    }
}

// Suspending calls that post to the loves endpoints and return their wrapped results,
// falling back to an empty BaseBean on failure.

/// loves
suspend fun CoroutineScope.love(): BaseBean<LovesLove> {
    return try {
        // No params; the data decodes into LovesLove.
        Post<BaseBean<LovesLove>>("loves/love") {
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}

suspend fun CoroutineScope.getLuckLoveList(page: Int): BaseBean<LuckLoveList> {
    return try {
        // getLuckLoveList and getMeLoveList use the same body, with limit fixed at 10 and page
        // from the caller.
        Post<BaseBean<LuckLoveList>>("loves/getLuckLoveList") {
            param("limit", 10)
            param("page", page)
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}

suspend fun CoroutineScope.getMeLoveList(page: Int): BaseBean<MeLoveList> {
    return try {
        Post<BaseBean<MeLoveList>>("loves/getMeLoveList") {
            param("limit", 10)
            param("page", page)
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}

suspend fun CoroutineScope.getLoveNumList(love_id: Int): BaseBean<List<MeLoveListItem>> {
    return try {
        // limit 10 and page 1 are fixed, so only the first ten entries are returned; love_id is
        // stringified.
        Post<BaseBean<List<MeLoveListItem>>>("loves/getLoveNumList") {
            param("limit",10)
            param("page",1)
            param("love_id",love_id.toString())
        }.await()
    } catch (e:Exception) {
        BaseBean()
    }
}

/**
 * love 详情
 */
suspend fun CoroutineScope.loveInfo(love_id: Int): BaseBean<LoveInfo> {
    return try {
        // The Int love_id is passed without conversion.
        Post<BaseBean<LoveInfo>>("loves/loveInfo") {
            param("love_id",love_id)
        }.await()
    }  catch (e:Exception) {
        BaseBean()
    }
}

/**
 * 获取 love 订单记录
 */
suspend fun CoroutineScope.getLoveInfoOrderList(love_id: Int,page:Int): BaseBean<LoveInfoOrderList> {
    return try {
       // limit is fixed at 10 and page comes from the caller.
       Post<BaseBean<LoveInfoOrderList>>("loves/getLoveInfoOrderList") {
            param("love_id",love_id)
            param("limit",10)
            param("page",page)
        }.await()
    } catch (e:Exception) {
        BaseBean()
    }
}

/**
 * 我的礼物订单
 */
suspend fun CoroutineScope.getMyLoveOrderList(love_id: Int, page: Int): BaseBean<LoveInfoOrderList> {
    // Starts from an empty bean and replaces it only when await succeeds, so an exception leaves
    // the empty default to be returned; loveStore and openFarmReward follow the same pattern.
    var bean: BaseBean<LoveInfoOrderList> = BaseBean()
    try {
        bean = Post<BaseBean<LoveInfoOrderList>>("loves/getMyLoveOrderList") {
            param("love_id", love_id)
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
            // live_id is read from SPUtil with "" as the default.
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
            // This local user shadows the outer bean only inside the block. When no user is
            // stored, bean?.id is null and that null is passed as user_id.
            val bean = UserManager.get()
            param("user_id", bean?.id)
            param("type", type)
        }.await()
    } catch (exception: Exception) {
    }
    return bean
}

suspend fun CoroutineScope.getGradePrivilegeInfo(): BaseBean<GradePrivilegeInfo> = try {
    // No params; the data decodes into GradePrivilegeInfo.
    Post<BaseBean<GradePrivilegeInfo>>("user_grade/getGradePrivilegeInfo") {
    }.await()
} catch (e: Exception) {
    BaseBean()
}

/**
 * 周日榜
 */
suspend fun CoroutineScope.weekRanking(ranking_type: Int, day_type: Int, type: Int): BaseBean<WeekRankingBean> = try {
    // All three Ints are forwarded without conversion, with the same names as phApi but to a
    // different path.
    Post<BaseBean<WeekRankingBean>>("ranking/weekRanking") {
        param("ranking_type",ranking_type)
        param("day_type",day_type)
        param("type",type)
    }.await()
} catch (e: Exception) {
    BaseBean()
}

suspend fun CoroutineScope.useGangConvene(live_id:String): BaseBean<Any> = try {
    // Sends only live_id.
    Post<BaseBean<Any>>("gang/useGangConvene") {
        param("live_id",live_id)
    }.await()
} catch (e: Exception) {
    BaseBean()
}

/**
 * 修改直播间标题、公告、真爱团名称
 */
suspend fun CoroutineScope.changeLiveTitleApi(liveId: String, title: String): BaseBean<Any> = try {
    // changeLiveTitleApi, changeLiveNoticeApi and changeLiveLoveNameApi each send live_id plus one
    // text field, unchanged.
    Post<BaseBean<Any>>("lives/changeLiveTitle") {
        param("live_id", liveId)
        param("title", title)
    }.await()
} catch (e: Exception) {
    BaseBean()
}

suspend fun CoroutineScope.changeLiveNoticeApi(liveId: String, notice: String): BaseBean<Any> = try {
    Post<BaseBean<Any>>("lives/changeLiveNotice") {
        param("live_id", liveId)
        param("notice", notice)
    }.await()
} catch (e: Exception) {
    BaseBean()
}

suspend fun CoroutineScope.changeLiveLoveNameApi(liveId: String, loveName: String): BaseBean<Any> = try {
    Post<BaseBean<Any>>("lives/changeLiveLoveName") {
        param("live_id", liveId)
        param("love_name", loveName)
    }.await()
} catch (e: Exception) {
    BaseBean()
}

/**
 * 每日签到任务（周签到列表与累计签到奖励）
 */
suspend fun CoroutineScope.daySignTask(): BaseBean<SignGetBean> = try {
    // No params; the data decodes into SignGetBean.
    Post<BaseBean<SignGetBean>>("day_task/daySignTask") { }.await()
} catch (e: Exception) {
    BaseBean()
}

/**
 * 当前直播间信息（live_id 取自缓存），params 为附加参数
 */
suspend fun CoroutineScope.getRoomInfo(params: MutableMap<String, Any>): BaseBean<RoomInfoBean> = try {
    Post<BaseBean<RoomInfoBean>>("lives/liveMultiplayerInfo") {
        // The cached live_id is added first, then every extra entry is added as its string form,
        // so mutableMapOf("type" to 2) adds type=2.
        param("live_id", SPUtil.get("live_id", ""))
        params.forEach { (key, value) -> param(key, value.toString()) }
    }.await()
} catch (e: Exception) {
    BaseBean()
}

/**
 * 穿戴/取消穿戴头像框
 */
suspend fun CoroutineScope.useFrameStore(id: Int, use: Int): BaseBean<Any> = try {
    Post<BaseBean<Any>>("Dress/useAdornmentStore") {
        // Both Ints are passed as given: the adornment id and the is_use value.
        param("user_adornment_id", id)
        param("is_use", use)
    }.await()
} catch (e: Exception) {
    BaseBean()
}
