/*
 * Wraps the app's server endpoints as suspend extension functions on CoroutineScope. Each one
 * builds a Drake Net Post request, fills its form parameters (a JSON body in two cases), awaits
 * the parsed BaseBean and turns any exception into an empty BaseBean, so callers inspect the
 * result instead of catching. A few calls also touch SPUtil preferences: roomInfoApi writes the
 * current time, the gift sends read is_runway, randomWaitApi reads PK_TYPE_7 and farmLottery reads
 * live_id. File helpers sit alongside them: downloadFile uses a Get to save a URL into the app's
 * files directory and hands the file to a callback, unzipFile extracts an archive on the IO
 * dispatcher, and findFileResource searches a directory tree for a file by name.
 */
package uxz.bou.app.api

import android.content.Context
import com.drake.logcat.LogCat
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.request.BodyRequest
import com.drake.net.component.Progress
import com.drake.net.interfaces.ProgressListener
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.zip.ZipInputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Locale
import com.pelsafen.utils.SPUtil
import uxz.bou.app.utils.Tool
import uxz.bou.app.bean.CreateLiveBean
import uxz.bou.app.bean.GangRewardBean
import com.pelsafen.utils.GsonUtil
import uxz.bou.app.bean.TongLogBean
import uxz.bou.app.ui.live.GangConveneInfoBean
import uxz.bou.app.bean.TongUserBean
import uxz.bou.app.bean.MyGangBean
import uxz.bou.app.bean.MsgUser

/*
* API接口类
* */
//上传文件
suspend fun CoroutineScope.uploadApi(path: String): BaseBean<UpLoadBean> {
    // Wraps the path in a File and posts it as the "file" part of common/upload; the overload
    // below does the same for a File the caller already holds.
    return try {
        Post<BaseBean<UpLoadBean>>("common/upload") {
            param("file",File(path))
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}
suspend fun CoroutineScope.uploadApi(file:File): BaseBean<UpLoadBean> {
    return try {
        Post<BaseBean<UpLoadBean>>("common/upload") {
            param("file",file)
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}
/**
 * 下载
 */
suspend fun CoroutineScope.downloadFile(context: Context, name:String, url: String, callBack: (file: File) -> Unit) {
    // An empty url returns at once without calling callBack, so the caller gets no signal either
    // way.
    if (url.isEmpty()){
        return
    }
    // coroutineScope suspends until the download ends; its value is the downloaded File, or null
    // when the request threw, in which case the error is only logged.
    val  file:File? = coroutineScope {
        try {
            Get<File>(url) {
                // The file is written as name inside context.filesDir, so two downloads with the
                // same name target the same path.
                setDownloadFileName(name)
                setDownloadDir(context.filesDir.absolutePath)
                addDownloadListener(object : ProgressListener() {
                    override fun onProgress(p: Progress) {
                    }
                })
            }.await()
        } catch (e: Exception) {
            LogCat.e(e)
            null
        }
    }
    // callBack runs only after a successful download, in the caller's coroutine, with the File
    // returned by the request.
    if (file != null) {
        LogCat.i("下载完成 "+file.absolutePath)
        callBack(file)
    }
}

/**
 * Returns true once every entry has been written and false on any exception, including the path
 * check below; entries extracted before a failure stay in targetDirectory.
 */
suspend fun unzipFile(zipFile: File, targetDirectory: File): Boolean = withContext(Dispatchers.IO) {
    try {
        // mkdirs creates the whole chain of missing parent directories, not just the last one.
        if (!targetDirectory.exists()) {
            targetDirectory.mkdirs()
        }

        // use closes the zip stream, and with it the wrapped FileInputStream, on both the normal
        // and the exception path.
        ZipInputStream(FileInputStream(zipFile)).use { zipIn ->
            var zipEntry = zipIn.nextEntry
            // One 1024-byte buffer is reused for every entry, and each read fills at most that
            // many bytes.
            val buffer = ByteArray(1024)
            while (zipEntry != null) {
                // Entry names are relative paths inside the archive and are resolved against
                // targetDirectory.
                val targetFile = File(targetDirectory, zipEntry.name)

                // Reject entries that would be extracted outside the target directory
                val canonicalPath = targetFile.canonicalPath
                val unzipCanonicalPath = targetDirectory.canonicalPath
                // Canonical paths resolve "..", "." and symlinks, so with targetDirectory /data/t
                // an entry "../x" resolves to /data/x and is rejected. Appending the separator
                // stops a sibling such as /data/t2/a from passing the prefix test for /data/t. An
                // exact match is allowed, so an entry naming the root itself passes.
                if (canonicalPath != unzipCanonicalPath &&
                    !canonicalPath.startsWith(unzipCanonicalPath + File.separator)
                ) {
                    // Throwing aborts the whole extraction, and the catch below turns it into a
                    // false result.
                    throw SecurityException("解压路径无效: ${zipEntry.name}")
                }

                if (zipEntry.isDirectory) {
                    targetFile.mkdirs()
                } else {
                    // Parent directories are created here because an archive may list a file
                    // without, or before, the directory entry that holds it.
                    targetFile.parentFile?.mkdirs()
                    FileOutputStream(targetFile).use { fileOut ->
                        var len: Int
                        // zipIn.read returns bytes of the current entry only and -1 at that
                        // entry's end, so the loop stops per entry; the also block stores the
                        // count before it is compared.
                        while (zipIn.read(buffer).also { len = it } > 0) {
                            fileOut.write(buffer, 0, len)
                        }
                    }
                }
                // nextEntry closes the current entry and moves to the next one, returning null
                // after the last, which ends the outer loop.
                zipEntry = zipIn.nextEntry
            }
        }
        return@withContext true
    } catch (e: Exception) {
        LogCat.i("解压失败  ${e.message}")
        return@withContext false
    }
}

/**
 * Walks the directory depth-first and returns the last regular file whose lowercased name equals
 * findName, or null when none matches. Only the file names are lowercased, so findName must
 * already be lowercase: "a.png" matches "A.PNG", but "A.png" matches nothing.
 */
fun findFileResource(directory: File, findName: String): File? {
    var targetFile: File? = null

    fun scanDir(file: File) {
        // listFiles returns null for a path that is not a readable directory, and the scan of that
        // branch stops there.
        val files = file.listFiles() ?: return
        for (f in files) {
            if (f.isDirectory) {
                scanDir(f)
            } else {
                if (findName == f.name.lowercase(Locale.ROOT)) {
                    // A match does not stop the walk, so a later match overwrites an earlier one.
                    targetFile = f
                }
            }
        }
    }

    scanDir(directory)

    return targetFile
}

/**
 * The empty block sends no parameters.
 */
suspend fun CoroutineScope.aboutApi(): BaseBean<AboutBean> {
    return try {
        Post<BaseBean<AboutBean>>("about/about") {}.await()
    } catch (e: Exception) {
        BaseBean()
    }
}

suspend fun CoroutineScope.userLogoutApi(): BaseBean<Any> {
    return try {
        Post<BaseBean<Any>>("user/logout") {}.await()
    } catch (e: Exception) {
        BaseBean()
    }
}

/**
 * Asks for a picture captcha and sends no parameters.
 */
suspend fun CoroutineScope.sendSmsPic(): BaseBean<SendSmsPicModel> {
    return try {
        Post<BaseBean<SendSmsPicModel>>("sms/captcha") {
        }.await()
    }catch (err :Exception) {
        BaseBean()
    }
}

suspend fun CoroutineScope.checkCode(phone :String,event :String,code :String) : BaseBean<Any> {
    return try {
        // Note that the code argument goes out under the captcha name, next to mobile and event.
        Post<BaseBean<Any>>("sms/check") {
            param("mobile", phone)
            param("captcha", code)
            param("event", event)
        }.await()
    }catch (err :Exception) {
        BaseBean()
    }
}

suspend fun CoroutineScope.resetPass(phone :String,captcha :String,pass :String) : BaseBean<Any> {
    return try {
        // The single pass value is sent as both new_password and confirm_new_password, so the two
        // always match; resetPassword further down takes them as separate arguments.
        Post<BaseBean<Any>>("user/resetPassword") {
            param("mobile", phone)
            param("captcha", captcha)
            param("new_password", pass)
            param("confirm_new_password", pass)
        }.await()
    }catch (err :Exception) {
        BaseBean()
    }
}

//登录
suspend fun CoroutineScope.loginApi(mobile: String, password: String): BaseBean<UserInfoBean> {
    // Logs only the exception message before falling back; source_type is fixed at "1".
    return try {
        Post<BaseBean<UserInfoBean>>("user/login") {
            param("mobile", mobile)
            param("password", password)
            param("source_type", "1")
        }.await()
    } catch (e: Exception) {
        LogCat.e(e.message)
        BaseBean()
    }
}

//验证码登录
suspend fun CoroutineScope.loginCodeApi(
    mobile: String,
    captcha: String,
    inviteCode: String
): BaseBean<UserInfoBean> {
    return try {
        // Uses the same fixed source_type "1" as loginApi; inviteCode is sent even when empty.
        Post<BaseBean<UserInfoBean>>("user/mobileLogin") {
            param("mobile", mobile)
            param("captcha", captcha)
            param("invite_code", inviteCode)
            param("source_type", "1")
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}

suspend fun CoroutineScope.loginPhoneBind(
    thirdId: String,
    mobile: String,
    code: String
): BaseBean<UserInfoBean> {
    return try {
        // The mobile goes out as bind_mobile and the code as bind_code, next to third_id.
        Post<BaseBean<UserInfoBean>>("login/bindMobile") {
            param("third_id", thirdId)
            param("bind_mobile", mobile)
            param("bind_code", code)
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}

suspend fun CoroutineScope.setSpeakApi(
    liveId: String, userId: String,
    timeType: Int, speakType: Int, adminUserId: String
): BaseBean<Any> {
    return try {
        // timeType and speakType are sent as decimal strings, so 2 becomes "2".
        Post<BaseBean<Any>>("live_members/setSpeak") {
            param("live_id", liveId)
            param("user_id", userId)
            param("time_type", timeType.toString())
            param("speak_type", speakType.toString())
            param("admin_user_id", adminUserId)
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}

suspend fun CoroutineScope.setAdminApi(
    roomId: String, id: Int, type: Int
): BaseBean<Int> {
    return try {
        // The Int id is sent as user_id and type as is_admin, both as decimal strings; the
        // response data is typed as Int.
        Post<BaseBean<Int>>("live_members/setAdmin") {
            param("user_id", id.toString())
            param("live_id", roomId)
            param("is_admin", type.toString())
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}

suspend fun CoroutineScope.userLiveApi(

): BaseBean<RoomInfoBean> {
    return try {
        // The empty block sends an empty form.
        Post<BaseBean<RoomInfoBean>>("user/getLiveInfo") {

        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}

// Each call falls back to an empty BaseBean when the request or its conversion fails.
suspend fun CoroutineScope.roomInfoApi(id: String, type: Int): BaseBean<RoomInfoBean> {
    // type only appears in this log line and is not sent with the request.
    LogCat.i("roomInfoApi type: $type  id: $id")
    // The current epoch milliseconds are stored under Tool.SYSTEM_TIME_ANDROID before the request,
    // so the value is written even when the request then fails.
    SPUtil.set(
        Tool.SYSTEM_TIME_ANDROID,
        System.currentTimeMillis().toString()
    )
    try {
        return Post<BaseBean<RoomInfoBean>>("lives/liveMultiplayerInfo") {
            param("live_id", id)
        }.await()
    } catch (e: Exception) {
    }
    return BaseBean()
}

/**
 * 根据流名生成 zego CDN 鉴权信息
 */
suspend fun CoroutineScope.generateCDNAuth(
    stream_name: String,
    provider: String = "wangsu",
    expire_hours: String = "24"
): BaseBean<GenerateCDNAuthModel> {
    try {
        // provider and expire_hours go out as strings, and their defaults are used when the caller
        // omits them.
        return Post<BaseBean<GenerateCDNAuthModel>>("zego/generateCDNAuth") {
            param("stream_name", stream_name)
            param("provider", provider)
            param("expire_hours", expire_hours)
        }.await()
    } catch (e: Exception) {
    }
    return BaseBean()
}

suspend fun CoroutineScope.createLiveApi(
    title: String,
    open: String,
    notice: String,
    city: String,
    lng: String,
    lat: String,
    ive_channel: Int = 1
): BaseBean<CreateLiveBean?> {
    try {
        // live_channel takes the ive_channel Int, which defaults to 1, while is_landscape is
        // always "0"; the data type is nullable, so a successful response may carry no
        // CreateLiveBean.
        return Post<BaseBean<CreateLiveBean?>>("lives/liveStore") {
            param("title", title)
            param("open_notice", open)
            param("notice", notice)
            param("city", city)
            param("lng", lng)
            param("lat", lat)
            param("live_channel", ive_channel)
            param("is_landscape", "0")
        }.await()
    } catch (e: Exception) {
    }
    return BaseBean()
}

// Live-room calls that fetch the fan list, the fan config and a pay request,
// each posting to its path and falling back to an empty BaseBean when the call fails.
suspend fun CoroutineScope.realLoveListApi(liveId: String, status: Int): BaseBean<RealLoveListBean> {
    return try {
        // status goes out as an Int parameter next to live_id.
        Post<BaseBean<RealLoveListBean>>("live_fans/getLiveFansList") {
            param("live_id", liveId)
            param("status", status)
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}

suspend fun CoroutineScope.realLovePzApi(): BaseBean<RealLoveConfigBean> {
    return try {
        Post<BaseBean<RealLoveConfigBean>>("live_fans/getFansConfig") {}.await()
    } catch (e: Exception) {
        BaseBean()
    }
}

suspend fun CoroutineScope.realLovePayApi(liveId: String): BaseBean<RealLoveConfigBean> {
    return try {
        Post<BaseBean<RealLoveConfigBean>>("live_fans/sendPay") {
            param("live_id", liveId)
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}

//送礼物
suspend fun CoroutineScope.sendGiftApi(
    roomId: String,
    giftId: String,
    num: String,
    userId: String,
    is_continuous: Boolean = false
): BaseBean<GiftMsgBean> {
    try {
        // is_runway comes from SPUtil with "1" as the default; the as String cast throws if a
        // non-String value is stored under that key, and that exception also ends in the empty
        // BaseBean.
        var result = Post<BaseBean<GiftMsgBean>>("gift/giveGiftStore") {
            param("live_id", roomId)
            param("gift_id", giftId)
            param("give_num", num)
            param("give_user_id", userId)
            param("is_runway", SPUtil.get("is_runway", "1") as String)
            // The Boolean is mapped to "1" for true and "0" for false.
            param(
                "is_continuous", when (is_continuous) {
                    false -> "0"
                    true -> "1"
                }
            )
        }
        return result.await()
    } catch (e: Exception) {
        // any failure falls back to an empty BaseBean
    }
    return BaseBean()
}

//送包包礼物
suspend fun CoroutineScope.sendBagGiftApi(
    roomId: String,
    giftId: String,
    num: String,
    userId: String,
    is_continuous: Boolean = false
): BaseBean<GiftMsgBean> {
    try {
        // Same shape as sendGiftApi, but it posts to bag/useBagStore and sends the count as num
        // instead of give_num.
        var result = Post<BaseBean<GiftMsgBean>>("bag/useBagStore") {
            param("live_id", roomId)
            param("gift_id", giftId)
            param("num", num)
            param("give_user_id", userId)
            param("is_runway", SPUtil.get("is_runway", "1") as String)
            param(
                "is_continuous", when (is_continuous) {
                    false -> "0"
                    true -> "1"
                }
            )
        }
        return result.await()
    } catch (e: Exception) {
        // any failure falls back to an empty BaseBean
    }
    return BaseBean()
}

//送活动礼物
suspend fun CoroutineScope.sendActGiftApi(
    roomId: String,
    giftId: String,
    num: String,
    actId: String
): BaseBean<ActGiftBean> {
    try {
        // Sends the activity id as activity_id, with no receiving user and no continuous flag.
        var result = Post<BaseBean<ActGiftBean>>("activity/startActivityLottery") {
            param("live_id", roomId)
            param("gift_id", giftId)
            param("num", num)
            param("activity_id", actId)
        }
        return result.await()
    } catch (e: Exception) {
        // any failure falls back to an empty BaseBean
    }
    return BaseBean()
}

//关注接口
suspend fun CoroutineScope.findFollowList(page: Int) = try {
    // The page size is fixed at 15.
    Post<BaseBean<BaseSubData<FindData>>>("video/videoFollowList") {
        param("page", page.toString())
        param("limit", "15")
    }.await()
} catch (e: Exception) {
    BaseBean()
}

//我的作品
suspend fun CoroutineScope.findMyUpdateList(page: Int, limit: Int, user_id: Int?) = try {
    Post<BaseBean<BaseSubData<FindData>>>("video/myVideoList") {
        param("page", page.toString())
        // A null user_id is sent as the text "null", because toString on a null Int? returns that
        // string.
        param("user_id", user_id.toString())
        param("limit", limit.toString())
    }.await()
} catch (e: Exception) {
    BaseBean()
}

suspend fun CoroutineScope.delVideo(videoId: String) = try {
    Post<BaseBean<Any>>("video/del") {
        param("video_id", videoId)
    }.await()
} catch (e: Exception) {
    BaseBean()
}

/**
 * 获取视频评论列表
 * @param video_id 视频ID
 * @param page 页
 */
suspend fun CoroutineScope.findOneCommentList(video_id: Long, page: Int): BaseBean<BaseSubData<FindCommentData>> {
    return try{
        // video_id and page go out as numbers, and no limit parameter is sent.
        Post<BaseBean<BaseSubData<FindCommentData>>>("video_comments/getVideoOneCommentList") {
            param("video_id", video_id)
            param("page",page)
        }.await()
    }catch (e: Exception){
        BaseBean()
    }
}

/**
 * 获取视频评论的回复列表
 * @param video_id 视频ID
 * @param comment_id 评论ID
 * @param page 页
 * @param limit 限制数量
 */
suspend fun CoroutineScope.findOneCommentReplyList(
    video_id: Long,
    comment_id: Long,
    page: Int,
    limit: Int): BaseBean<BaseSubData<FindCommentData>> {
    return try{
        // Unlike the top-level list, this call sends an explicit limit with the page.
        Post<BaseBean<BaseSubData<FindCommentData>>>("video_comments/getVideoOneCommentReplyList") {
            param("video_id", video_id)
            param("comment_id",comment_id)
            param("page",page)
            param("limit",limit)
        }.await()
    }catch (e: Exception){
        BaseBean()
    }
}

/**
 * 创建视频评论
 * @param video_id 视频ID
 * @param content 内容
 * @param ip_label IP信息
 */
suspend fun CoroutineScope.createFindComment(
    video_id: Long,
    content: String,
    ip_label: String): BaseBean<FindData> {
    return try{
        // content and ip_label pass through unchanged.
        Post<BaseBean<FindData>>("video_comments/videoCommentStore") {
            param("video_id", video_id)
            param("content",content)
            param("ip_label",ip_label)
        }.await()
    }catch (e: Exception){
        BaseBean()
    }
}

// Requests fall back to an empty BaseBean when they fail.

suspend fun CoroutineScope.getCooperationProtocol(): BaseBean<String> {
    return try {
        // Sends no parameters; the protocol text comes back as the String data.
        Post<BaseBean<String>>("apply_anchor/getCooperationProtocol") {
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}

//专属主播数据中心
suspend fun CoroutineScope.anchorDataCenter(
    starttime  :String,
    endtime    :String,
): BaseBean<AnchorData?> {
    return try {
        // The window is fixed to page 1 with a limit of 200, so each call asks for at most one
        // such page.
        Post<BaseBean<AnchorData?>>("anchor/DataCenter") {
            param("starttime", starttime)
            param("endtime", endtime)
            param("page", 1)
            param("limit", 200)
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}

//管理的直播间列表 或搜索
suspend fun CoroutineScope.manageLiveList(
    search  :String=""
): BaseBean<List<ManageLiveBean>> {
    return try {
        // The default empty search is still sent as a search parameter.
        Post<BaseBean<List<ManageLiveBean>>>("user/getMyManage") {
            param("search", search)
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}

// Coroutine network calls for the child list, the anchor rebate exchange and the
// my-child lookup, each posting to its endpoint and falling back to an empty
// response on failure.

suspend fun CoroutineScope.myChild(): BaseBean<MyBindBean> {
    val response = try {
        Post<BaseBean<MyBindBean>>("user/getMyChild") {

        }.await()
    } catch (e: Exception) {
        // The explicit type argument gives both branches of the try the same BaseBean<MyBindBean>
        // type.
        BaseBean<MyBindBean>()
    }

    return response
}

suspend fun CoroutineScope.exchangeAnchorRebate(num: Int): BaseBean<InviteBean2> {
    val response = try {
        Post<BaseBean<InviteBean2>>("user/exchangeAnchorRebate") {
            // num goes out as an Int parameter.
            param("num", num)
        }.await()
    } catch (e: Exception) {
        BaseBean<InviteBean2>()
    }

    return response
}

suspend fun CoroutineScope.getChildList(page: Int, limit: Int = 15): BaseBean<BaseSubData<MyChildItem>> {
    val response = try {
        // limit defaults to 15 when the caller passes only the page.
        Post<BaseBean<BaseSubData<MyChildItem>>>("user/getChildList") {
            param("page", page)
            param("limit", limit)
        }.await()
    } catch (e: Exception) {
        BaseBean<BaseSubData<MyChildItem>>()
    }

    return response
}

suspend fun CoroutineScope.setKickout(userId: String, liveId: String, isKickout: String): BaseBean<Any>
{
    return try {
        // isKickout is passed through unchanged as a string.
        Post<BaseBean<Any>>("live_members/setKickout") {
            param("user_id",userId)
            param("live_id",liveId)
            param("is_kickout",isKickout)
        }.await()
    }catch (e:Exception){
        BaseBean()
    }
}

suspend fun CoroutineScope.dressShop(type:Int,page:Int): BaseBean<List<DressShopData>>
{
    return try {
        // The page size is fixed at 15, and type and page are Int parameters.
        Post<BaseBean<List<DressShopData>>>("dress/PersonalityDress") {
            param("type",type)
            param("page",page)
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
            // user_id is left out only when the caller passes null; the default "" is still sent
            // as an empty user_id.
            if (user_id!=null){
                param("user_id",user_id)
            }
        }.await()
    }catch (e:Exception){
        BaseBean()
    }
}

/**
 * Fills the shared beauty_id form on the request passed as it: page, a fixed limit of 15, keywords
 * and beauty_type.
 */
private fun beautyConfigBody(page: Int, keywords: String, beautyType: String, it: BodyRequest) {
    it.param("page", page)
    it.param("limit", 15)
    it.param("keywords", keywords)
    it.param("beauty_type", beautyType)
}

// Server calls that post a form to an endpoint and read back a wrapped result.
suspend fun CoroutineScope.useDressStore(dressId: Int, use: Int): BaseBean<Any> =
    try {
        // dressId is sent as user_dress_id and use as is_use.
        Post<BaseBean<Any>>("dress/useDressStore") {
            param("user_dress_id", dressId)
            param("is_use", use)

        }.await()
    } catch (e: Exception) {
        BaseBean()
    }

suspend fun CoroutineScope.applyAnchorStore(
    hand_image: String?,
    hand_image_back: String?,
    real_name: String,
    id_card: String,
    phone: String,
    wechat: String,
    gender: String?,
    address: String,
    invitecode: String,
    image: String?,
    name: String,
    alipay: String,
    household_name: String,
    card_number: String,
    card_opening_location: String,
    bank_name: String,
): BaseBean<Any> =
    try {
        Post<BaseBean<Any>>("apply_anchor/applyAnchorStore") {
            // The front and back hand images are joined into one value with " ," between them, so
            // "a.jpg" and "b.jpg" give "a.jpg ,b.jpg".
            param("hand_image", "$hand_image ,$hand_image_back")
            param("real_name", real_name)
            param("id_card", id_card)
            param("phone", phone)
            param("wechat", wechat)
            // gender and image are nullable and are passed to param as they are.
            param("gender", gender)
            param("address", address)
            param("invitecode", invitecode)
            param("image", image)
            param("name", name)
            param("alipay", alipay)
            param("household_name", household_name)
            param("card_number", card_number)
            param("card_opening_location", card_opening_location)
            param("bank_name", bank_name)
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }

suspend fun CoroutineScope.beautyConfig(page: Int, beautyType: String = "1", keywords: String): BaseBean<BaseSubData<BeautifulID>> =
    try {
        Post<BaseBean<BaseSubData<BeautifulID>>>("beauty_id/beautyConfig") {
            // Passes the request itself, so beautyConfigBody sets the form fields on it.
            beautyConfigBody(page, keywords, beautyType, this)
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }

/**
 *获取支付信息H5
 */
suspend fun CoroutineScope.moneyPayH5(order_id: String): BaseBean<PayWechatH5Bean> {
    try {
        // The three payment calls share recharge/sendPay and differ only in pay_way and in the
        // bean the data is parsed into; this one sends "wechat_wap".
        return Post<BaseBean<PayWechatH5Bean>>("recharge/sendPay") {
            param("order_id", order_id)
            param("pay_way", "wechat_wap")
        }.await()
    } catch (e: Exception) {

    }
    return BaseBean()
}

/**
 *获取支付信息Ali
 */
suspend fun CoroutineScope.moneyPayAli(order_id: String): BaseBean<PayAliBean> {
    try {
        // Same endpoint with pay_way "alipay", parsed as PayAliBean.
        return Post<BaseBean<PayAliBean>>("recharge/sendPay") {
            param("order_id", order_id)
            param("pay_way", "alipay")
        }.await()
    } catch (e: Exception) {

    }
    return BaseBean()
}

/**
 *获取支付信息微信
 */
suspend fun CoroutineScope.moneyPayWechat(order_id: String): BaseBean<PayWechat> {
    try {
        // Same endpoint with pay_way "wechat_wap_06", parsed as PayWechat.
        return Post<BaseBean<PayWechat>>("recharge/sendPay") {
            param("order_id", order_id)
            param("pay_way", "wechat_wap_06")
        }.await()
    } catch (e: Exception) {

    }
    return BaseBean()
}

suspend fun CoroutineScope.orderStatus(orderId: Int): BaseBean<OrderBean> {
    return try{
        // orderId is sent as its decimal string.
        Post<BaseBean<OrderBean>>("Recharge/getOrderStatus"){
            param("order_id", orderId.toString())
        }.await()
    }catch (e: Exception){
        BaseBean()
    }
}

suspend fun CoroutineScope.rechargeList(page: Int): BaseBean<BaseSubData<RechargeListData>> {
    return try {
        // The page size is fixed at 15.
        Post<BaseBean<BaseSubData<RechargeListData>>>("recharge/rechargeList") {
            param("page", page)
            param("limit", 15)
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}

suspend fun CoroutineScope.scoreList(page: Int): BaseBean<BaseSubData<ScoreListData>> {
    return try {
        Post<BaseBean<BaseSubData<ScoreListData>>>("money/scoreList") {
            param("page", page)
            param("limit", 15)
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}

suspend fun CoroutineScope.getMyLove(): BaseBean<List<MyLoveData>> {
    return try {
        // Sends no parameters; the data is a plain list rather than a paged BaseSubData.
        Post<BaseBean<List<MyLoveData>>>("user/getMyLove") { }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}

suspend fun CoroutineScope.getMyGuard(): BaseBean<List<MyGuardData>> {
    return try {
        Post<BaseBean<List<MyGuardData>>>("user/getMyGuard") { }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}

suspend fun CoroutineScope.resetPassword(
    mobile: String,
    captcha: String,
    new_password: String,
    confirm_new_password: String
): BaseBean<Any> {
    // Unlike resetPass, the two password fields come from separate arguments and may differ.
    return try {
        Post<BaseBean<Any>>("user/resetPassword") {
            param("mobile", mobile)
            param("captcha", captcha)
            param("new_password", new_password)
            param("confirm_new_password", confirm_new_password)
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}

/**获取奖励List */
suspend fun CoroutineScope.getGangRewardList(id: Int): BaseBean<List<GangRewardBean>> =
    try {
        // The gang id is sent as its decimal string.
        Post<BaseBean<List<GangRewardBean>>>("gang/getGangRewardList") {
            param("gang_id", id.toString())
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }

/**发放奖励 */
suspend fun CoroutineScope.gangRewardGrant(gang_id: Int, reward_id: Int, user_ids: Int): BaseBean<Any> =
    try {
        Post<BaseBean<Any>>("gang/gangRewardGrant") {
            // The body is the JSON of a RewardGrant that wraps the single user_ids value in a
            // one-element list, so 42 becomes [42] in that object.
            json(
                GsonUtil.obj2Json(
                    RewardGrant(
                        gang_id,
                        reward_id,
                        listOf(user_ids)
                    )
                )
            )
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }

/**申请领取奖励 */
suspend fun CoroutineScope.applyGangReward(gang_id: Int, reward_id: Int): BaseBean<Any> =
    try {
        Post<BaseBean<Any>>("gang/applyGangReward") {
            param("gang_id", gang_id.toString())
            param("reward_id", reward_id.toString())
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }

// Each request posts to a gang endpoint and returns the parsed response,
// or an empty BaseBean on failure.
/** 获取社团简报类型 **/
suspend fun CoroutineScope.getGangLog(
	id: Int,
	page: Int = 1
): BaseBean<BaseSubData<TongLogBean>> = try {
	// id and page become strings through templates, and limit is fixed at "15".
	Post<BaseBean<BaseSubData<TongLogBean>>>("gang/getGangLog") {
		param("gang_id", "$id")
		param("page", "$page")
		param("limit", "15")
	}.await()
} catch (e: Exception) {
	BaseBean()
}

/** 获取社团简报消息简报搜索 **/
suspend fun CoroutineScope.getGangMessageLog(
	id: Int,
	page: Int = 1
): BaseBean<BaseSubData<TongLogBean>> = try {
	// Same shape as getGangLog, but it reads the message log endpoint.
	Post<BaseBean<BaseSubData<TongLogBean>>>("gang/getGangMessageLog") {
		param("gang_id", "$id")
		param("page", "$page")
		param("limit", "15")
	}.await()
} catch (e: Exception) {
	BaseBean()
}

/** 获取社团召集信息 **/
suspend fun CoroutineScope.getGangConveneInfo(): BaseBean<GangConveneInfoBean> = try {
	Post<BaseBean<GangConveneInfoBean>>("gang/getGangConveneInfo") {
		// The only parameter sent is DO_NOT_SHOW_TRASH with the value 1.
		param("DO_NOT_SHOW_TRASH", 1)
	}.await()
} catch (e: Exception) {
	BaseBean()
}

// Gang task calls: each posts to its endpoint and returns the decoded response,
// or an empty BaseBean when the request or its conversion fails.
/**
 * 领取任务奖励
 */
suspend fun CoroutineScope.collectDayTask(type: String, task_id: String): BaseBean<Any> {
    return try {
        // type and task_id pass through unchanged.
        Post<BaseBean<Any>>("gang_task/collectDayTask") {
            param("type", type)
            param("task_id", task_id)
        }.await()
    } catch (e: Exception) {
        BaseBean<Any>()
    }
}

/**
 * 每日签到
 */
suspend fun CoroutineScope.daySignin(day: String, money: String): BaseBean<Any> {
    return try {
        // day and money pass through unchanged as strings.
        Post<BaseBean<Any>>("gang_task/daySignin") {
            param("day", day)
            param("money", money)
        }.await()
    } catch (e: Exception) {
        BaseBean<Any>()
    }
}

suspend fun CoroutineScope.gangCollect(id: Int): BaseBean<GangInfoBean> {
    return try {
        // The gang id goes out as a string, and the data is parsed as GangInfoBean.
        Post<BaseBean<GangInfoBean>>("gang/gangCollect") {
            param("gang_id", id.toString())
        }.await()
    } catch (e: Exception) {
        BaseBean<GangInfoBean>()
    }
}

/**
 * 同意公会会议
 */
suspend fun CoroutineScope.agreeGangConvene(
    live_id: String,
    request_id: String,
): BaseBean<Any> = try {
    // Both ids pass through unchanged.
    Post<BaseBean<Any>>("gang/agreeGangConvene") {
        param("live_id", live_id)
        param("request_id", request_id)
    }.await()
} catch (e: Exception) {
    BaseBean()
}

/**
 *公会成员
 */
suspend fun CoroutineScope.getGangMemberList(
    id: Int,
    type: Int = 0
): BaseBean<List<TongUserBean>> =
    try {
        // type defaults to 0 and is sent as "0".
        Post<BaseBean<List<TongUserBean>>>("gang/getGangMemberList") {
            param("gang_id", id.toString())
            param("type", type.toString())
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }

/**
 * 加入公会
 */
suspend fun CoroutineScope.joinGangApi(id: Int): BaseBean<Any> =
    try {
        Post<BaseBean<Any>>("gang/joinGang") {
            param("gang_id", id.toString())
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }

// Gang management calls: setting a member's rule, kicking a member out, and creating a gang.
// Each one posts its parameters and returns the parsed response, or an empty BaseBean on failure.
suspend fun CoroutineScope.setGangMemberManage(
            to_user_id: Int,
            gang_id: Int,
            level_id: Int,
            rule_type: Int): BaseBean<Any>{
    try {
        // The !! on the awaited result throws when the parsed body is null, and the catch below
        // handles that like any other exception.
        return Post<BaseBean<Any>>("gang/setGangMemberManage") {
            param("to_user_id", to_user_id.toString())
            param("gang_id", gang_id.toString())
            param("level_id", level_id.toString())
            param("rule_type", rule_type.toString())
        }.await()!!
    } catch (e: Exception) {

    }
    return BaseBean()
}

suspend fun CoroutineScope.gangMemberKickout(
    user_id: Int,
    gang_id: Int): BaseBean<Any>{
    try {
        // The same !! handling as setGangMemberManage applies here.
        return Post<BaseBean<Any>>("gang/gangMemberKickout") {
            param("user_id", user_id.toString())
            param("gang_id", gang_id.toString())
        }.await()!!
    } catch (e: Exception) {

    }
    return BaseBean()
}

suspend fun CoroutineScope.createGangApi(
    name: String, profile: String, notice: String, info: String): BaseBean<BaseSubData<GangUserData>> {
    try {
        // info is sent under the introduction name, and a null result is handled through !! as
        // above.
        return Post<BaseBean<BaseSubData<GangUserData>>>("gang/createGang") {
            param("name", name)
            param("profile", profile)
            param("notice", notice)
            param("introduction", info)
        }.await()!!
    } catch (e: Exception) {

    }
    return BaseBean()
}

/** 处理帮会申请 */
suspend fun CoroutineScope.GangMemberApplyAudit(id: Int, gang_id: Int, status: Int): BaseBean<Any> {
    return try {
        // id, gang_id and status are all sent as decimal strings.
        Post<BaseBean<Any>>("gang/GangMemberApplyAudit") {
            param("id", id.toString())
            param("gang_id", gang_id.toString())
            param("status", status.toString())
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}

// ! ==================== 奖励申请接口 ====================

/** 处理奖励申请 */
suspend fun CoroutineScope.gangRewardApplyAudit(gang_id: Int, reward_id: Int, user_ids: Int, status: Int): BaseBean<Any> {
    return try {
        // The same values go out both as form parameters and, through json, as a RewardApply body
        // in which user_ids is wrapped in a one-element list.
        Post<BaseBean<Any>>("gang/gangRewardApplyAudit") {
            param("gang_id", gang_id.toString())
            param("reward_id", reward_id.toString())
            param("user_ids", user_ids.toString())
            param("status", status.toString())
            json(
                GsonUtil.obj2Json(
                    RewardApply(
                        gang_id,
                        reward_id,
                        listOf(user_ids),
                        status
                    )
                )
            )
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}

/** 退出帮会 */
suspend fun CoroutineScope.quitGangApi(id: Int): BaseBean<Any> {
    return try {
        // Only the gang id is sent.
        Post<BaseBean<Any>>("gang/quitGang") {
            param("gang_id", id.toString())
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}

suspend fun CoroutineScope.destroyGangApi(id: Int): BaseBean<Any> =
    try {
        // Only the gang id is sent.
        Post<BaseBean<Any>>("gang/destroyGang") {
            param("gang_id", id.toString())
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }

suspend fun CoroutineScope.myGangApi(): BaseBean<MyGangBean> =
    try {
        // Sends no parameters.
        Post<BaseBean<MyGangBean>>("gang/getMyGang") {}.await()
    } catch (e: Exception) {
        BaseBean()
    }

suspend fun CoroutineScope.helpTypeApi(): BaseBean<List<HelpBean>> =
    try {
        // Sends no parameters.
        Post<BaseBean<List<HelpBean>>>("help/getHelpCategory") {}.await()
    } catch (e: Exception) {
        BaseBean()
    }

/**
 * 请求失败则返回请求成功的空model
 * @receiver [CoroutineScope]需要挂起的携程域
 */
suspend fun CoroutineScope.noticeIndex(): BaseBean<List<HelpInfoBean>> {
    return try {
        // Sends no parameters.
        Post<BaseBean<List<HelpInfoBean>>>("notice/index") { }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}

/**
 * 请求失败则返回请求成功的空model
 * @receiver [CoroutineScope]需要挂起的携程域
 * @param index int 页数
 * @param id String 一级id
 *
 */
suspend fun CoroutineScope.helpListApi(id: String, index: Int): BaseBean<List<HelpListBean>> {
    return try {
        // index is sent as the page string, and the page size is fixed at "20".
        Post<BaseBean<List<HelpListBean>>>("help/getHelpList") {
            param("id", id)
            param("page", index.toString())
            param("limit", "20")
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}

/**
 * 请求失败则返回请求成功的空model
 * @receiver [CoroutineScope]需要挂起的携程域
 * @param id int 二级id
 *
 */
suspend fun CoroutineScope.helpInfoApi(id: Int): BaseBean<HelpInfoBean> {
    return try {
        // The id is sent as its decimal string.
        Post<BaseBean<HelpInfoBean>>("help/getHelpDetail") {
            param("id", id.toString())
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}

// Each call falls back to an empty BaseBean when the request or its conversion fails.
suspend fun CoroutineScope.noticeDetail(id: Int): BaseBean<HelpInfoBean> {
    return try {
        // The id is sent as its decimal string; the catch binds no variable.
        Post<BaseBean<HelpInfoBean>>("notice/detail") {
            param("id", id.toString())
        }.await()
    } catch (_: Exception) {
        BaseBean()
    }
}

suspend fun CoroutineScope.kfApi(): BaseBean<KfBean> {
    return try {
        // Sends no parameters.
        Post<BaseBean<KfBean>>("about/getServerId") {
        }.await()
    } catch (_: Exception) {
        BaseBean()
    }
}

suspend fun CoroutineScope.bindUserApi(code:String): BaseBean<KfBean> {
    return try {
        // code is sent as invite_code, and the response is parsed as KfBean.
        Post<BaseBean<KfBean>>("user/bindUser") {
            param("invite_code",code)
        }.await()
    } catch (_: Exception) {
        BaseBean()
    }
}

// Red-packet requests: sending a red packet, listing red packets and joining one.
// Each one posts to its endpoint and returns the decoded BaseBean, or an empty BaseBean on failure.

suspend fun CoroutineScope.sendRedApi(liveId: String, money: Int): BaseBean<Any> {
    try {
        // money is sent as its decimal string.
        return Post<BaseBean<Any>>("red_package/sendRedPackage") {
            param("live_id", liveId)
            param("money", money.toString())
        }.await()
    } catch (e: Exception) {

    }
    return BaseBean()
}

suspend fun CoroutineScope.getRedApi(liveId: String): BaseBean<List<RedBean>?> {
    try {
        // The data type is nullable, so a successful response may still carry no list.
        return Post<BaseBean<List<RedBean>?>>("red_package/redPackageList") {
            param("live_id", liveId)
        }.await()
    } catch (e: Exception) {

    }
    return BaseBean()
}

suspend fun CoroutineScope.joinRedApi(liveId: String, redId: Int): BaseBean<Any> {
    try {
        return Post<BaseBean<Any>>("red_package/joinRedPackage") {
            // redId is sent as the red_package_id string.
            param("live_id", liveId)
            param("red_package_id", redId.toString())
        }.await()
    } catch (e: Exception) {

    }
    return BaseBean()
}

suspend fun CoroutineScope.startWaitApi(liveId: String): BaseBean<SjPkBean> =
    try {
        // Posts the live id to lives/liveWait and parses SjPkBean.
        Post<BaseBean<SjPkBean>>("lives/liveWait") {
            param("live_id",liveId)
        }.await()

    } catch (e: Exception) {
        BaseBean();
    }

suspend fun CoroutineScope.boxApi(id: Int, liveId: String,activityType:Int,num:Int): BaseBean<BoxOpenBean> =
    try {
        // id is sent as gift_id, while activityType and num go out as Ints.
        Post<BaseBean<BoxOpenBean>>("game/buyActivity") {
            param("gift_id",id.toString())
            param("live_id",liveId)
            param("activity_type",activityType)
            param("num",num)
        }.await()

    } catch (e: Exception) {
        BaseBean();
    }

suspend fun CoroutineScope.formTopApi(id: String): BaseBean<GetHeadlinesGiftInfo> =
    try {
        // The id goes out as live_id.
        Post<BaseBean<GetHeadlinesGiftInfo>>("gift/getHeadlinesGift") {
            param("live_id",id)
        }.await()

    } catch (e: Exception) {
        BaseBean();
    }

suspend fun CoroutineScope.startWaitApi_new(liveId: String): BaseBean<SjPkBean> {
    try {
        // Sends the same parameter as startWaitApi but posts to lives/liveWait_new.
        val response = Post<BaseBean<SjPkBean>>("lives/liveWait_new") {
            param("live_id", liveId)
        }.await()
        return response
    } catch (e: Exception) {
    }
    return BaseBean()
}

suspend fun CoroutineScope.closeWaitApi(roomId: String): BaseBean<Any> {
    try {
        // roomId goes out under the live_id name.
        val response = Post<BaseBean<Any>>("lives/colseLiveWait") {
            param("live_id", roomId)
        }.await()
        return response
    } catch (e: Exception) {
    }
    return BaseBean()
}

suspend fun CoroutineScope.textApi(text: String): BaseBean<GiftMsgBean> {
    try {
        // The text is logged before it is sent to chat/examine, and a failure logs only the
        // exception message.
        LogCat.i("textApi during text: $text")
        val response = Post<BaseBean<GiftMsgBean>>("chat/examine") {
            param("content", text)
        }.await()
        return response
    } catch (e: Exception) {
        LogCat.i("Error during text: ${e.message}")
    }
    return BaseBean()
}

suspend fun CoroutineScope.gx2ListApi(): BaseBean<Gx2ListBean> = try {
    // Sends no parameters.
    Post<BaseBean<Gx2ListBean>>("Qualifying/getUserQualifyingList") { }.await()
} catch (ex: Exception) {
    BaseBean()
}

suspend fun CoroutineScope.winStreakRank(type: String): BaseBean<Gx2ListBean> = try {
    Post<BaseBean<Gx2ListBean>>("Qualifying/winStreakRank") {
        // type passes through unchanged.
        param("type", type)
    }.await()
} catch (ex: Exception) {
    BaseBean()
}

suspend fun CoroutineScope.randomWaitApi(liveId: String, type: Int): BaseBean<List<RandomBean>> = try {
    Post<BaseBean<List<RandomBean>>>("lives/liveRandomWait") {
        param("live_id", liveId)
        param("type", type.toString())
        // pk_type "3" is added only when the PK_TYPE_7 preference is true; otherwise no pk_type is
        // sent.
        if (SPUtil.get("PK_TYPE_7", false)) {
            param("pk_type", "3")
        }
    }.await()
} catch (ex: Exception) {
    BaseBean()
}

suspend fun CoroutineScope.otherUserList(page: Int = 1): BaseBean<List<LiveUserBean>> = try {
    // page defaults to 1 and is sent as a string.
    Post<BaseBean<List<LiveUserBean>>>("Tencent/otherUserList") {
        param("page", page.toString())
    }.await()
} catch (e: Exception) {
    BaseBean()
}

suspend fun CoroutineScope.couponList(page: Int = 1, type: Int = 3, status: Int = 1): BaseBean<BaseSubData<CouponBean>> = try {
    // The limit is fixed at "50"; coupon_type defaults to 3 and status to 1, all sent as strings.
    Post<BaseBean<BaseSubData<CouponBean>>>("Coupon/myCouponList") {
        param("page", page.toString())
        param("limit", "50")
        param("coupon_type", type.toString())
        param("status",status.toString())
    }.await()
} catch (e: Exception) {
    BaseBean()
}

suspend fun CoroutineScope.propsList(page: Int = 1, type: Int): BaseBean<BaseSubData<HeaderFrame>> = try {
    // The limit is fixed at "50", and type is sent as dress_type.
    Post<BaseBean<BaseSubData<HeaderFrame>>>("Dress/myAdornmentList") {
        param("page", page.toString())
        param("limit", "50")
        param("dress_type", type.toString())
    }.await()
} catch (e: Exception) {
    BaseBean()
}

            /**
             * The catch names BaseBean<SignGetBean> explicitly, so the inferred return type
             * matches the request branch.
             */
            suspend fun CoroutineScope.getInviteGift(inviteNum:String) =
                try { Post<BaseBean<SignGetBean>>("user/get_invite_gift"){
                    param("invite_num",inviteNum)
                }.await() }
                catch (e:Exception){
                    BaseBean<SignGetBean>()
                }

            /**
             * Uses the same explicit-type pattern, keyed by live_pk_id.
             */
            suspend fun CoroutineScope.getPkResult(id:String) =
                try { Post<BaseBean<PkResult>>("live_pk/liveMultiplayerPkInfo"){
                    param("live_pk_id",id)
                }.await() }
                catch (e:Exception){
                    BaseBean<PkResult>()
                }

        // -- Lottery module --------------------------
        suspend fun CoroutineScope.getLotteryLogList(page: Int, limit: Int, lottery_status: Int) =
            try { Post<BaseBean<LotteryResponse>>("lottery/getLotteryLogList") {
                // page, limit and lottery_status go out as Ints.
                param("page", page)
                param("limit", limit)
                param("lottery_status", lottery_status)
            }.await() } catch (e: Exception) {
                BaseBean<LotteryResponse>()
            }

// On any request or conversion failure an empty BaseBean is returned.

suspend fun CoroutineScope.getFarmShiny(lottery_status: Int): BaseBean<StartFarmLottery> {
    return try {
        // Only lottery_status is sent.
        Post<BaseBean<StartFarmLottery>>("lottery/getFarmShiny") {
            param("lottery_status", lottery_status)
        }.await()
    } catch (e: Exception) {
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

            // The three Ints pass through unchanged.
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
        // Sends the same three fields as startFarmLottery, plus live_id read from SPUtil, which
        // falls back to an empty string when nothing is stored.
        Post<BaseBean<StartFarmLottery>>("Lottery/farmLottery") {
            param("draw_num", draw_num)
            param("zd_type", zd_type)
            param("lottery_status", lottery_status)
            param("live_id", SPUtil.get("live_id", ""))

        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}

//坐骑列表
suspend fun CoroutineScope.mountList(): BaseBean<List<WealthLevelListItem>> {
    return try {
        // Sends no parameters.
        Post<BaseBean<List<WealthLevelListItem>>>("user_grade/mountList") {
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}

//获取坐骑弹窗列表数据
suspend fun CoroutineScope.mountOption(mount_id: String): BaseBean<Any> {
    return try {
        Post<BaseBean<Any>>("user_grade/mountOption") {
            // mount_id passes through unchanged.
            param("mount_id", mount_id)
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}

//隐藏隐身
suspend fun CoroutineScope.setSwitch(type: String, status: String): BaseBean<Any> {
    return try {
        Post<BaseBean<Any>>("user_grade/setSwitch") {
            // Without braces the if governs only the next line, so DO_NOT_SHOW_TRASH is added only
            // for type "live_stealth", while type and status are always sent.
            if (type == "live_stealth")
                param("DO_NOT_SHOW_TRASH", 1)
            param("type", type)
            param("status", status)

        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}
