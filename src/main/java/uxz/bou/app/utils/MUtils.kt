/*
 * Companion-only helpers for a live-streaming client that tie app startup, login, rooms and
 * messaging together. They pick device identifiers and start the HTTP layer, and keep a JSON list
 * of remembered accounts. They also log into the app and into Tencent IM, enter and leave TRTC
 * rooms, request runtime permissions, send IM messages and load SVGA animations. They reorder PK
 * member lists and build cached web views for room games. Most shared state sits in SPUtil keys
 * (FIRST_IN, FIRST_IN_IMEI, FIRST_IN_OAID, account, live_id, PK_ROOM_ID, PK_POSITION) and in Tool
 * fields (cloud1, isCreate, roleType, startUserId). The login helpers always run initNet first and
 * only save the user from its completion callback, and enterRoomIn checks youth mode and block
 * status before startRoomIn opens RoomActivity.
 */
package uxz.bou.app.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.PhoneUtils
import com.bun.miitmdid.core.MdidSdkHelper
import com.drake.logcat.LogCat
import com.drake.net.utils.scopeNet
import com.drake.tooltip.toast
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.pelsafen.ext.ActivityManager
import com.pelsafen.extension.checkInt
import com.pelsafen.extension.getProgress
import com.pelsafen.extension.hindProgress
import com.pelsafen.extension.requestPerm
import com.pelsafen.extension.start
import com.pelsafen.extension.toast
import com.pelsafen.utils.GsonUtil
import com.pelsafen.utils.SPUtil
import com.pelsafen.utils.UIKit
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.liteav.device.TXDeviceManager
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.interfaces.TUICallback
import com.tencent.trtc.TRTCCloudDef
import im.zego.zegoexpress.constants.ZegoVideoMirrorMode
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.io.UnsupportedEncodingException
import java.net.MalformedURLException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import uxz.bou.app.MApplication
import uxz.bou.app.R
import uxz.bou.app.api.AccountBean
import uxz.bou.app.api.AccountList
import uxz.bou.app.api.PkTeam
import uxz.bou.app.api.PkUser
import uxz.bou.app.api.RoomInfoBean
import uxz.bou.app.api.followApi
import uxz.bou.app.api.api.InitNet
import uxz.bou.app.bean.UserBean
import uxz.bou.app.model.UserManager
import uxz.bou.app.service.OnInitCallBack
import uxz.bou.app.ui.live.RoomActivity

/**
 * Carries no instance state; every member sits in the companion object and is called statically or
 * imported as an extension function.
 */
class MUtils {

    companion object {
        /**
         * Chooses the token, OAID and phone id handed to InitNet.initNetHttp, then calls
         * callback.initComplete exactly once per path. With no activity or canGetDeviceId false,
         * it passes empty ids plus a false flag. On a first launch with no stored IMEI it asks for
         * READ_PHONE_STATE. Otherwise it reuses stored values. A denied or failed request still
         * stores a timestamp id in FIRST_IN_IMEI, so the next launch skips the prompt and takes
         * the stored-IMEI branch, which then clears FIRST_IN.
         */
        fun initNet(
            mActivity: AppCompatActivity?,
            token: String = "",
            canGetDeviceId: Boolean = true,
            callback: OnInitCallBack
        ) {
            LogCat.i("initNet  $canGetDeviceId  ${mActivity != null}")
            if (canGetDeviceId && mActivity != null) {
                // FIRST_IN defaults to true, so a fresh install always enters this branch until
                // one of the paths below writes false.
                if (SPUtil.getSp("FIRST_IN", true)) {
                    // The permission prompt is shown only while no phone id has been stored yet.
                    if (TextUtils.isEmpty(SPUtil.getSp("FIRST_IN_IMEI", ""))) {
                        // The three blocks are the permission list, the result handler and a
                        // fallback that repeats the not-granted path.
                        mActivity.requestPerm({
                            add(Manifest.permission.READ_PHONE_STATE)
                        }, {
                            if (it) {
                                // Both the OAID callback and the delayed start post to this
                                // main-looper handler, so oaid and netStarted are only read and
                                // written on one thread.
                                val mHandler = Handler(Looper.getMainLooper())
                                var oaid = ""
                                var netStarted = false
                                // The IMEI can come back null or empty, so a stored id or a new
                                // millisecond timestamp is used instead and persisted for later
                                // launches.
                                var phone = PhoneUtils.getIMEI()
                                LogCat.i("text1554--> $phone , $oaid")
                                if (phone.isNullOrEmpty()) {
                                    phone = SPUtil.getSp("FIRST_IN_IMEI", "")
                                    if (TextUtils.isEmpty(phone)) {
                                        phone = "${System.currentTimeMillis()}"
                                        SPUtil.setSp("FIRST_IN_IMEI", phone)
                                    }
                                } else {
                                    SPUtil.setSp("FIRST_IN_IMEI", phone)
                                }
                                // The OAID arrives asynchronously; with no supplier the value
                                // stays "0".
                                MdidSdkHelper.InitSdk(mActivity, false) { support, supplier ->
                                    LogCat.i("text1556--> OnSupport")
                                    var result = "0"
                                    if (supplier != null) {
                                        LogCat.i("text1557--> ${supplier.oaid}")
                                        result = supplier.oaid
                                    }
                                    // Hops back to the main thread before touching oaid, which the
                                    // delayed task also reads.
                                    mHandler.post {
                                        oaid = result
                                        LogCat.i("text1558--> $oaid")
                                        SPUtil.setSp("FIRST_IN_OAID", oaid)
                                        // An OAID that comes after the network started replaces the "0" it started with.
                                        if (netStarted) InitNet.initNetHttp(token, oaid, phone)
                                    }
                                }
                                // 等待 OAID 回调后再初始化网络
                                // The SDK may never answer, so after 50 ms the network starts without an OAID.
                                mHandler.postDelayed({
                                    // If the OAID arrived within 50 ms, netStarted was still
                                    // false, so the callback did not start the network and this
                                    // single call uses the real OAID. If it arrives later, this
                                    // call uses "0" and the late callback starts the network a
                                    // second time.
                                    netStarted = true
                                    LogCat.i("text1555--> $phone , $oaid")
                                    if (TextUtils.isEmpty(oaid)) {
                                        oaid = "0"
                                        SPUtil.setSp("FIRST_IN_OAID", oaid)
                                    }
                                    InitNet.initNetHttp(token, oaid, phone)
                                    // Clearing FIRST_IN sends later launches to the plain
                                    // stored-values branch.
                                    SPUtil.setSp("FIRST_IN", false)
                                    // initComplete fires here and not in the OAID callback, so
                                    // callers are released after 50 ms whether or not the SDK has
                                    // answered.
                                    callback.initComplete()
                                }, 50)
                            } else {
                                // Permission refused: the OAID is sent empty and FIRST_IN stays
                                // true, but the stored phone id makes the next launch skip the
                                // prompt.
                                var phone = SPUtil.getSp("FIRST_IN_IMEI", "")
                                if (TextUtils.isEmpty(phone)) {
                                    phone = "${System.currentTimeMillis()}"
                                    SPUtil.setSp("FIRST_IN_IMEI", phone)
                                }
                                InitNet.initNetHttp(token, "", phone)
                                callback.initComplete()
                            }
                        }, {
                            var phone = SPUtil.getSp("FIRST_IN_IMEI", "")
                            if (TextUtils.isEmpty(phone)) {
                                phone = "${System.currentTimeMillis()}"
                                SPUtil.setSp("FIRST_IN_IMEI", phone)
                            }
                            InitNet.initNetHttp(token, "", phone)
                            callback.initComplete()
                        })
                    } else {
                        // A phone id exists from an earlier attempt, so the OAID saved then
                        // (possibly "0" or empty) is reused without asking again.
                        var phone = SPUtil.getSp("FIRST_IN_IMEI", "")
                        if (TextUtils.isEmpty(phone)) {
                            phone = "${System.currentTimeMillis()}"
                            SPUtil.setSp("FIRST_IN_IMEI", phone)
                        }
                        InitNet.initNetHttp(
                            token,
                            SPUtil.getSp("FIRST_IN_OAID", "")!!,
                            phone
                        )
                        SPUtil.setSp("FIRST_IN", false)
                        callback.initComplete()
                    }
                } else {
                    // Not a first launch: both ids come straight from storage, with a fresh
                    // timestamp only if the phone id was never saved.
                    var phone = SPUtil.getSp("FIRST_IN_IMEI", "")
                    if (TextUtils.isEmpty(phone)) {
                        phone = "${System.currentTimeMillis()}"
                        SPUtil.setSp("FIRST_IN_IMEI", phone)
                    }
                    InitNet.initNetHttp(token, SPUtil.getSp("FIRST_IN_OAID", "")!!, phone)
                    callback.initComplete()
                }
            } else {
                // No device ids at all; this is the only call that passes the fourth argument,
                // which the others leave at its default.
                InitNet.initNetHttp(token, "", "", false)
                callback.initComplete()
            }
        }

        /**
         * Upserts one account into the JSON list under "account". Every stored entry first loses
         * its check and now flags. A match updates only name and header and marks that entry as
         * current. A new account is appended with whatever flags the caller set. Example: stored
         * [A(phone 1), B(phone 2)], saving a mobile_login with phone 2 gives index 1, so B becomes
         * check/now and A is cleared.
         */
        fun saveAccount(account: AccountBean) {
            val data: String = SPUtil.getSp("account", "")!!
            val accountList = if (data.isNotEmpty()) {
                val list = GsonUtil.json2Obj(data, AccountList::class.java)
                for (i in list.list) {
                    i.check = false
                    i.now = false
                }
                // WeChat and QQ accounts match on mUnionId, both mobile types on phone; any other
                // type gets -1 and is always appended. indexOfLast means that with duplicates only
                // the last entry is updated.
                val index = when (account.type) {
                    "wechat" -> {
                        list.list.indexOfLast { it.mUnionId == account.mUnionId }
                    }

                    "qq" -> {
                        list.list.indexOfLast { it.mUnionId == account.mUnionId }
                    }

                    "mobile_password" -> {
                        list.list.indexOfLast { it.phone == account.phone }
                    }

                    "mobile_login" -> {
                        list.list.indexOfLast { it.phone == account.phone }
                    }

                    else -> -1
                }
                LogCat.i("saveAccount--> $index")
                if (index == -1) {
                    list.list.add(account)
                } else {
                    list.list[index].check = true
                    list.list[index].now = true
                    list.list[index].name = account.name
                    list.list[index].header = account.header
                }
                list
            } else {
                // First save: the list holds just this account, unchanged.
                AccountList(arrayListOf(account))
            }
            val json = GsonUtil.obj2Json(accountList)
            SPUtil.setSp("account", json)
        }

        /**
         * Removes the last stored entry whose phone equals the argument and clears check/now on
         * every remaining entry, so afterwards no account is marked current.
         */
        fun deleteAccount(phone: String) {
            val data: String = SPUtil.getSp("account", "")!!
            val accountList = if (data.isNotEmpty()) {
                val list = GsonUtil.json2Obj(data, AccountList::class.java)
                for (i in list.list) {
                    i.check = false
                    i.now = false
                }
                val index = list.list.indexOfLast { it.phone == phone }
                // indexOfLast gives -1 when nothing matches; the range check turns that into a
                // no-op while the cleared flags are still written back.
                if (index in 0 until list.list.size)
                    list.list.removeAt(index)
                list
            } else null
            val json = GsonUtil.obj2Json(accountList)
            SPUtil.setSp("account", json)
        }

        /**
         * Runs initNet, passing null instead of the activity on "huawei" devices so that path
         * skips device ids. Once it completes, it saves the user in the activity's lifecycle
         * scope. The callback receives either the Boolean from loginTxAndJump (loginTx true) or
         * the UserBean itself, hence the Any parameter.
         */
        fun AppCompatActivity.loginApp(
            user: UserBean,
            loginTx: Boolean = false,
            callback: (Any) -> Unit,
        ) {
            initNet(
                if (Tool.CURRENT_PHONE == "huawei") null else this,
                user.token,
                true,
                OnInitCallBack {
                    lifecycleScope.launch {
                        UserManager.save(user)
                        if (loginTx) {
                            loginTxAndJump(user, user.sign) {
                                callback(it)
                            }
                        } else {
                            callback(user)
                        }
                    }
                })
        }

        /**
         * Same initNet step as loginApp, but afterwards hands the activity and callback to
         * loginAppWithTokenJob instead of saving a known user.
         */
        fun AppCompatActivity.loginAppWithToken(
            token: String,
            callback: (user: UserBean) -> Unit,
        ) {
            initNet(
                if (Tool.CURRENT_PHONE == "huawei") null else this,
                token,
                true,
                OnInitCallBack {
                    lifecycleScope.launch {
                        loginAppWithTokenJob(this@loginAppWithToken, callback)
                    }
                })
        }

        /**
         * Logs the user into TUILogin and V2TIMManager with the same id and signature, started one
         * after the other without waiting. The TUILogin callbacks only log, so whatever reaches
         * callback comes through LoginTxJumpCallback.
         */
        fun AppCompatActivity.loginTxAndJump(
            user: UserBean,
            userSign: String, callback: (Boolean) -> Unit,
        ) {
            TUILogin.login(
                this,
                1600031832,
                user.id.toString(),
                userSign,
                object : TUICallback() {
                    //登录失败
                    override fun onError(errorCode: Int, errorMsg: String?) {
                        LogCat.i("txLogin", "腾讯云登录失败$errorCode  $errorMsg aaa")
                    }

                    //登录成功
                    override fun onSuccess() {
                        LogCat.i("txLogin", "腾讯云登录成功 aaa")
                    }

                })
            V2TIMManager.getInstance().login(user.id.toString(), userSign, LoginTxJumpCallback(user, callback, this))
        }

        /**
         * Joins the TRTC room by string id as an anchor in the live scene, signing with the
         * "userSign" value read from SPUtil.
         */
        fun enterRoom(uId: String, roomId: String) {
            val userSign = SPUtil.get("userSign", "")
            //初始化登录参数
            val mTRTCParams = TRTCCloudDef.TRTCParams().apply {
                sdkAppId = 1600031832
                userId = uId
                strRoomId = roomId
                this.userSig = userSign
                role = TRTCCloudDef.TRTCRoleAnchor
            }
            Tool.cloud1.enterRoom(mTRTCParams, TRTCCloudDef.TRTC_APP_SCENE_LIVE)
        }

        /**
         * With outRoom true, local audio and preview are stopped and muted before exitRoom. When
         * Tool.isCreate is set, cross-room links, the mix-transcoding config and any Zego publish
         * are torn down too.
         */
        fun closeTrtc(outRoom: Boolean = true) {
            LogCat.i("closeTrtc 0 outRoom:$outRoom")
            if (outRoom) {
                Tool.cloud1.stopLocalAudio()
                Tool.cloud1.stopLocalPreview()

                Tool.cloud1.muteLocalVideo(true)
                Tool.cloud1.muteLocalAudio(true)
                Tool.cloud1.exitRoom()
            }
            // Runs regardless of outRoom, so a caller can drop PK/mix state while staying in the
            // room.
            if (Tool.isCreate) {
                Tool.cloud1.stopAllRemoteView()
                Tool.cloud1.DisconnectOtherRoom()
                Tool.cloud1.setMixTranscodingConfig(null)
                MApplication.engine?.stopPublishingStream()
            }
        }

        /**
         * Asks for microphone and camera. callback is only ever invoked with true, 500 ms after a
         * grant; a refusal or a failed request only shows a toast and never calls back.
         */
        fun Activity.getCc(callback: (Boolean) -> Unit) {
            try {
                requestPerm({
                    add(Manifest.permission.RECORD_AUDIO)
                    add(Manifest.permission.CAMERA)
                }, {
                    if (it) {
                        try {
                            LogCat.i("getCc 1")
                            UIKit.postDelayed({
                                callback.invoke(true)
                            }, 500)
                        } catch (e: Throwable) {
                        }
                    } else {
                        this@getCc.toast("相机或麦克风权限被拒绝，请在设置中开启")
                    }
                }, {
                    this@getCc.toast("相机或麦克风权限被拒绝，请在设置中开启")
                })
            } catch (e: Exception) {
                LogCat.i("getCc 0")
            }
        }

        /**
         * Camera plus READ_MEDIA_IMAGES; callback runs 500 ms after a grant, and any other outcome
         * is silent.
         */
        fun Activity.getPz(callback: () -> Unit) {
            requestPerm({
                add(Manifest.permission.CAMERA)
                add(Manifest.permission.READ_MEDIA_IMAGES)
            }, {
                if (it) {
                    UIKit.postDelayed({
                        callback.invoke()
                    }, 500)
                }
            }, {

            })
        }

        /**
         * Image-read permission only; same 500 ms delay and silent refusal as getPz.
         */
        fun Activity.getPI(callback: () -> Unit) {
            requestPerm({
                add(Manifest.permission.READ_MEDIA_IMAGES)
            }, {
                if (it) {
                    UIKit.postDelayed({
                        callback.invoke()
                    }, 500)
                }
            }, {

            })
        }

        /**
         * Sends the text as a custom C2C message: addMi(messages) turned into bytes with Kotlin's
         * default UTF-8. Both results are ignored, so failures go unreported.
         */
        fun sendUserMsg(messages: String, userId: String) {
            val result = addMi(messages)
            V2TIMManager.getInstance().sendC2CCustomMessage(
                result.toByteArray(),
                userId,
                object : V2TIMValueCallback<V2TIMMessage> {
                    override fun onError(code: Int, desc: String?) {
                    }

                    override fun onSuccess(data: V2TIMMessage?) {
                    }
                })
        }

        /**
         * callback gets false only for error code 10017. Every other error reports true, the same
         * as success. Example: code 6014 → true; code 10017 → false.
         */
        fun sendTxtMsg(text: String, userId: String, callback: (Boolean) -> Unit) {
            val msg = addMi(text)
            V2TIMManager.getInstance().sendC2CTextMessage(
                msg,
                userId,
                object : V2TIMValueCallback<V2TIMMessage> {
                    override fun onError(code: Int, desc: String?) {
                        LogCat.e("sendTxtMsg ub  $userId $text $code $desc ")
                        //聊天被禁止
                        if (code == 10017) {
                            LogCat.e("sendTxtMsg ub 0  $userId $text $code $desc ")
                            callback.invoke(false)
                        } else
                            callback.invoke(true)
                    }

                    override fun onSuccess(data: V2TIMMessage?) {
                        callback.invoke(true)
                    }
                })
        }

        /**
         * Builds an image message from the local path, returned unchanged by addMi, and sends it
         * without a callback, so the caller learns nothing about the outcome.
         */
        fun sendImgMsg(imagePath: String, userId: String) {
            val path = addMi(imagePath)
            val v2TIMMessage = V2TIMManager.getMessageManager().createImageMessage(path)
            //发送图片消息
            V2TIMManager.getMessageManager()
                .sendMessage(v2TIMMessage, userId, null, 2, false, null, null)
        }

        /**
         * True only while YOUNG_OPEN holds 0, which is also the default when nothing is stored.
         */
        fun isNoYoung(): Boolean {
            val young = SPUtil.get(Tool.YOUNG_OPEN, 0)
            return young == 0
        }

        /**
         * Decodes an SVGA asset by name; callback gets a drawable on success or null from onError.
         * A MalformedURLException is only printed and leaves the callback uncalled.
         */
        fun loadSvg(context: Context?, name: String, callback: (drawable: SVGADrawable?) -> Unit) {
            val parser = SVGAParser(context)
            try {

                parser.decodeFromAssets(name, object : SVGAParser.ParseCompletion {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        val drawable = SVGADrawable(videoItem)

                        callback.invoke(drawable)
                    }

                    override fun onError() {
                        callback.invoke(null)
                    }

                })
            } catch (e: MalformedURLException) {
                e.printStackTrace()
            }
        }

        /**
         * Same as the asset loader but reads from a stream under cacheKey; a null stream, as
         * fileToDrawableViaStream returns for a missing file, reports null at once without
         * creating a parser.
         */
        fun loadSvg(
            context: Context?, name: InputStream?, cacheKey: String,
            callback: (drawable: SVGADrawable?) -> Unit,
        ) {
            if (name == null) {
                LogCat.i("资源不存在 InputStream==null ")
                callback.invoke(null)
                return
            }
            val parser = SVGAParser(context)
            try {

                parser.decodeFromInputStream(name, cacheKey, object : SVGAParser.ParseCompletion {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        val drawable = SVGADrawable(videoItem)

                        callback.invoke(drawable)
                    }

                    override fun onError() {
                        callback.invoke(null)
                    }

                })
            } catch (e: MalformedURLException) {
                LogCat.i("资源不存在 2  " + e.message)
            }
        }

        /**
         * Returns an open FileInputStream, or null when opening fails. The stream is not closed
         * here, so whoever consumes it owns closing it.
         */
        fun fileToDrawableViaStream(file: File): InputStream? {
            var out: InputStream? = null
            try {
                out = FileInputStream(file)
            } catch (e: Exception) {
                LogCat.i("资源不存在 " + e.message)
                e.printStackTrace()
            }
            return out
        }

        /**
         * @param isCreate 当房主可创建房间时可调用该方法
         */
        fun AppCompatActivity.enterRoomIn(
            roomUser: Int,
            roomId: String, isCreate: Boolean = false, cover_image_format: String = "",
            callback: (Boolean) -> Unit,
        ) {
            // A stored 1 blocks entry outright: the toast shows and callback is never invoked.
            val young = SPUtil.get(Tool.YOUNG_OPEN, 0)
            //  young == 1 则为 青少年模式
            if (young == 1) {
                this.toast("青少年模式下禁止进入直播间")
                return
            }
            val user = UserManager.get()
            // The user's own room skips the block check and reports true before RoomActivity is
            // started.
            if (user != null && roomUser == user.id) {
                Tool.roleType = 2 // the room's own anchor
                callback.invoke(true)
                startRoomIn(roomId, isCreate, cover_image_format)
            } else {
                // The progress indicator shown here is hidden only in the allowed branch below.
                getProgress()
                // Result codes follow the KDoc above; isBlackApi currently reports 0, so visitors
                // land in the else branch.
                isBlack(roomId) { it ->
                    LogCat.i("isBlack_0", "type:$it")
                    when (it) {
                        1 -> {
                            "您已被该房间拉黑".toast()
                            callback.invoke(false)
                        }

                        2 -> {
                            "您已被该房间踢出".toast()
                            callback.invoke(false)
                        }

                        else -> {
                            callback.invoke(true)
                            // A visitor never owns creation, so isCreate is reset before entering.
                            Tool.isCreate = false
                            startRoomIn(roomId, isCreate, cover_image_format)
                            hindProgress()
                        }
                    }
                }
            }
        }

        /**
         * A blank id does nothing. Otherwise any open RoomActivity is finished first, then a new
         * one is started with the id, the isCreate flag and the cover format as extras.
         */
        fun AppCompatActivity.startRoomIn(
            roomId: String,
            isCreate: Boolean, cover_image_format: String? = "",
        ) {
            if (roomId.isBlank())
                return
            //排掉上个直播间，保证同时只有一个直播间能进入
            ActivityManager.getInstance().finishActivity(RoomActivity::class.java)

            // live_id is read back by toNewRoom's same-room check and by orderData's default
            // roomId.
            SPUtil.set("live_id", roomId)
            start(RoomActivity::class.java) {
                putExtra("roomId", roomId)
                putExtra("isCreate", isCreate)
                putExtra(Tool.COVER_IMAGE_FORMAT, cover_image_format)
            }
        }

        /**
         * Follows [userId], as seen in the room [liveId]; [callback] tells whether the server took
         * it. The follow request itself names only the user.
         */
        fun followUser(userId: String, liveId: String, type: Int, callback: (Boolean) -> Unit) {
            LogCat.i("followUser $userId $liveId $type")
            // scopeNet runs the request off the caller's lifecycle. liveId and type are only
            // logged, and callback is true only when the response code is 1.
            scopeNet {
                callback(followApi(userId.checkInt()).code == 1)
            }
        }

        /**
         * 查看是否被房间拉黑
         * 2 为踢出房间
         * 1 为房间拉黑
         **/
        fun isBlack(roomId: String, callback: (Int) -> Unit) {
            // Prefers the top AppCompatActivity's lifecycleScope so the check is cancelled with
            // that screen; without such an activity it falls back to scopeNet.
            if (ActivityManager.getInstance().topActivity is AppCompatActivity) {
                val activity = ActivityManager.getInstance().topActivity as AppCompatActivity
                activity.lifecycleScope.launch {
                    isBlackApi(roomId, callback)
                }
            } else {
                scopeNet {
                    isBlackApi(roomId, callback)
                }
            }
        }

        /**
         * Invokes callback with 0 inside a coroutineScope, on the coroutine started by isBlack.
         */
        suspend fun isBlackApi(roomId: String, callback: (Int) -> Unit) {
            coroutineScope {
                callback.invoke(0)
            }
        }

        /**
         * Configures TRTC device and render settings before streaming: autofocus where supported,
         * mirrored encoder output and torch off. Mirroring follows Tool.isJx on whichever platform
         * is active. Audio starts with MUSIC quality when "voiceOpen" is stored true, otherwise
         * SPEECH.
         */
        fun setParams() {
            //            为本地视频流设置渲染模式
            val params = TRTCCloudDef.TRTCRenderParams().apply {
                fillMode = TRTCCloudDef.TRTC_VIDEO_RENDER_MODE_FILL
                mirrorType = TRTCCloudDef.TRTC_VIDEO_MIRROR_TYPE_AUTO
            }

            val mDeviceManager: TXDeviceManager =
                Tool.cloud1.deviceManager //获取设备管理类
            // Autofocus is switched on only when the device reports it as available.
            if (mDeviceManager.isAutoFocusEnabled)
                mDeviceManager.enableCameraAutoFocus(true)
            Tool.cloud1.setVideoEncoderMirror(true) //输出镜像
            mDeviceManager.enableCameraTorch(false) //关闭闪光灯
            // Platform 2 mirrors through the Zego engine, so params keeps its AUTO mirror type, is
            // never applied and only shows up in the log.
            if (Tool.LIVE_STREAMING_PLATFORM == 2) {
                //设置镜像模式
                if (Tool.isJx) {
                    MApplication.engine?.setVideoMirrorMode(ZegoVideoMirrorMode.BOTH_MIRROR)
                } else {
                    MApplication.engine?.setVideoMirrorMode(ZegoVideoMirrorMode.NO_MIRROR)
                }

            } else {
                if (Tool.isJx) {
                    params.mirrorType = TRTCCloudDef.TRTC_VIDEO_MIRROR_TYPE_ENABLE
                } else {
                    params.mirrorType = TRTCCloudDef.TRTC_VIDEO_MIRROR_TYPE_DISABLE
                }
                Tool.cloud1.setLocalRenderParams(params)
                // The remote render params target the stream whose user id is the current user's
                // new_id, with stream type 0.
                Tool.cloud1.setRemoteRenderParams(UserManager.get()?.new_id?.toString(), 0, params)
            }
            LogCat.i(
                "setParams ${Tool.LIVE_STREAMING_PLATFORM}  ${params.mirrorType}  ${UserManager.get()?.new_id}"
            )
            if (SPUtil.getSp("voiceOpen", false)) {
                Tool.cloud1.startLocalAudio(TRTCCloudDef.TRTC_AUDIO_QUALITY_MUSIC)
            } else
                Tool.cloud1.startLocalAudio(TRTCCloudDef.TRTC_AUDIO_QUALITY_SPEECH)
        }

        /**
         * Launches callKfCoroutine in the activity's lifecycle scope, so it stops when the
         * activity is destroyed.
         */
        fun AppCompatActivity.callKf() {
            lifecycleScope.launch {
                callKfCoroutine(this@callKf)
            }
        }

        /**
         * Moves the entries whose strRoomId equals the user's live_id to the front and returns the
         * same list instance, mutated. partition is stable, so rooms [7,5,9] with own live_id 5
         * become [5,7,9], and the saved index is 1. The list must be non-empty because element 0
         * is read before reordering.
         */
        fun orderPkUserList(pkOtherUser: ArrayList<PkUser>): ArrayList<PkUser> {
            //将己方排在第一个
            val index = pkOtherUser.indexOfFirst {
                it.strRoomId.toString() == UserManager.get()?.live_id.toString()
            }
            saveRoomData2SpUtil(index, pkOtherUser[0].userId)

            val (first, other) = pkOtherUser.partition {
                it.strRoomId.toString() == UserManager.get()?.live_id.toString()
            }
            pkOtherUser.clear()
            pkOtherUser.addAll(first + other)
            return pkOtherUser
        }

        /**
         * The position is saved from the user's own live_id, but the reorder uses roomId. If
         * roomId matches nothing, the order is unchanged and PK_ROOM_ID gets the original first
         * room.
         */
        fun orderPkUserList(
            pkOtherUser: ArrayList<PkUser>,
            roomId: String,
        ): ArrayList<PkUser> {
            //将己方排在第一个
            val index = pkOtherUser.indexOfFirst {
                it.strRoomId.toString() == UserManager.get()?.live_id.toString()
            }
            //保存数据
            saveRoomData2SpUtil(index, pkOtherUser[0].userId)

            //        重新排列数组，将当前房间的成员放到第一位
            val (first, other) = pkOtherUser.partition { it.strRoomId.toString() == roomId }
            pkOtherUser.clear()
            pkOtherUser.addAll(first + other)
            //记录下当前pk直播房间id
            SPUtil.set(Tool.PK_ROOM_ID, pkOtherUser[0].strRoomId)
            return pkOtherUser
        }

        /**
         * Flattens each team into one-member teams, keeping the team's gift money, the member's
         * own pk value, the team total and the original team index. Example: [[a,b],[c]] becomes
         * [a(0), b(0), c(1)]. Then entries whose user_id equals userId move to the front. Every
         * team needs at least one member, since live_ids[0] is read.
         */
        private fun orderPkTeamList(
            pkTeams: ArrayList<PkTeam>, userId: String,
        ): ArrayList<PkTeam> {
            //将己方排在第一个
            val index = pkTeams.indexOfFirst { it.live_ids[0].user_id.toString() == userId }
            //保存数据
            saveRoomData2SpUtil(index, pkTeams[0].live_ids[0].user_id)

            val pkTeams1 = arrayListOf<PkTeam>()
            // Iterates a copy while the new flat list is built, then replaces the caller's list
            // contents with it.
            pkTeams.toList().forEachIndexed { indices, pkTeam ->
                pkTeam.live_ids.forEach {
                    pkTeams1.add(
                        PkTeam(
                            arrayListOf(it),
                            pkTeam.total_gift_money,
                            it.total_pk_value,
                            pkTeam.total_pk_value,
                            indices
                        )
                    )
                }
            }
            pkTeams.clear()
            pkTeams.addAll(pkTeams1.toList())
            val (first, other) = pkTeams.partition {
                it.live_ids[0].user_id.toString() == userId
            }
            pkTeams.clear()
            pkTeams.addAll(first + other)
            //记录下当前pk直播房间id
            SPUtil.set(Tool.PK_ROOM_ID, pkTeams[0].live_ids[0].live_id)
            return pkTeams
        }

        /**
         * Flattens like orderPkTeamList, then keeps only entries whose live_id appears in the
         * comma-separated liveIds, in liveIds order. Ids missing from liveIds drop out, and an id
         * listed twice appears twice. Example: liveIds "12,30" and flat [30,12,44] give [12,30];
         * with the user's live_id 30 the result is [30,12].
         */
        fun orderPkGiftList(
            liveIds: String, pkTeamNew: ArrayList<PkTeam>,
        ): ArrayList<PkTeam> {
            val index = pkTeamNew.indexOfFirst {
                it.live_ids[0].live_id.toString() == UserManager.get()?.live_id.toString()
            }
            //保存数据
            saveRoomData2SpUtil(index, pkTeamNew[0].live_ids[0].user_id)

            val pkTeams1 = arrayListOf<PkTeam>()
            pkTeamNew.toList().forEachIndexed { indices, pkTeam ->
                pkTeam.live_ids.forEach {
                    pkTeams1.add(
                        PkTeam(
                            arrayListOf(it),
                            pkTeam.total_gift_money,
                            it.total_pk_value,
                            pkTeam.total_pk_value,
                            indices
                        )
                    )
                }
            }
            pkTeamNew.clear()
            pkTeamNew.addAll(pkTeams1.toList())
            val ids = liveIds.split(",")
            val tempList = ArrayList<PkTeam>()
            ids.forEach { id ->
                pkTeamNew.forEach {
                    if (id == "${it.live_ids[0].live_id}")
                        tempList.add(it)
                }
            }
            // The user's own entries go first when their live_id is positive and occurs in
            // liveIds. The check is a substring test on the raw string, while the partition
            // compares user ids.
            if (UserManager.get()?.live_id.checkInt() > 0 && liveIds.contains("${UserManager.get()?.live_id}")) {
                val (first, other) = tempList.partition {
                    it.live_ids[0].user_id == UserManager.get()?.id
                }
                tempList.clear()
                tempList.addAll(first + other)
                pkTeamNew.clear()
                pkTeamNew.addAll(tempList)
                return pkTeamNew
            }

            // Otherwise the stored PK_ROOM_ID room goes first, under the same substring test; if
            // neither applies, liveIds order stands.
            if (SPUtil.get(Tool.PK_ROOM_ID, 0) > 0 && liveIds.contains("${SPUtil.get(Tool.PK_ROOM_ID, 0)}")) {
                val (first, other) = tempList.partition {
                    it.live_ids[0].live_id == SPUtil.get(Tool.PK_ROOM_ID, 0)
                }
                tempList.clear()
                tempList.addAll(first + other)
            }
            pkTeamNew.clear()
            pkTeamNew.addAll(tempList)
            return pkTeamNew
        }

        /**
         * Stores the user's position under PK_POSITION, including -1 when the user was not found.
         * Position 0 is stored only when the current user is Tool.startUserId. startUserId is
         * taken from userId only while it is still -1, so the first call wins. On that first call,
         * index 0 is checked against -1 and so not stored unless the user id is -1.
         */
        private fun saveRoomData2SpUtil(index: Int, userId: Int) {
            //        记录当前的pk方信息，当前直播间用户是否是pk发起方
            if (index == 0) {
                if (UserManager.get() != null && Tool.startUserId == UserManager.get()!!.id) {
                    SPUtil.set(Tool.PK_POSITION, index)
                }
            } else {
                SPUtil.set(Tool.PK_POSITION, index)
            }

            if (Tool.startUserId == -1)
                Tool.startUserId = userId
        }

        /**
         * Reorders a room's PK data in place: the team list is replaced by the flattened,
         * owner-first list keyed on the room owner's user_id. The wheat member list is reordered
         * with roomId first, and its id is stored under "live_wheat_id".
         */
        fun orderData(
            roomInfo1: RoomInfoBean,
            roomId: String = SPUtil.get("live_id", ""),
        ) {
            if (roomInfo1.live_pk_info != null || roomInfo1.live_wheat != null) {
                roomInfo1.live_pk_info?.let { livePkInfo ->
                    livePkInfo.pk_team_list?.let {
                        val pkTeams = ArrayList(it)
                        livePkInfo.pk_team_list = orderPkTeamList(pkTeams, "${roomInfo1.user_id}")
                    }
                }

                roomInfo1.live_wheat?.let { roomWheat ->
                    roomWheat.live_data?.list?.let { troomWheat ->
                        SPUtil.set("live_wheat_id", "${roomWheat.id}")
                        orderPkUserList(troomWheat, roomId)
                    }
                }
            }
        }

        fun setUrl2Web(
            groupId: String?, url: String, activity: AppCompatActivity,
            callBack: () -> Unit,
        ) {
            var urls = url
            // The parameters are appended with "&", so the url is expected to carry a query string
            // already; a url that already has type=android is left as is.
            if (groupId != null && groupId.isNotBlank() && !urls.contains("type=android")) {
                urls += "&type=android&group_id=${groupId}"
            }
            var mAgentWeb: AgentWeb? = null
            // The layout is inflated without a parent; it only hosts the web view until a caller
            // attaches it from gameWeb.
            val mEmptyLayout: FrameLayout = LayoutInflater.from(activity)
                .inflate(R.layout.layout_live_empty_view, null) as FrameLayout
            mAgentWeb = AgentWeb.with(activity)
                .setAgentWebParent(
                    mEmptyLayout,
                    FrameLayout.LayoutParams(-1, -1)
                )
                .useDefaultIndicator()
                .setSecurityType(AgentWeb.SecurityType.DEFAULT_CHECK)
                .setMainFrameErrorView(com.pelsafen.base.R.layout.layout_common_empty, -1)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DERECT)//打开其他应用时直接跳转
                .interceptUnkownUrl() //拦截找不到相关页面的Url AgentWeb
                .createAgentWeb()
                .ready()
                .go(urls)
            val mWebView: WebView? =
                mAgentWeb?.webCreator?.webView
            // Clearing the parent and re-adding just the WebView drops the indicator and error
            // views AgentWeb placed there, leaving the page alone on a transparent background.
            mAgentWeb?.webCreator?.webParentLayout?.removeAllViews()
            mAgentWeb?.webCreator?.webParentLayout?.addView(mWebView)
            mAgentWeb?.webCreator?.webParentLayout?.setBackgroundColor(0)
            mAgentWeb?.webCreator?.webParentLayout?.background?.alpha = 0
            mAgentWeb?.webCreator?.webView?.setBackgroundColor(0x00000000)
            mAgentWeb?.webCreator?.webView?.background?.alpha = 0
            mAgentWeb?.agentWebSettings?.webSettings?.javaScriptEnabled = true
            // Cached by the final url, so loading the same url again replaces the earlier AgentWeb
            // and layout; callBack runs synchronously right after.
            RoomActivity.gameWeb[urls] =
                Pair(mAgentWeb, mEmptyLayout)
            callBack.invoke()
        }

        /**
         * The room owner cannot switch, and switching to the stored live_id is refused. Otherwise
         * TRTC is closed and enterRoomIn is called. Its callback finishes the current RoomActivity
         * whether entry was allowed or blocked, but youth mode returns without a callback, so the
         * activity stays.
         */
        fun toNewRoom(mActivity: RoomActivity, roomUserId: Int, toRoomId: String) {
            if (mActivity.roomInfo.value?.user_id == UserManager.get()?.id) {
                mActivity.toast("房主无法跳转直播间")
                return
            }
            if (SPUtil.get("live_id", "") == toRoomId) {
                mActivity.toast("已在当前直播间")
                return
            }
            mActivity.getProgress()
            closeTrtc()
            hindProgress()
            mActivity.enterRoomIn(roomUserId, toRoomId) {
                mActivity.finish()
            }
        }

        @Throws(
            NoSuchAlgorithmException::class,
            NoSuchPaddingException::class,
            InvalidKeyException::class,
            UnsupportedEncodingException::class,
            IllegalBlockSizeException::class,
            BadPaddingException::class
        )
        /**
         * Returns its input unchanged; every outgoing message and image path in this object passes
         * through it.
         */
        fun addMi(text: String): String {
            return text
        }

        /**
         * Returns its input unchanged.
         */
        fun outMi(text: String): String {
            return text
        }

        /**
         * Returns its input unchanged.
         */
        fun outMiFormat(text: String): String {
            return text
        }

    }


}
