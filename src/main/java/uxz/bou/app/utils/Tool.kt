package uxz.bou.app.utils

import android.os.Build
import com.drake.net.NetConfig
import com.faceunity.nama.FURenderer
import com.faceunity.nama.data.FUDiskFaceBeautyData
import com.faceunity.nama.data.FaceUnityDataFactory
import com.pelsafen.base.BaseApplication
import com.pelsafen.utils.SPUtil
import com.tencent.trtc.TRTCCloud
import uxz.bou.app.api.PkUser
import uxz.bou.app.api.getWheatBean
import uxz.bou.app.api.wheatUpBean
import uxz.bou.app.listener.MyTRTCCloudListener
import java.util.Locale

/**
 * The app's intent and preference keys, fixed addresses, and the state shared by the live room
 * (PK data, camera flags, the TRTC engine).
 */
class Tool {
    companion object {
        // ---- intent extras ----
        const val TO_URL = "TO_URL"
        const val TO_TITLE = "TO_TITLE"
        const val TO_TYPE = "TO_TYPE"
        const val ORDER_ID = "ORDER_ID"
        const val REFERER = "REFERER"
        const val TALK_ID = "TALK_ID"
        const val CURRENT = "CURRENT"
        const val YOUNG_TYPE = "YOUNG_TYPE"
        const val COVER_IMAGE_FORMAT = "COVER_IMAGE_FORMAT"

        // ---- preference keys ----
        const val SYSTEM_TIME = "SYSTEM_TIME"                 // server time in seconds
        const val SYSTEM_TIME_ANDROID = "SYSTEM_TIME_ANDROID" // device time in ms when it was read
        const val YOUNG_OPEN = "YOUNG_OPEN"                   // 1 = youth mode on
        const val YOUNG_PWD = "YOUNG_PWD"
        const val YOUNG_SHOW_TIME = "YOUNG_SHOW_TIME"
        const val NONCE = "NONCE"
        const val PK_POSITION = "PK_POSITION"
        const val PK_ROOM_ID = "PK_ROOM_ID"
        const val DIY = "DIY"
        const val ALL_SHOW = "ALL_SHOW"
        const val GIFT_SHOW = "GIFT_SHOW"
        const val JOIN_SHOW = "JOIN_SHOW"
        const val JOIN2_SHOW = "JOIN2_SHOW"
        const val TXT_SHOW = "TXT_SHOW"
        const val WHO_SHOW = "WHO_SHOW"
        const val WIN_SHOW = "WIN_SHOW"
        const val WORDS_SHOW = "WORDS_SHOW"

        // ---- addresses ----
        const val USER_PROTOCOL = "https://admin.app.example/agreement/user_agreement.html"
        const val PRIVATE_PROTOCOL = "https://admin.app.example/agreement/privacy_policy.html"
        /** Share page; the nickname is appended, then avatar, invite code and type. */
        const val SHARE = "https://admin.app.example/share/index.html?nickname="
        /** Guard badge shown beside guarding users. */
        const val SH_IM = "https://live.app.example/base/sh.png"
        /** Animation played when a viewer follows the anchor. */
        const val VIDEO_OPEN_FOLLOW = "https://live.app.example/base/open_follow.mp4"

        /** Lower-case maker of this device, e.g. "huawei". */
        val CURRENT_PHONE: String = (Build.MANUFACTURER ?: "").lowercase(Locale.ROOT)

        /** App-wide event bus. */
        val bus: LiveDataBus = LiveDataBus.get()

        /** 0 no RTC, 1 TRTC, 2 Zego; the user info's live_channel sets it. */
        var LIVE_STREAMING_PLATFORM = 1

        /** The one TRTC engine of the app. Its own listener logs errors and room entry/exit. */
        val cloud1: TRTCCloud by lazy {
            TRTCCloud.sharedInstance(BaseApplication.get()).also { it.addListener(MyTRTCCloudListener()) }
        }

        @JvmName("cloud1Value")
        fun getCloud1(): TRTCCloud = cloud1

        // ---- beauty ----
        var mFURenderer: FURenderer? = null
        var mFaceUnityDataFactory: FaceUnityDataFactory? = null
        var fuDiskFaceBeautyData: FUDiskFaceBeautyData? = null

        @JvmName("fuDiskFaceBeautyDataValue")
        fun getFuDiskFaceBeautyData(): FUDiskFaceBeautyData? = fuDiskFaceBeautyData

        // ---- room ----
        /** True while this user hosts the room (set on creating a room, cleared on joining one). */
        @get:JvmName("isCreateValue")
        @set:JvmName("setCreateValue")
        var isCreate = false

        fun isCreate(): Boolean = isCreate

        /** The same flag as [isCreate], under the name the create screen sets. */
        var create: Boolean
            get() = isCreate
            set(value) {
                isCreate = value
            }

        /** True on entering a room until its first data is shown. */
        var newInRoom = false

        fun isNewInRoom(): Boolean = newInRoom

        @JvmName("changeNewInRoom")
        fun setNewInRoom(value: Boolean) {
            newInRoom = value
        }

        /** True from opening the room until its first layout change. */
        var firstLive = false
        var isFront = true
        var isJx = false

        var isLandscapeScreen = false

        @JvmName("changeLandscapeScreen")
        fun setLandscapeScreen(value: Boolean) {
            isLandscapeScreen = value
        }

        var HEADER1 = ""
        var HEADER2 = ""

        /** The room's name for its fans. */
        var loveName = ""

        @JvmName("changeLoveName")
        fun setLoveName(name: String) {
            loveName = name
        }

        /** 1 viewer, 2 the room's own anchor, 3 room admin. */
        var roleType = 1

        /** Users muted in this room. */
        val noSpeakList = arrayListOf<Int>()

        /** The id of the room being watched. */
        fun getRoomId(): String = SPUtil.get("live_id", "")

        val liveId: String
            get() = getRoomId()

        /** Turns a path the server gives without its host into a full address. */
        fun ensureFullUrl(path: String): String {
            if (path.isEmpty() || path.startsWith("http://") || path.startsWith("https://")) return path
            return NetConfig.host.trimEnd('/') + "/" + path.trimStart('/')
        }

        /** A fixed web address of the code, on this machine's host when the api.host setting names one (as the API's). */
        fun onApiHost(url: String): String {
            val origin = Regex("^https?://[^/]+")
            val host = origin.find(System.getProperty("api.host") ?: return url)?.value ?: return url
            return url.replaceFirst(origin, host)
        }

        // ---- PK ----
        var pkId = ""

        @JvmName("pkIdValue")
        fun getPkId(): String = pkId

        @JvmName("changePkId")
        fun setPkId(id: String) {
            pkId = id
        }

        /** Comma-separated live ids taking part, own room first. */
        var pkIds = ""
        var pkTime = 0
        var pkNum = 2

        @JvmName("changePkNum")
        fun setPkNum(num: Int) {
            pkNum = num
        }

        /** This room's place in the PK; only 0 and 1 may end it during the penalty. */
        var pkSort = 0

        /** The user who started the PK, -1 when none. */
        var startUserId = -1

        @JvmName("changeStartUserId")
        fun setStartUserId(id: Int) {
            startUserId = id
        }

        /** The PK's participants and mode. */
        var pkUserData: getWheatBean = emptyPkData(0)

        @JvmName("pkUserDataValue")
        fun getPkUserData(): getWheatBean = pkUserData

        /** Starts a new, empty participant list with the given mode. */
        fun resetPkUserData(pkMode: Int = 0) {
            pkUserData = emptyPkData(pkMode)
        }

        /** Replaces the participants, keeping mode and id. */
        fun resetPkUserList(list: List<PkUser>?) {
            val data = pkUserData.live_data
            if (data == null) {
                pkUserData.live_data = wheatUpBean(ArrayList(list ?: emptyList()))
            } else {
                data.list = ArrayList(list ?: emptyList())
            }
        }

        /** An empty seat: user id -1 counts as nobody. */
        fun setPkUserDataEmpty(): PkUser = PkUser(-1, -1, "", "")

        private fun emptyPkData(pkMode: Int) = getWheatBean(0, wheatUpBean(arrayListOf()), "", pkMode, 0)
    }
}
