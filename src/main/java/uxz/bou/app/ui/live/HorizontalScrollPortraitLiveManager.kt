/*
 * Runs the portrait live-room screen for RoomActivity. It builds a two-page pager whose second
 * page is the room layout, wires taps to dialogs and network calls, and collects the activity's
 * room, message, follow and PK flows while the activity is at least CREATED. Each room emission
 * launches joinRoomForUi, and firstJoinRoom calls bindViewModel before setData2UI so the view
 * model and handler exist first. PK progress lives in the activity's pkState, which this class
 * writes only through setPkState. Many calls read the current room from SPUtil key live_id, and
 * onRemove unregisters handlers and resets the views before calling back.
 */
package uxz.bou.app.ui.live

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.mutable
import com.drake.logcat.LogCat
import com.drake.tooltip.toast
import com.faceunity.nama.data.FaceUnityDataFactory
import com.faceunity.nama.ui.FaceUnityView
import com.google.gson.Gson
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.pelsafen.ext.ActivityManager
import com.pelsafen.ext.showTipDialog
import com.pelsafen.extension.checkBoolean
import com.pelsafen.extension.checkInt
import com.pelsafen.extension.countDown
import com.pelsafen.extension.dayOfYear
import com.pelsafen.extension.formatSecond
import com.pelsafen.extension.getProgress
import com.pelsafen.extension.getSysTime
import com.pelsafen.extension.gone
import com.pelsafen.extension.hideKeyboard
import com.pelsafen.extension.hindProgress
import com.pelsafen.extension.invisible
import com.pelsafen.extension.isDestroy
import com.pelsafen.extension.load
import com.pelsafen.extension.loadLocal
import com.pelsafen.extension.loadLocalGift
import com.pelsafen.extension.loadLocalGiftJustOne
import com.pelsafen.extension.onClick
import com.pelsafen.extension.pk
import com.pelsafen.extension.start
import com.pelsafen.extension.toast
import com.pelsafen.extension.unescapeJson
import com.pelsafen.extension.visible
import com.pelsafen.utils.GsonUtil
import com.pelsafen.utils.SPUtil
import com.pelsafen.utils.UIKit
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qgame.animplayer.AnimView
import java.io.Serializable
import java.util.ArrayList
import kotlin.Pair
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import per.goweii.layer.dialog.DialogLayer
import uxz.bou.app.MApplication
import uxz.bou.app.R
import uxz.bou.app.adapter.RoomBannerAdapter
import uxz.bou.app.adapter.quickTalkAdapter
import uxz.bou.app.adapter.roomMsgAdapter
import uxz.bou.app.adapter.rvLiveAdapter
import uxz.bou.app.api.Anchor
import uxz.bou.app.api.BannerBean
import uxz.bou.app.api.CpHeaderImUserBean
import uxz.bou.app.api.GetHeadlinesGiftInfo
import uxz.bou.app.api.GiftBean
import uxz.bou.app.api.GiftListBean
import uxz.bou.app.api.GradeInfo
import uxz.bou.app.api.MessageHeadlinesInfo
import uxz.bou.app.api.MsgBean
import uxz.bou.app.api.MsgGift
import uxz.bou.app.api.PkMessageBean
import uxz.bou.app.api.PkTeam
import uxz.bou.app.api.PkUser
import uxz.bou.app.api.RankingFire
import uxz.bou.app.api.RedBean
import uxz.bou.app.api.RoomInfoBean
import uxz.bou.app.api.RoomMsgBean
import uxz.bou.app.api.RoomPkBean
import uxz.bou.app.api.RvLiveMember
import uxz.bou.app.api.findFileResource
import uxz.bou.app.api.followApi
import uxz.bou.app.api.formTopApi
import uxz.bou.app.api.joinRedApi
import uxz.bou.app.api.otherUserList
import uxz.bou.app.api.findFileResource
import uxz.bou.app.api.roomInfoApi
import uxz.bou.app.api.wheatUpBean
import uxz.bou.app.bean.DMDataModel
import uxz.bou.app.bean.MsgStrData
import uxz.bou.app.bean.MsgUser
import uxz.bou.app.bean.TopViewBean
import uxz.bou.app.bean.UserBean
import uxz.bou.app.compose.ui.ChatActivity
import uxz.bou.app.databinding.LayoutLivePortraitViewBinding
import uxz.bou.app.dialog.PwCenterDialog
import uxz.bou.app.dialog.TongDialog
import uxz.bou.app.dialog.giftExchangeDialog
import uxz.bou.app.dialog.showTitleDialog
import uxz.bou.app.model.UserManager
import uxz.bou.app.service.LiveHandlerProxy
import uxz.bou.app.ui.dialog.FireDialog
import uxz.bou.app.ui.dialog.UserListDialog
import uxz.bou.app.ui.dialog.WebDialogAll
import uxz.bou.app.ui.dialog.beShDialog
import uxz.bou.app.ui.dialog.game.GameListDialog
import uxz.bou.app.ui.dialog.gift.GiftDialog
import uxz.bou.app.ui.dialog.liveManageDialog
import uxz.bou.app.ui.dialog.liveMoreDialog
import uxz.bou.app.ui.dialog.liveMoreUDialog
import uxz.bou.app.ui.dialog.outLiveDialog
import uxz.bou.app.ui.dialog.outLiveDialog2
import uxz.bou.app.ui.dialog.pw.PwDialog
import uxz.bou.app.ui.dialog.scDialog
import uxz.bou.app.ui.dialog.sendRedDialog
import uxz.bou.app.ui.dialog.shListDialog
import uxz.bou.app.ui.dialog.showAppShareDialog
import uxz.bou.app.ui.dialog.showBgDialog
import uxz.bou.app.ui.dialog.showBlackDialog
import uxz.bou.app.ui.dialog.showFriendListDialog
import uxz.bou.app.ui.dialog.showGiftPkDialog
import uxz.bou.app.ui.dialog.showGlDialog
import uxz.bou.app.ui.dialog.showKickoutDialog
import uxz.bou.app.ui.dialog.showLiveGgDialog
import uxz.bou.app.ui.dialog.showManagerDialog
import uxz.bou.app.ui.dialog.showMessageDialog
import uxz.bou.app.ui.dialog.showNoSpeakDialog
import uxz.bou.app.ui.dialog.showTipsDialog
import uxz.bou.app.ui.dialog.txDialog
import uxz.bou.app.ui.find.FindListActivity
import uxz.bou.app.ui.find.TipOffActivity
import uxz.bou.app.ui.mine.GoldRechargeActivity
import uxz.bou.app.utils.AnimDpdUtil
import uxz.bou.app.utils.AnimViewUtil
import uxz.bou.app.utils.AnimXpdUtil3
import uxz.bou.app.utils.CountdownTimer
import uxz.bou.app.utils.DanmakuManager
import uxz.bou.app.utils.HorizontalTextViews
import uxz.bou.app.utils.LiveDataBus
import uxz.bou.app.utils.MUtils
import uxz.bou.app.utils.Member
import uxz.bou.app.utils.MemberRobot
import uxz.bou.app.utils.Tool
import uxz.bou.app.utils.encrypt
import uxz.bou.app.utils.setIvComboNum
import uxz.bou.app.utils.setMsg
import uxz.bou.app.utils.setPkConstants
import uxz.bou.app.utils.startPk
import uxz.bou.app.utils.throttle
import uxz.bou.app.widght.NonSwipeableViewPager
import uxz.bou.app.widght.live.RoomAnchorEndView
import uxz.bou.app.widght.live.pk.SeatView2
import uxz.bou.app.widght.live.talk.InputBarDialog

/**
 * 横滑竖屏
 *
 * Portrait live-room handler: PK seat management, gift and profile entry points, ending PK and
 * leaving the room. Handles the portrait live room: the CP header, the chat input, gifts and the
 * member list.
 */
@SuppressLint("MissingPermission")
class HorizontalScrollPortraitLiveManager(
    val mActivity: RoomActivity, // 上下文
    private val handlerCombo: Handler = Handler(Looper.getMainLooper()),
    // 用于记录用户视频流的可用性
    private val availableMap: MutableMap<String, Boolean> = mutableMapOf()
) : LiveHandler {

    /**
     * Inflated once in initBindingView during construction and not reassigned afterwards. Most
     * view code still reaches it through ?., so a call that finds it null does nothing.
     */
    var mBinding: LayoutLivePortraitViewBinding? = null
    /**
     * Stays null until bindViewModel runs from firstJoinRoom. Until then every viewModel?. call is
     * skipped, including the setMsg calls made from the flow collectors and the dialog callbacks.
     */
    var viewModel: RoomViewModel? = null
    /**
     * Created in bindViewModel over flBanner1 and its texts and image. setNotice4 plays it only
     * for class types 89 and 87 whose live_id matches the stored room. Its trailing lambda plays
     * the rocket video when the unpacked resources contain that file.
     */
    private var dpdUtil : AnimDpdUtil?=null//直播礼物和礼物连击动画

    /**
     * Created in bindViewModel over tvBanner3. Only setNotice3 plays it, and only for users that
     * pass the grade, screen and stealth checks there.
     */
    private var xpdUtil3  //点击礼物动画
            : AnimXpdUtil3? = null
    /**
     * Found inside llPk, so it exists only for the room creator. setPkMatching writes the
     * countdown into it, resetLlPkAsync and onRemove restore the R.string.pk_01_00 text, and
     * closePkStatusMethod compares its text with R.string._00_00.
     */
    var tvTime: TextView? = null
    /**
     * Created in bindViewModel on binding.dv. setDv adds entries to it, and onRemove releases dv
     * directly.
     */
    private var dvUtils: DanmakuManager? = null //弹幕3
    /**
     * Built by getSc when the user has is_first_recharge 0 and the stored scTs day differs from
     * today's dayOfYear. outRoom dismisses it when a viewer leaves without the isZd path.
     */
    private var scDiaLog: DialogLayer? = null //持续直播或离开直播的弹窗
    /**
     * Lower scrolling strip, created with mode 1. setNotice4 feeds it class types 88 and 89, and
     * those entries carry the gift image.
     */
    private var horizontalTextViews: HorizontalTextViews? = null
    /**
     * Upper scrolling strip, created with mode 0. It is fed by setNotice5 and by setNotice4 for
     * class types 97, 86 and 87.
     */
    private var horizontalTextViewsTop: HorizontalTextViews? = null
    /**
     * Non-null only after the anchor closes the room and closeRoomApi returns a bean. While it is
     * set, onBackPressed closes TRTC and finishes instead of asking to leave.
     */
    private var roomEndView: RoomAnchorEndView? = null
    /**
     * Gift id of the running combo. showHitView restarts hitNumber at 1 whenever sendLastGift
     * reports a different id.
     */
    private var giftNumber: Int = 0 //接收消息，第一个id指定后，后面的消息只接收非该id的消息
    /**
     * Combo counter. ivComboClick raises it before sending, showHitView resets it to 1 on a new
     * gift, and hintHitView and failed sends set it to 0. For example, a hide, then a tap, makes
     * it 1 (no scatter); the next tap makes it 2 (scatter plays).
     */
    private var hitNumber: Int = 0 //数量字段，每次加1
    /**
     * Counts failed or empty robot-list fetches in getOther. It is never reset here, so after
     * three failures in this manager's lifetime an empty cache no longer triggers a fetch.
     */
    private var getRobotNum: Int = 0 //再次拉取失败次数
    /**
     * Created lazily by the gift observer when playerView has no children. playViewClear removes
     * it and sets it back to null.
     */
    private var playView: AnimViewUtil? = null //连送豪华礼物view
    /**
     * Wraps binding.playerViewRocket and is created once in bindViewModel. onRemove and
     * clearPlayViewList remove its view.
     */
    private var playViewRocket: AnimViewUtil? = null //连送豪华礼物view

    // 翻页
    private var botPager: NonSwipeableViewPager? = null
    /**
     * Order matters: initRootView adds the empty view and then initBindingView adds the room root.
     * The adapter's fixed count of 2 relies on exactly these two entries.
     */
    private val viewList: ArrayList<View> = arrayListOf()
    /**
     * Scatter animation, loaded from the unpacked resources on the first combo hit above 1 and
     * then replayed from this cache.
     */
    private var svgaDrawable: SVGADrawable? = null //点击出现的banner图
    /**
     * Inflated from the view stub only for the creator on streaming platform 1 or 2. Its
     * visibility decides whether onBackPressed only hides the beauty panel.
     */
    private var faceUnityRoot: ConstraintLayout? = null
    /**
     * Together with jumpLiveId, the room that flBanner1 opens. Both are written by setNotice4 only
     * for this room's class 89 or 87 events.
     */
    private var jumpUserId = 0//点击礼物出现的房间
    /**
     * The gift that the combo button and lastIm resend. setLastGift replaces it only with a
     * non-null gift whose price is above 0.
     */
    private var lastGift: MsgGift? = null
    /**
     * Default gift built in getData from the first paid gift of the first tab. setLastGift() and
     * the gift dialog's reset callback fall back to it.
     */
    private var lastGiftReset: MsgGift? = null
    /**
     * Proxy registered on Tool.cloud1 in setData2UI. onRemove removes this manager from it and it
     * from the cloud listeners.
     */
    private var liveHandler: LiveHandlerProxy? = null
    /**
     * Job of the most recent joinRoomForUi launched by setRoomUi. onRemove cancels it, which stops
     * a join still in progress.
     */
    private var joinRoomJod: Job? = null
    /**
     * Each clickSend creates a new InputBarDialog and overwrites this reference.
     */
    private var inputBarDialog : InputBarDialog? = null //底部输入框dialog
    /**
     * Created on the first showGameDialog call and reused afterwards. Its callback stores the web
     * dialog in webViewAll.
     */
    private var gamaDialog : GameListDialog? = null
    /**
     * Blocks repeat combo taps while a send is pending. showHitView and a failed send clear it.
     */
    private var isLoading: Boolean = false

    //-----------------------------------------------  小番薯 开始
    private var fsGift: MsgGift? = null
    /**
     * Set when the game list opens a web dialog. callJs forwards calls to it and does nothing
     * while it is null.
     */
    private var webViewAll: WebDialogAll? = null

    /**
     * Main-looper handler created in bindViewModel. Every handler?.postDelayed before that
     * (getInitData, setPkState's CP refresh, the member count in firstJoinRoom) is dropped.
     * onRemove clears all its callbacks.
     */
    var handler: Handler? = null
    /**
     * Cached combo tap animation, loaded from the asset name on first use and then replayed.
     */
    private var svgaDrawableClick: SVGADrawable? = null //点击出现的banner图
    /**
     * The PK setup dialog from the owner's more menu. closeShowGiftPkDialog dismisses it.
     */
    private var showGiftPkDialog : DialogLayer?=null//送礼物和pk掉的弹框
    /**
     * Whether lastGift came from the backpack. setLastGift stores it and ivComboClick passes it to
     * sendLastGift.
     */
    private var bag : Boolean = false //连续登录
    /**
     * Matching panel inflated only for the creator. Its visibility is read as "matching in
     * progress" by toMore, outRoom and toTurnItOff.
     */
    var llPk: LinearLayoutCompat? = null
    private var closePk : ImageView? = null
    /**
     * Created by setPkMatching with a 60 s countdown. closePp and resetLlPkAsync stop it with
     * stop(0).
     */
    private var timerPw: CountdownTimer? = null
    /**
     * Carousel items. getAct clears it, may put a synthetic BannerBean holding the qualifying info
     * first, then appends server banners.
     */
    private val bannerList = arrayListOf<BannerBean>()      //礼物面板数据
    /**
     * Id of the latest red packet passed to showRedBag. Both red-packet taps join this id, which
     * is -1 until a packet is shown.
     */
    internal var redId = -1
    /**
     * Empty until setNotice4 records a room. While empty, taps on flBanner1 do nothing.
     */
    private var jumpLiveId = ""//点击礼物出现的房间
    /**
     * Filled by getData when the gift request returns code 1. showGiftDialog opens nothing while
     * the value is null.
     */
    private val giftList by lazy { MutableLiveData<ArrayList<GiftListBean>>() }

    //初始化UI
    init {
        // Runs during construction, so the pager, the binding and every flow collector exist
        // before the activity asks for rootView.
        initView()
    }

    //拉取其他用户列表 把里面的用户存到 Member
    private suspend fun CoroutineScope.getRobotMembers() {
        // The request runs on IO inside async and is awaited at once, so the caller suspends until
        // it returns. Only a code 1 response is used, and each entry's user is stored in Member.
        async {
            withContext(Dispatchers.IO) {
                otherUserList()
            }
        }.await().takeIf {
            it.code == 1
        }?.let {
            it.data?.let {
                it.forEach {
                    Member.setMember(it.user)
                }
            }
        }
    }

    //收集房间信息数据
    private suspend fun collectRoomInfo() {
        // Each room bean the activity emits starts another join through setRoomUi. The !! requires
        // that the flow never emits null.
        mActivity.mRoomInfoViewModel.roomInfoBean.collect {
            setRoomUi(it!!)
        }
    }

    //收集发送消息数据
    private suspend fun collectSetMsg2Ui() {
        // Messages produced by the activity are passed to the view model; they are dropped until
        // bindViewModel has created it.
        mActivity.setMsg2Ui.collect {
            viewModel?.setMsg(it)
        }
    }

    //收集接收消息数据
    private suspend fun collectMsgData() {
        // Each received message goes through upMsg first. A type 42 message that carries a gift is
        // also shown in giftLayout, posted to the UI thread.
        mActivity.msgData.collect {
            upMsg(it)
            //类型是 礼物相关 显示礼物ui
            if (it.type == 42 && it.gift != null) {
                mActivity.runOnUiThread {
                    mBinding?.giftLayout?.show(it)
                }
            }
        }
    }

    /**
     * Receives (userId, isFollowing) pairs. Only a pair for the current anchor changes the view,
     * and follow and sh are switched opposite to each other, so following hides follow and shows
     * sh.
     */
    internal inner class FollowStateCollector :
        FlowCollector<Pair<Int, Boolean>> {
        override suspend fun emit(value: Pair<Int, Boolean>) {
            // With no room info loaded yet, the pair is dropped and the follow state it carried is
            // not shown.
            mActivity.roomInfo.value?.let {
                if (value.first == it.user_id) {
                    mBinding?.let { binding ->
                        binding.follow.text = if (value.second) {
                            "已关注"
                        } else {
                            "关注"
                        }
                        binding.follow.visibility = if (value.second) {
                            View.GONE
                        } else {
                            View.VISIBLE
                        }
                        binding.sh.visibility = if (value.second) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                    }

                }
            }
        }
    }

    /**
     * botPager is set by initRootView during construction, so the !! holds once the constructor
     * has returned.
     */
    override fun rootView(): ViewPager {
        LogCat.i("rootView isNewInRoom: ${Tool.isNewInRoom()}")
        return botPager!!
    }

    /**
     * Fills the header from the activity's roomInfo and does nothing while the binding or the room
     * info is null. A room with status 1 registers a new LiveHandlerProxy, sets the orientation
     * and applies the PK state; any other status shows the closed cover and clears PK data through
     * gonePk(6). Both paths show group and call getInitData.
     */
    internal fun setData2UI() {
        mBinding?.let { bean ->
            val roomInfo = (mActivity.roomInfo.value)
            roomInfo?.let { it ->
                val user = UserManager.get()
                // The anchor viewing their own room is stored as following, which keeps the follow
                // button hidden for the owner.
                if (user != null && it.user_id == user.id) {       //主播本人
                    setIsFollow(true)
                }else{
                    setIsFollow(it.is_follow)
                }

                // Image loading errors are only logged, so the name, rank and view count below are
                // still filled.
                try {
                    bean.ivAvatar.load(20, it.anchor.avatar_format.pk())
                    if (it.anchor.avatar_frame.isNotBlank()) {
                        bean.ivFrame.visible()
                        bean.ivFrame.load(it.anchor.avatar_frame.pk())
                    } else {
                        bean.ivFrame.invisible()
                    }
                    bean.cpLeft.load(it.anchor.avatar_format.pk())
                } catch (e: Exception) {
                    LogCat.i("setData2UI 1  ivAvatar")
                }
                bean.tvName.text = it.anchor.nickname.pk()
                // Rank name and tier number are joined with no separator; a rank name followed by
                // tier 3 shows the name directly followed by 3.
                bean.tvLivePk.text =
                    it.qualifying_info.rank_name + it.qualifying_info.show_tier_num
                bean.tvLivePk.visible()
                bean.tvDiamond.text = it.views.toString().pk()
                bean.follow.text = if (it.is_follow.checkBoolean()) "已关注" else "关注"
                bean.noLive.gone()
                Tool.setLoveName(it.love_name.pk())
                // The isDestroyed check keeps the closed cover and the toast away from an activity
                // that is being torn down.
                if (it.status != 1 && !mActivity.isDestroyed){
                    setLiveCloseCover(it.cover_image_format)
                    toast("直播已关闭")
                    gonePk(6)
                }else{
                    mBinding?.noLive?.gone()
                    // This registers this manager through a new proxy on Tool.cloud1 and with the
                    // Zego event handler, so live events reach the methods of LiveHandler.
                    liveHandler = LiveHandlerProxy().also {
                        it.addEventHandler(this)
                        Tool.cloud1.addListener(it)
                        IZegoEventHandlerImp.addEventHandler(this)
                        //设置横竖屏
                        Tool.setLandscapeScreen((mActivity.roomInfo.value)?.is_landscape == 1)
                    }
                    // The PK state is derived from this room through setPkConstants, so setPkState
                    // runs for each live room that is filled here.
                    mActivity.roomInfo.value?.let {
                        setPkState(mActivity.setPkConstants(it))
                    }
                }

                mBinding?.group?.visible()
                // Schedules the delayed red-packet, banner and rank fetches; they only run if
                // bindViewModel has already created handler.
                getInitData()
            }
        }
    }

    /**
     * Stores the follow flag for the anchor's user id in the shared user model; nothing happens
     * while roomInfo is null.
     */
    internal fun setIsFollow(isFollow: Boolean) {
        mActivity.lifecycleScope.launch {
            mActivity.roomInfo.value?.let {
                MApplication.userInfoModel.setFollow(it.user_id,isFollow)
            }
        }
    }

    //获取机器人假数据
    internal fun getRobotMembers() {
        // The launch only calls getOther, which schedules its own delays and requests.
        mActivity.lifecycleScope.launch {
            getOther()
        }
    }

    /**
     * Robot entry loop. An empty cache fetches the list and calls getOther again on success. A
     * filled cache posts an entry message for the first member after a random delay, removes that
     * member and calls getOther again, so members are announced one by one until the cache empties
     * and is fetched again. It stops once the activity is destroyed.
     */
    private fun getOther(){
        if (mActivity.isDestroyed) return
        if (MemberRobot.getMembers().isEmpty()){
            mActivity.lifecycleScope.launch {
                val bean = otherUserList()
                if (bean.code == 1 && !bean.data.isNullOrEmpty()) {
                   bean.data?.forEach {
                       MemberRobot.setMember(it.user)
                   }
                    getOther()
                }else{
                    // A failed or empty fetch retries at once while fewer than three have failed
                    // in total; after that an empty cache ends the loop.
                    getRobotNum++
                    if (getRobotNum < 3)
                        getOther()
                }
            }
        }else if (MemberRobot.getMembers().isNotEmpty()){
            //20s-60s随机延迟后发送进场消息
            val msgUser = MemberRobot.getMembers()[0].getMsgUser()
            val random = (20000L..60000L).random()
            // Goes through handler?., so nothing is scheduled before bindViewModel. onRemove
            // clears handler callbacks, which also drops a pending entry message.
            handler?.postDelayed({
                // Builds grade info from the member's own grade image and grade id; the other
                // fields stay empty or zero.
                msgUser.user_grade_info = GradeInfo(0, "", "", msgUser.grade_image_format.pk(), "", "", null, msgUser.user_grade_id, 0)
                // Type 2 is the one message type for which upMsg does not reset live_stealth.
                val msg = MsgBean("", null, 2, msgUser, time = getSysTime())

                // Sent to the group of the stored room with the value 5, and the message returned
                // is also added to the local list.
                sendGroupMsg(Gson().toJson(msg), 5, SPUtil.get("live_id", "")) { returnMsg ->
                    viewModel?.setMsg(returnMsg)
                }
                // The member is removed by the message's user id (0 when missing), so the same
                // member is not announced twice from this cache.
                MemberRobot.removeMember(msg.user?.id ?: 0)
                getOther()
            }, random)
        }else{
            getOther()
        }
    }

    /**
     * Resets the room when leaving it. It cancels the join, sets PK state -1, blanks the header,
     * member row, banners, combo and CP views, and clears the message list. It then unregisters
     * from the proxy, the cloud and the event handler, quits the IM group of the stored room and
     * clears Member before calling back.
     */
    override fun onRemove(callBack: () -> Unit) {
        LogCat.i("HorizontalScrollPortraitLiveManager_onRemove")
        joinRoomJod?.cancel()
        setPkState(-1)
        mBinding?.let {
            it.group.gone()
            it.tvLivePk.text = ""
            it.tvLivePk.invisible()

            // Three placeholders with empty avatars keep the member row at three slots, the same
            // count setRvLiveMember pads to.
            val rankingFires = ArrayList<RankingFire>()
            while (rankingFires.size < 3) {
                val firstRecharge = RankingFire("")
                rankingFires.add(firstRecharge)
            }
            mBinding?.rvLiveMember?.bindingAdapter?.models = rankingFires
            it.rvLiveMember.invisible()

            it.tvBanner3Title.text = ""
            it.tvBanner3Title.invisible()
            playViewClear()
            playViewRocket?.removeView()
            // Turning scrolling off keeps the user on the room page while it is being reset.
            botPager?.setEnableScroll(false)
            it.dv.release()
            it.giftLayout.hide()
            it.tvName.text = "加载中..."
            (it.ivAvatar).loadLocal(R.mipmap.icon_logo)
            it.ivFrame.invisible()
            it.redBag.invisible()
            it.flBanner1.gone()
            it.tvBanner3.gone()
            it.cpHeader.invisible()
            it.cpLeft.invisible()
            it.cpRight.invisible()
            it.cpLeft.setImageDrawable(null)
            it.cpRight.setImageDrawable(null)
            // Removing handlerCombo callbacks first stops a pending combo hide from firing after
            // hintHitView has already reset the combo.
            handlerCombo.removeCallbacksAndMessages(null)
            hintHitView()
        }
        tvTime?.text = mActivity.getString(R.string.pk_01_00)
        // Drops pending robot entries, the delayed fetches from getInitData and the CP header
        // refresh posted by setPkState.
        handler?.removeCallbacksAndMessages(null)
        // Clearing the list is wrapped so that a failure here does not skip the unregistering
        // below.
        try {
            mBinding?.msgList?.mutable?.clear()
            mBinding?.msgList?.adapter?.notifyDataSetChanged()
        } catch (e: Exception) {
        }
        mActivity.roomInfo
        // Undoes the registration made in setData2UI; without it the proxy would still forward
        // live events to this manager.
        liveHandler?.removeEventHandler(this)
        Tool.getCloud1().removeListener(liveHandler)
        IZegoEventHandlerImp.removeEventHandler(this)
        V2TIMManager.getInstance().quitGroup(SPUtil.get("live_id", ""), null)// 退出IMsdk

        Member.clear()
        callBack()
    }

    /**
     * Removing the children empties playerView, so the gift observer creates a fresh AnimView for
     * the next gift.
     */
    private fun playViewClear() {
        mBinding?.playerView?.removeAllViews()
        playView?.removeView()
        playView = null
    }

    /**
     * Creates the view model and the main-looper handler and observes the view model's LiveData.
     * firstJoinRoom calls it before setData2UI because setData2UI's getInitData posts through
     * handler.
     */
    private fun bindViewModel() {
        viewModel = RoomViewModel(mActivity, this)
        handler = Handler(Looper.getMainLooper())

        // Creators cannot swipe to the empty page; viewers can.
        botPager?.setEnableScroll(!Tool.isCreate())

        viewModel?.let { model ->
            model.isClose.observe(model.mActivity as LifecycleOwner) {
                // isClose makes only viewers leave; the anchor's own close goes through
                // outRoom(isBoss = true).
                if (model.mActivity.roomInfo.value?.user_id != UserManager.get()?.id && it) {
                    // 关闭关播
                    outRoom()
                }
            }
            // 封禁
            model.isBlank.observe(model.mActivity as LifecycleOwner) {
                if (it) {
                    exitRoom()
                }
            }
            // 礼物
            model.gift.observe(model.mActivity as LifecycleOwner) {
                // The animation view is created only when the container is empty. After
                // playViewClear the next gift builds a new one.
                if (mBinding?.playerView?.childCount == 0) {
                    val anim = AnimView(model.mActivity)
                    mBinding?.playerView?.addView(anim)
                    playView = AnimViewUtil(model.mActivity as AppCompatActivity, anim) {}
                }
                // The !! requires that gift emissions are never null.
                playView?.play(it!!)
            }
            // 公告
            viewModel?.notice?.observe(model.mActivity as LifecycleOwner) {
                // A non-empty notice is shown as a type 11 message in the list.
                if (!it.isNullOrEmpty()) upMsg(
                    MsgBean(it, null, 11, null, "", "")
                )
            }
        }
        mBinding?.let { binding ->
            playViewRocket = AnimViewUtil(
                mActivity as AppCompatActivity,
                binding.playerViewRocket
            ) {}
            dpdUtil =
                AnimDpdUtil(
                    mActivity as AppCompatActivity,
                    binding.flBanner1,
                    binding.tvBanner1,
                    binding.tvBanner2,
                    binding.ivBanner2
                ) {
                    // 播放火箭动画
                    MApplication.get().unzipDir?.let {
                        // The rocket plays only when the unpacked resource directory exists and
                        // contains the video; otherwise the lambda does nothing.
                        if (findFileResource(it, "room_rocket_1.mp4") != null) {
                            binding.playerViewRocket.startPlay(it)
                        }
                    }
                }
            xpdUtil3 = AnimXpdUtil3(
                mActivity as AppCompatActivity,
                binding.tvBanner3
            )
            dvUtils = DanmakuManager(mActivity as Activity, binding.dv)
            // Beauty setup and the delayed robot loop run only for the room creator.
            if (Tool.isCreate()) {
                // 开启视频美颜 初始化
                if (Tool.LIVE_STREAMING_PLATFORM == 1 || Tool.LIVE_STREAMING_PLATFORM == 2) {
                    // Enters the beauty room with the current user id and room id, both converted
                    // to text even when they are null.
                    MUtils.enterRoom(
                        UserManager.get()?.id.toString(),
                        mActivity.roomInfo.value?.id.toString()
                    )
                    // The view stub can be inflated only once, so the root is kept and reused. The
                    // data factory is shared through Tool and created with -1 on first use.
                    if (faceUnityRoot == null) {
                        faceUnityRoot = binding.vsFaceUnityView.inflate() as ConstraintLayout
                        val mFaceUnityView: FaceUnityView =
                            faceUnityRoot!!.findViewById(R.id.fuView)
                        if (Tool.mFaceUnityDataFactory == null) {
                            Tool.mFaceUnityDataFactory = FaceUnityDataFactory(-1)
                        }
                        mFaceUnityView.bindDataFactory(Tool.mFaceUnityDataFactory)
                        // Tapping the empty area hides the panel and saves the beauty data, the
                        // same as a back press while the panel is visible.
                        faceUnityRoot!!.findViewById<View>(R.id.viewEmpty).onClick {
                            faceUnityRoot?.gone()
                            savaFaceBeautyData()
                        }
                        faceUnityRoot?.gone()
                    }
                }
                // The creator's robot loop starts 5 s after binding.
                handler?.postDelayed({
                    getOther()
                }, 5000)
            }
        }
    }

    /**
     * Waits 1.5 s, then loads red packets, banners and the headline rank. It is called from
     * setData2UI and again after a PK result in upPkProgress; nothing runs while handler is null.
     */
    private fun getInitData() {
        handler?.postDelayed({
            getRed() // 获取红包列表
            getAct()
            toTopView()
            mActivity.lifecycleScope.launch {
            }
        }, 1500)
    }

    /**
     * Offers the first-recharge dialog to users with is_first_recharge 0 when the stored scTs is
     * empty or differs from today's dayOfYear. This method does not write scTs.
     */
    private fun getSc() {
        val u = UserManager.get()
        if (u != null && u.is_first_recharge == 0) {
            val sc = SPUtil.get("scTs","").pk()
            val day = dayOfYear().toString()
            if (sc.isEmpty() || day != sc) {
                mActivity.runOnUiThread {
                    scDiaLog = mActivity.scDialog { amount ->
                        val noYoung=MUtils.isNoYoung()
                        if(noYoung){
                            val context = mActivity
                            val intent = Intent(context, GoldRechargeActivity::class.java)
                            intent.putExtra("USER_GOLD",UserManager.get()?.money.toString())
                            context.startActivity(intent)
                        }else{
                            toast("当前为青少年模式，请解除青少年模式后操作")
                        }
                    }
                    scDiaLog?.show()
                }
            }
        }
    }

    /**
     * Rebuilds the carousel. An active qualifying info becomes a first synthetic banner, and the
     * info is emitted to rankContent whether or not it is active. Server banners follow after
     * removing jump type 5. An empty list hides the carousel.
     */
    private fun getAct() {
        bannerList.clear()
        mActivity.lifecycleScope.launch {
            mActivity.roomInfo.value?.qualifying_info?.let {
                if(it.active_status==1){
                    bannerList.add(BannerBean(0, "", 0, "", "", "", 0, 0, 0, it))
                }
                mActivity.rankContent.emit(it)
            }
            // The request is awaited at once; only a code 1 response adds banners, but the empty
            // check below runs either way.
            val base = async { getActRequest() }.await()
            base.takeIf { it.code == 1 }?.let { bean ->
                if (bean.data != null) {
                    val list = bean.data?.toMutableList()
                    list?.let {
                        // banners with jump type 5 are the room background, not shown in the carousel
                        setRoomBg(it.removeIf { banner -> banner.jump_type == 5 })
                        bean.data = it
                    }
                    bean.data?.let { banners -> bannerList.addAll(banners) }
                }
                mBinding?.let {
                    LogCat.d("bannerList  "+GsonUtil.obj2Json(bannerList))
                    if (bannerList.isEmpty()){
                        it.banner.invisible()
                        // Returning here leaves the carousel hidden; the adapter is attached only
                        // when there is at least one banner.
                        return@launch
                    }
                    it.banner.visible()
                    it.banner.addBannerLifecycleObserver(mActivity)
                        .setAdapter(RoomBannerAdapter(bannerList) { banner ->
                            if (banner.roomPkInfo != null){
                                val roomId = SPUtil.get("live_id", "")
                                toPWView(roomId)
                            }else{
                                // The URL is jump_path with the token, the room and Unix seconds
                                // appended, such as a path ending in token= giving
                                // token=<token>&live_id=<room>&timestamp=<seconds>.
                                WebDialogAll.newInstance(banner.jump_path + UserManager.get()?.token + "&live_id=" + (SPUtil.get("live_id", "")) + "&timestamp=" + System.currentTimeMillis() / 1000,banner.width,banner.height, "",banner.id).show(mActivity.supportFragmentManager,"dialog")
                            }
                        })
                        .setScrollTime(500)
                        .setLoopTime(3000)
                        .start()
                }

            }
        }
    }

    override fun callJs(
        info: String,
        type: Int
    ) {
        // Forwards to the game web dialog only after showGameDialog has set it; otherwise the call
        // is dropped.
        webViewAll?.let {
            it.callJs?.onCallJs(info,type)
        }
    }

    internal fun getGiftBack() {
        mActivity.lifecycleScope.launch {
            // The gift backpack refresh goes through throttle.
            throttle { refreshGiftBack(this) }
        }
    }

    /**
     * Rewrites the message's user from the Member cache before adding it. Fans level and name are
     * copied only when the incoming user has a fans level, the admin flag always is, mount info
     * comes from the cache, and live_stealth is reset for every type but 2. When the lookup
     * returns null, the message is not added.
     */
    internal fun upMsg(msg: MsgBean) {
        with(msg) {
            Member.getMember(user?.id.checkInt(), SPUtil.get("live_id", "")?.toString().pk()) { mem ->
                if (mem != null) {
                    if (user?.fans_level?.isNotEmpty() == true) {
                        mem.fans_level = msg.user?.fans_level
                        mem.fans_name = msg.user?.fans_name
                    }
                    mem.is_admin = msg.user?.is_admin.checkInt()
                    // From here user is the cached member's MsgUser, so the two lines below change
                    // that new object, not the incoming user.
                    this@with.user = mem.getMsgUser()
                    user?.use_mount_info  = mem.use_mount_info
                    if(msg.type!=2){
                        msg.user?.live_stealth = 0
                    }
                    mBinding?.msgList?.setMsg(this@with)
                }
            }
        }
    }

    /**
     * Reminds the creator once per PK id in PK types 2 or 3, using the pk_punish plus pkId flag.
     * The unread count is refreshed on every call.
     */
    private fun showPkRemindDialog() {
        if(Tool.isCreate()&&(mActivity.pkType.value==2||mActivity.pkType.value==3)&&!(SPUtil.get("pk_punish" + Tool.pkId, false))){
            PwCenterDialog.baseDialog(
                mActivity,
                "温馨提示",
                "请积极对待排位赛，在开始之前商量好PK惩罚。"){
            }
            SPUtil.set("pk_punish" + Tool.pkId, true)
        }
        MApplication.imMsgModel.getUnRead()
    }

    /**
     * Only the creator resets to -1 here; for viewers this call does nothing.
     */
    private fun closePkTimer() {
        if(Tool.isCreate()){
            setPkState(-1)
        }
    }

    /**
     * openTime and current are in the same unit, and getRed passes getSysTime() divided by 1000.
     * With open_time 1000 and current 910 the countdown runs 90 ticks; when it ends the open gif
     * shows and the throttled loadRedBag runs. A packet whose time has passed hides the bag.
     */
    fun showRedBag(redBean: RedBean, current: Long) {
        redId = redBean.id
        val openTime = redBean.open_time
        if (openTime > current) {
            mActivity.runOnUiThread {
                mBinding?.redBag?.visible()
            }
            mActivity.countDown(
               ( openTime- current).toInt(),
                {},
                {
                    mActivity.runOnUiThread {
                        mBinding?.redTime?.text =
                            it.toInt().formatSecond()
                    }
                }
            ) {
                mActivity.runOnUiThread {
                    mBinding?.redTime?.text = ""
                    MApplication.get().unzipDir?.let { dir->
                        findFileResource(dir,"open_red.gif")?.let {resource->
                            mBinding?.openRed?.loadLocalGift(resource)
                        }
                    }

                    mBinding?.openRed?.visible()
                }
                mActivity.lifecycleScope.launch {
                    throttle { loadRedBag() }
                }
            }
        } else {
            mBinding?.redBag?.invisible()
        }

    }

    /**
     * Called from init; the collectors launched here run for as long as the activity stays at
     * least CREATED.
     */
    fun initView() {
        LogCat.i( "HorizontalScrollPortraitLiveManager_initView")
        initRootView()
        mActivity.lifecycleScope.launch {
            // repeatOnLifecycle cancels every collector when the activity drops below CREATED and
            // restarts all of them if it reaches CREATED again.
            mActivity.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Each collect suspends for as long as its flow lives, so each gets its own launch.
                launch { collectRoomInfo() }
                launch { collectSetMsg2Ui() }
                launch { collectMsgData() }
                launch { MApplication.messageFlowBus.groupMsgBean.collect { setMsg(it) } }
                launch { collectFollow() }
                launch { collectPkType() }
                launch { collectRankContent() }
                launch { collectRankId7() }
                launch { collectVoiceChange() }
                launch { collectWebDialogClick() }
                launch { AddPkUserCollection(this@HorizontalScrollPortraitLiveManager).run() }
                launch { BagGiftFlowCollection(this@HorizontalScrollPortraitLiveManager).run() }
                launch { FsNumCollection(this@HorizontalScrollPortraitLiveManager).run() }
                launch { LandscapeScreenCollection(this@HorizontalScrollPortraitLiveManager).run() }
                launch { PostOverPkCollection(this@HorizontalScrollPortraitLiveManager).run() }
                launch { ToInfoIdCollection(this@HorizontalScrollPortraitLiveManager).run() }
            }
        }
        initEventDataBusListener()
        // The gift list is requested at construction, so the default gift and the panel can be
        // ready before the room is joined.
        getData()
    }

    /**
     * Builds the pager with the empty layout as page 0 and the room as page 1. It opens on the
     * room, and both back areas of the empty page return to it.
     */
    private fun initRootView() {
        botPager = LayoutInflater.from(mActivity)
            .inflate(R.layout.layout_horizontal_live, null) as NonSwipeableViewPager
        val emptyView = LayoutInflater.from(mActivity).inflate(R.layout.layout_empty, null, false)
        viewList.add(emptyView)
        initBindingView()
        botPager?.adapter = object : PagerAdapter() {
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                container.addView(viewList.get(position));//添加页卡
                return viewList.get(position);
            }

            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
                container.removeView(viewList.get(position));//删除页卡
            }

            override fun getCount(): Int {
                // The fixed count of 2 must match viewList, which holds the empty view and the
                // room root once initBindingView has run.
                return 2 //返回页卡的数量
            }

            override fun isViewFromObject(view: View, ob: Any): Boolean {
                return view === ob;
            }
        };//设置适配器
        botPager?.setCurrentItem(1)
        emptyView.findViewById<View>(R.id.viewBack).onClick {  botPager?.setCurrentItem(1) }
        emptyView.findViewById<View>(R.id.viewBackBottom).onClick {  botPager?.setCurrentItem(1) }
    }

    /**
     * Must run before the adapter is set, because adding the root here is what makes it page 1.
     */
    private fun initBindingView() {
        mBinding = LayoutLivePortraitViewBinding.inflate(LayoutInflater.from(mActivity), null, false)

        mBinding?.run {
            viewList.add(root)

            noLive.onClick { }

            tvName.onClick {
                toFire()
            }

            tvDiamond.onClick {
                toFire()
            }

            ivExit.onClick {
                toTurnItOff()
            }

            ivAvatar.onClick(2000) {
                toInfo(mActivity.roomInfo.value?.user_id.checkInt(), 0, true)
            }

            loveMore.onClick(2000) {
                toUserList()
            }

            sh.onClick {
                toShList()
            }
            //关注
            follow.onClick {
                this@HorizontalScrollPortraitLiveManager.follow()
            }

            share.onClick {
                mActivity.showAppShareDialog()
            }

            //红包
            redBag.onClick {
                toRedBag()
            }

            //开红包
            openRed.onClick {
                toOpenRed()
            }

            // The banner jumps only after setNotice4 has recorded a room for this live id.
            flBanner1.onClick {
                if (jumpLiveId.isNotEmpty()) {
                    MUtils.toNewRoom(
                        mActivity,
                        jumpUserId,
                        jumpLiveId
                    )
                }
            }

            more.onClick {
                toMore()
            }

            tvTalk.onClick {
                clickSend(mActivity)
            }

            gift.onClick {
                toGift()
            }

            td.onClick {
                toTd()
            }

            talk.onClick {
                toTalk()
            }

            lastIm.onClick {
                ivComboClick()
            }
            //消息快讯
            tvBanner3Title.onClick {
                // The stored live id must be numeric, since it is converted with toInt.
                mActivity.showMessageHeadlinesDialog(
                    SPUtil.get("live_id", "").toInt()
                ) { }
            }
            //快速发言
            val quickAdapter = quickList.quickTalkAdapter()
            // A quick phrase is sent to the stored room with the anchor's id, and the sent message
            // is added locally.
            quickAdapter.onClick(R.id.name) {
                val model = getModel<String>()
                val s = SPUtil.get("live_id", "")

                clickQuickSend(model, s, mActivity.roomInfo.value?.user_id.checkInt(), mActivity) {
                    viewModel?.setMsg(it)
                }
            }
            // Quick phrases come from R.array.quick.
            quickAdapter.setModels(mActivity.resources?.getStringArray(R.array.quick)?.toMutableList())

            // keep the parent from stealing the message list's scroll gestures
            msgList.parent.requestDisallowInterceptTouchEvent(true)

            // Room links inside messages open that user's room through MUtils.toNewRoom.
            val msgAdapter = msgList.roomMsgAdapter { userId, liveId ->
                MUtils.toNewRoom(mActivity, userId, liveId)
            }
            // runCatching wraps only the handler registration; exceptions thrown later inside the
            // click handlers are not caught here.
            runCatching {

                msgAdapter.onClick(R.id.roomMsgCo) {
                    msgType = msgAdapter.getModel<MsgBean>(layoutPosition).type
                    LogCat.i("msgList_roomMsgCo onClick   " + msgAdapter.getModel<Any?>(layoutPosition))
                    // A message without a user does nothing; otherwise the profile opens, marked
                    // as boss when the sender is the anchor.
                    getModel<MsgBean>().user?.run {
                        toInfo(id, live_stealth, id == mActivity.roomInfo.value?.user_id)
                    }
                }

                msgAdapter.onClick(R.id.sysMsgBlLayout) {
                    // The clicked message's msgStr must be headline JSON carrying live_id, which
                    // picks the room the headline dialog shows.
                    val mgBean: MessageHeadlinesInfo = GsonUtil.json2Obj(
                        msgAdapter.getModel<MsgBean>(layoutPosition).msgStr,
                        MessageHeadlinesInfo::class.java
                    )

                    mActivity.showMessageHeadlinesDialog(mgBean.live_id) { }
                }

            }.onFailure {
                LogCat.i("msgList_roomMsgCo onClick onFailure")
            }.onSuccess {
                LogCat.i("msgList_roomMsgCo onClick onSuccess")
            }

            rvLiveMember.rvLiveAdapter {
                toUserList()
            }

            // Only the creator gets the matching panel, so llPk, tvTime and closePk stay null for
            // viewers and their ?. calls do nothing.
            if (Tool.isCreate()) {
                llPk = viewStubLlPk.inflate() as LinearLayoutCompat?
                tvTime = llPk?.findViewById(R.id.tvTime)
                closePk = llPk?.findViewById(R.id.closePk)
                closePk?.onClick {
                    closePp()
                }
            }

            // Top strip with mode 0 and three reusable text rows.
            horizontalTextViewsTop = HorizontalTextViews(mActivity as AppCompatActivity,
                horizontalScrollTop,
                textView0Top.llParent,
                textView1Top.llParent,
                textView2Top.llParent,
                0)

            // Lower strip with mode 1; it receives the gift entries that show an image.
            horizontalTextViews = HorizontalTextViews(mActivity as AppCompatActivity,
                horizontalScroll,
                textView0.llParent,
                textView1.llParent,
                textView2.llParent,
                1)
        }
    }

    /**
     * Hides the combo widget and sets hitNumber to 0, so the next combo counts from the start.
     */
    private fun hintHitView() {
        mBinding?.apply { includeCombo?.apply { ivCombo.invisible();svgaBgClick.invisible();ivComboHit.invisible();ivComboNum.invisible();ivComboNum2.invisible();ivComboNum3.invisible();hitNumber = 0 } }
    }

    private fun hintHitClickView() {
        mBinding?.apply { includeCombo?.apply { ivCombo.invisible();svgaBgClick.invisible() } }
    }

    /**
     * Receives the gift id reported by sendLastGift. The same id keeps counting, a new one
     * restarts at 1. Each call moves the hide 3 s ahead, so the widget stays while hits come less
     * than 3 s apart, and isLoading is cleared to allow the next tap.
     */
    private fun showHitView(toInt: Int) {
        if (giftNumber != toInt) {
            giftNumber = toInt
            hitNumber = 1
        }
        handlerCombo.removeCallbacksAndMessages(null)
        handlerCombo.postDelayed({ hintHitView() }, 3 * 1000L)
        mBinding?.apply {
            includeCombo?.apply {
                // The digits are drawn from hitNumber, and the combo tap handler is registered
                // again on each show.
                ivCombo.visible();svgaBgClick.visible();isLoading = false;ivComboHit.visible();ivComboNum.visible();setIvComboNum(hitNumber, ivComboNum, ivComboNum2, ivComboNum3, ivComboHitNum);ivCombo.onClick(50) {
                    ivComboClick()
                }
            }
        }
    }

    /**
     * isLoading keeps one pending send per tap until showHitView or a failed send clears it. After
     * a hide the first tap makes hitNumber 1 and plays only the click animation; the next makes it
     * 2 and adds the scatter animation.
     */
    private fun ivComboClick() {
        if (isLoading) {
            return
        }
        isLoading = true
        mBinding?.apply {
            includeCombo?.apply {
                if (svgaDrawableClick != null) {
                    playSvgaClick()
                } else {
                    // Loaded from the asset name the first time and cached in svgaDrawableClick,
                    // so later taps only replay it.
                    MUtils.loadSvg(ActivityManager.getInstance().topActivity as Context, "combo_anim.svga") {
                        it?.let {
                            svgaDrawableClick = it;
                            svgaBgClick.setImageDrawable(svgaDrawableClick);
                            svgaBgClick.loops = 1;
                            playSvgaClick()
                        }
                    }
                }
                hitNumber++
                lastGift?.let {
                    // A failed send clears isLoading and hitNumber; a successful one passes the
                    // returned number to showHitView.
                    sendLastGift(bag, lastGift!!) { isGift, hit ->
                        if (isGift) showHitView(hit) else {
                            isLoading = false
                            hitNumber = 0
                        }
                    }
                }
                // The scatter animation starts only from the second hit of a combo.
                if (hitNumber != 1) {
                    if (svgaDrawable != null) {
                        playSvga()
                    } else {
                        // The scatter file is read from the unpacked resource directory; without
                        // the directory or file the scatter does not play.
                        MApplication.get().unzipDir?.let {
                            findFileResource(it, "scatter_flowers.svga")?.let {
                                MUtils.loadSvg(ActivityManager.getInstance().topActivity as Context, MUtils.fileToDrawableViaStream(it), "scatter_flowers.svga") {
                                    it?.let {
                                        svgaDrawable = it;
                                        svgaBg.setImageDrawable(svgaDrawable);
                                        svgaBg.loops = 1;
                                        playSvga()
                                    }
                                }
                            }
                        }
                    }
                    if (svgaDrawableClick != null) {
                        playSvgaClick()
                    } else {
                        MUtils.loadSvg(ActivityManager.getInstance().topActivity as Context, "combo_anim.svga") {
                            it?.let {
                                svgaDrawableClick = it;
                                svgaBgClick.setImageDrawable(svgaDrawableClick);
                                svgaBgClick.loops = 1;
                                playSvgaClick()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Plays the cached scatter once, since its loops were set to 1 when loaded, and stops it on
     * finish.
     */
    private fun playSvga() {
        mBinding?.apply {
            includeCombo?.apply {
                svgaBg.startAnimation();svgaBg.callback = object : SVGACallback {
                    override fun onPause() {}
                    override fun onFinished() {
                        svgaBg.stopAnimation()
                    }
                    override fun onRepeat() {}
                    override fun onStep(frame: Int, percentage: Double) {}
                }
            }
        }
    }

    /**
     * Same as playSvga for the tap animation in svgaBgClick.
     */
    private fun playSvgaClick() {
        mBinding?.apply {
            includeCombo?.apply {
                svgaBgClick.startAnimation();svgaBgClick.callback = object : SVGACallback {
                    override fun onPause() {}
                    override fun onFinished() {
                        svgaBgClick.stopAnimation()
                    }
                    override fun onRepeat() {}
                    override fun onStep(frame: Int, percentage: Double) {}
                }
            }
        }
    }

    /**
     * Parses the JSON in ow.s as a MsgBean and hands it to the view model's setPkMsg; nothing
     * happens while viewModel is null.
     */
    fun setRoomPkBean(ow: RoomPkBean) {
        viewModel?.apply {
            Gson().fromJson(ow.s, MsgBean::class.java).apply {
                setPkMsg(this)
            }
        }
    }

    /**
     * Accepts messages for the stored room or with roomId "-1". A parse failure, including a null
     * result hitting !!, is logged and the message is dropped.
     */
    fun setMsg(ow: RoomMsgBean) {
        if (ow.roomId == SPUtil.get("live_id", "") || ow.roomId == "-1") {
            try {
                val bean = Gson().fromJson(ow.s, MsgBean::class.java)
                viewModel?.setMsg(bean!!, true)
            } catch (e: Exception) {
                LogCat.i("messageFlowBus监听解析失败:  " + e.message)
            }
        }
    }

    /**
     * Stores the win status for showCancelPk, which shows the end button only for 1 or 2, then
     * reports it and reloads the delayed room data.
     */
    private fun upPkProgress(pkStatus: Int) {
        SPUtil.set("win_status", pkStatus.toString())
        showCancelPk()
        viewModel?.sendUpPk(pkStatus)
        getInitData()
    }

    fun setRoomUi(it: RoomInfoBean) {
        mActivity.lifecycleScope.launch {
            // Every room emission starts a new job, and joinRoomJod keeps only the latest for
            // onRemove to cancel.
            joinRoomJod = launch {
                joinRoomForUi(it)
            };
            joinRoomJod?.start()
        }
    }

    /**
     * Marks is_runway, then on the main thread binds the view model, fills the UI and checks group
     * membership. A member that needs setup joins the group, and the creator also sends the type
     * 33 message. The backpack refresh and the first-recharge check follow on the caller's
     * context.
     */
    suspend fun firstJoinRoom() {
        LogCat.i("HorizontalScrollPortraitLiveManager_firstJoinRoom")
        SPUtil.set("is_runway", "1")
        withContext(Dispatchers.Main) {
            bindViewModel()
            setData2UI()
            MApplication.imMsgModel.checkUserInGroup(SPUtil.get("live_id", ""), true) { isExist, isNeedInit ->
                LogCat.i("HorizontalScrollPortraitLiveManager_setData2UI 2 $isExist $isNeedInit")
                if (isExist && isNeedInit) {
                    viewModel?.userJoinGroup()
                    if (Tool.isCreate()) viewModel?.send33ToGroupMsg() //判断如果是房主
                }
            }
            // Clears the new-in-room flag that rootView logs.
            Tool.setNewInRoom(false)
            // If handler is null, the room member count is never fetched. Once a viewer's members are loaded, the avatar
            // row beside the anchor's name and the viewers' robot entry lines start (the creator's start in bindViewModel).
            handler?.postDelayed({
                // Waits 1 s for the room count; viewers then launch initMembers in the activity
                // scope.
                Member.getRoomNum(mActivity) { if (!Tool.isCreate()) mActivity.lifecycleScope.launch { initMembers(this) } }
            }, 1000)
        }
        getGiftBack()
        getSc()
    }

    /**
     * Updates the seat; mixVideo(2) runs only for a real user, not the id -1 placeholder.
     */
    fun setSeatPkUser(it: Pair<Int, PkUser>) {
        mBinding?.seatView2?.setPkUser(it)
        if (it.second.userId != -1) {
            mBinding?.seatView2?.mixVideo(2)
        }
    }

    /**
     *  根据 PK 状态设置按钮和 zx 视图
     *  -1、2  隐藏按钮，显示 zx
     *  0      显示 开始/离开 按钮
     *  1      隐藏按钮和 zx
     *  3      显示 结束 按钮
     */

    private fun setPkBtnStatus(bitStatus: Int) {
        val pkSort = Tool.pkSort
        val startUserId: Int = Tool.startUserId
        val mine = UserManager.get()

        LogCat.i("setPkBtnStatus  bitStatus:" + bitStatus + "  pkSort:" + pkSort + "  startUserId:" + startUserId + "  " + (mine?.id == Tool.startUserId))
        /**
         * 显示不同 Pk状态按钮
         */
        mBinding?.apply {
            when (bitStatus) {
                -1 -> {//隐藏按钮，显示 zx
                    tvPkState.text = ""
                    tvPkState.invisible()
                    zx.visible()
                    zx2.visible()

                }
                2 -> {//隐藏按钮，显示 zx
                    tvPkState.text = ""
                    tvPkState.invisible()
                    zx.visible()
                    zx2.visible()
                }
                3 -> {//显示 结束 按钮，隐藏 zx
                    showCancelPk(0)
                    zx.gone()
                    zx2.gone()
                }
                1 -> {//隐藏按钮和 zx
                    tvPkState.text = ""
                    tvPkState.invisible()
                    zx.gone()
                    zx2.gone()
                }
                0 -> {//显示 开始/离开 按钮
                    // Only the user who started the PK gets the start label; the others get the
                    // leave label.
                    if (UserManager.get()?.id == Tool.startUserId) {//当前是PK主播
                        tvPkState.text = "开始"
                    } else {
                        tvPkState.text = "离开"
                    }
                    tvPkState.visible()
                    zx.gone()
                    zx2.gone()
                }

            }
            tvPkState.onClick(2000) {
                LogCat.i("setPkBtnStatus_onClick " + bitStatus + "  " + (UserManager.get()?.id == Tool.startUserId))
                when (mActivity.pkState.value) {
                    0 -> {//开始 或 离开
                        if (UserManager.get()?.id == Tool.startUserId) {//开始时 的处理

                            // A successful start moves the state to 1.
                            startPk(mActivity) {
                                setPkState(1)
                            }
                        } else {//离开时 处理
                            mActivity.showTipsDialog(
                                "确定离开PK？"
                            ) {
                                // Confirming leave launches getData; the end branch below does the
                                // same.
                                mActivity.lifecycleScope.launch {
                                    getData()
                                }
                            }
                        }
                    }
                    3 -> {//点击 结束
                        mActivity.lifecycleScope.launch {
                            getData()
                        }
                    }
                }

            }
        }

    }

    /**
     *   显示撤销PK
     */
    private fun showCancelPk(isStart: Int = 1) {
        mBinding?.apply {
            if (isStart == 1) {
                LogCat.i("WIN_STATUS=" + SPUtil.get("win_status", "-1"))
                if (SPUtil.get("win_status", "-1").equals("2")
                    || SPUtil.get("win_status", "-1").equals("1")
                ) {
                    tvPkState.visible()
                } else {
                    tvPkState.invisible()
                }
            } else if (Tool.pkSort == 0 || Tool.pkSort == 1) {
                tvPkState.visible()
            } else {
                tvPkState.invisible()
            }
            tvPkState.text = "结束"
        }

    }

    /**
     * PK结束
     */
    internal fun setPkOver(it: Boolean) {
        LogCat.i("监听pk结束消息 postOverPk :   " + it)
        //刷新房间信息和段位榜
        ProcessLifecycleOwner.get().lifecycleScope.launch {
            roomInfoApi(SPUtil.get("live_id", ""), 2).takeIf { it.code == 1 }?.data?.let { data ->
                mActivity.rankContent.emit(data.qualifying_info)
                mActivity.roomInfo.value = data
            }
        }

        if (viewModel != null) {
            viewModel!!.outRoomSetting(2)
        }
    }

    /**
     * 监听关闭直播间事件，跳转到对方直播间
     */
    private fun initEventDataBusListener() {
        // A close-live event carrying a user removes the stored event and moves to that user's
        // room.
        Tool.bus.with("CLOSE_LIVE_ROOM", UserBean::class.java)
            .observe(mActivity, Observer {
                if (it != null) {
                    Tool.bus.removeCloseLiveRoom()
                    jump2UserLiveRoom(it.id, it.live_id.toString())
                }
            })
    }

    /**
     * fsNum text must parse as an integer. Below 1 it toasts and stops; otherwise the count drops
     * by one through fsNum (5 becomes 4) and fsGift, if set, is sent from the backpack with its
     * result ignored.
     */
    private fun toTd() {
        val num = mBinding?.fsNum?.text.toString()
        if (num.toInt() < 1) {
            "小番薯数量不足，无法赠送".toast()
            return
        }
        ProcessLifecycleOwner.get().lifecycleScope.launch {
            mActivity.fsNum.emit(num.toInt() - 1)
        }
        fsGift?.let { sendLastGift(true, it) { b, i -> } }//发送小番薯

    }

    /**
     * Sends only when isNoYoung() is true and the group check allows it. Every failure path calls
     * back with (false, 0), which the combo treats as a reset.
     */
    private fun sendLastGift(
        isBag: Boolean,
        lastGift: MsgGift,
        callBack: (Boolean, Int) -> Unit
    ) {
        if (MUtils.isNoYoung()) {

            MApplication.imMsgModel.checkUserInGroup(
                SPUtil.get("live_id", "")
            ) { isCanSend, reason ->
                if (isCanSend) {
                    setCanSendGroupMeg(true)
                    viewModel?.sendGift(isBag, lastGift, callBack)
                } else {
                    callBack(false, 0)
                }
            }

        } else {
            mActivity.toast("当前为青少年模式，请解除青少年模式后操作")
            callBack(false, 0)
        }
    }

    /**
     * 关闭送礼PK弹窗
     */
    fun closeShowGiftPkDialog() {
        showGiftPkDialog?.dismiss()
    }
    //-----------------------------------------------  小番薯 结束

    /**
     * 点击更多
     */
    private fun toMore() {
        //主播的操作
        if (mActivity.roomInfo.value?.user_id == UserManager.get()?.id  ) {
            mActivity.liveMoreDialog { pos ->
                when (pos) {
                    "游戏" -> showGameDialog()
                    "美颜" -> faceUnityRoot?.visible()
                    "发红包" -> showRedDialog()
                    "集结令" -> showAssemblyOrder()
                    "拉黑管理" -> mActivity.showBlackDialog(UserManager.get()?.id.toString())
                    "特效开关" -> mActivity.txDialog()
                    "禁言管理" -> showNoSpeakDialog()
                    "踢出管理" -> mActivity.showKickoutDialog(SPUtil.get("live_id", ""))
                    "管理员" -> mActivity.showManagerDialog(SPUtil.get("live_id", ""))
                    "礼物兑换" -> giftExchangeDialog()
                    "房间管理" -> mActivity.liveManageDialog { pos ->
                        when (pos) {
                            "公聊设置" -> mActivity.showGlDialog()
                            "直播公告" -> mActivity.showLiveGgDialog(
                                viewModel?.notice?.value.pk().isNotEmpty(), viewModel?.notice?.value.pk()
                            ) {
                                mActivity.hideKeyboard(mBinding!!.giftLayout)
                                viewModel?.setNotice(mActivity, it)
                            }

                            "标题设置" ->mActivity.showTitleDialog(2) {
                                mBinding?.tvName?.text = it
                            }

                            "真爱团修改" ->mActivity.showTitleDialog(1) {
                                mActivity.roomInfo.value?.love_name = it
                            }

                            "背景设置" -> mActivity.showBgDialog()
                        }
                    }
                    "pk" -> {
                        // Any pkState above -1, that is 0 to 3, counts as a running PK; the !!
                        // requires pkState to be set.
                        if (mActivity.pkState.value!! > -1) {
                            //pk中
                            mActivity.toast("正在PK，请结束PK后才能开始PK")
                            return@liveMoreDialog
                        }
                        // A visible matching panel means a match search is running.
                        if (llPk?.isVisible == true) {
                            //等待匹配中
                            mActivity.toast("请先结束当前匹配pk")
                            return@liveMoreDialog
                        }
                        showGiftPkDialog = mActivity.showGiftPkDialog(
                            SPUtil.get("live_id", "").pk(), mActivity.roomInfo.value?.pk_duration_range!!
                        ) { type, time, type1, num, mode, pkList ->
                            if (mActivity.pkState.value!! > -1) {
                                //pk中
                                mActivity.toast("您已在PK中，无法发起新的PK")
                                return@showGiftPkDialog
                            }
                            // Shared PK data is reset, then filled from the dialog. Tool.pkIds
                            // lists this room first, then each chosen room, all comma-separated:
                            // room 10 with rooms 20 and 30 gives 10,20,30.
                            Tool.resetPkUserData()
                            Tool.pkUserData.pk_mode = mode
                            Tool.pkTime = time
                            Tool.pkNum = num
                            mActivity.pkType.value= type1
                            Tool.pkIds = SPUtil.get("live_id", "") + ","
                            pkList.forEachIndexed { index, pkBean ->
                                Tool.pkIds = "${Tool.pkIds}${if (index == pkList.size - 1) pkBean.liveId.toString() else pkBean.liveId.toString() + ","}"
                            }
                            Tool.startUserId = UserManager.get()?.id.checkInt()

                            // Type 1 invites by link, types 6 and 9 send a direct challenge, and
                            // -3 or -2 start matching.
                            when (type) {
                                1 -> {
                                    //连线pk（发送连线邀请）
                                    UserManager.get()?.apply {
                                        // The seat list starts with this anchor marked as come,
                                        // then each invited user, and is posted encrypted.
                                        Tool.pkUserData.live_data?.list?.add(PkUser(this.id, this.live_id, this.nickname.pk(), this.avatar_format.pk(), win_num = 0, come = true))
                                    }
                                    pkList.forEach { user ->
                                        Tool.pkUserData.live_data?.list?.add(PkUser(user.userId, user.liveId, user.name, user.header))
                                    }
                                    SPUtil.set(Tool.PK_POSITION, 0)   //默认0

                                    LogCat.i("PK_MODE  7 type:${type}  time:${time}  type1:${type1}  num:${num}  ${Tool.pkIds}   ${GsonUtil.obj2Json(
                                        Tool.pkUserData.live_data?.list  )   }" )
                                    // Invitations go out only inside the API callback, after the
                                    // seats are stored; then the video mix and progress update,
                                    // type 33 and type 35 messages are sent, PK type becomes 1 and
                                    // state 0.
                                    mActivity.mRoomInfoViewModel.postLiveWheatApi(1, 0,"", Tool.pkIds, encrypt(GsonUtil.obj2Json(wheatUpBean(Tool.pkUserData.live_data?.list!!)).unescapeJson()), Tool.pkUserData.pk_mode, Tool.pkTime ) {
                                        pkList.forEach { user ->
                                            sendPkMsg(
                                                1,
                                                PkMessageBean(time, type1, mode, num, user.liveId.toString(), user.userId, Tool.pkUserData.live_data?.list!!),
                                                null, null,
                                                callback = { },
                                                userId = user.userId.toString()
                                            )
                                        }
                                        mBinding?.seatView2?.mixVideo(3)
                                        mBinding?.seatView2?.upProgress()
                                        val msgBean = MsgBean("1", null, 35, UserManager.get()?.getMsgUser())
                                        sendSysMsg(33, UserManager.get()!!, "") { }
                                        sendGroupMsg(Gson().toJson(msgBean), 20, SPUtil.get("live_id", "")) { ent ->
                                            viewModel?.setMsg(ent)
                                        }
                                        mActivity.pkType.value = 1
                                        setPkState(0) //进行中
                                    }
                                }

                                6, 9 -> {
                                    //发起pk
                                    viewModel?.setPkMatched()
                                    pkList.forEach { user ->
                                        sendPkMsg(
                                            type,
                                            PkMessageBean(Tool.pkTime, mActivity.pkType.value.checkInt(), Tool.pkUserData.pk_mode.checkInt(), Tool.pkNum, SPUtil.get("live_id", ""), UserManager.get()?.id.checkInt(), Tool.pkUserData.live_data?.list!!),
                                            null, null,
                                            callback = { },
                                            userId = user.userId.toString()
                                        )
                                    }
                                }

                                -3, -2 -> {
                                    //匹配pk
                                    setPkMatching(type)
                                }
                            }
                        }
                        showGiftPkDialog?.show()
                    }
                    "翻转" -> {
                        // Flips the front camera flag and applies it to both the cloud device
                        // manager and the engine.
                        Tool.isFront = !Tool.isFront
                        Tool.cloud1.deviceManager.switchCamera(Tool.isFront)
                        MApplication.engine?.useFrontCamera(Tool.isFront)
                    }
                    "分享" -> mActivity.showAppShareDialog()
                    "镜像" -> {
                        // Toggles the mirror flag and reapplies the video parameters.
                        Tool.isJx = !Tool.isJx
                        MUtils.setParams()
                    }
                }
            }
        }
        else{
            mActivity.liveMoreUDialog { pos ->
                when (pos) {
                    "游戏" ->  showGameDialog()
                    "发红包" -> showRedDialog()
                    "集结令" -> showAssemblyOrder()
                    "拉黑管理" -> mActivity.showBlackDialog(mActivity.roomInfo.value?.user_id.toString())
                    "禁言管理" -> showNoSpeakDialog()
                    "特效开关" -> mActivity.txDialog()
                    "踢出管理" ->  mActivity.showKickoutDialog(SPUtil.get("live_id", ""))
                    "礼物兑换" -> giftExchangeDialog()
                    "分享" -> mActivity.showAppShareDialog()
                    "举报" -> mActivity.startActivity(Intent(mActivity, TipOffActivity::class.java).apply { putExtra("REPORT_USER_ID", mActivity.roomInfo.value?.user_id as Serializable?) })

                }
            }
        }
    }

    /**
     * 发红包
     */
    private fun showRedDialog() {
        // The packet from the dialog is sent in the activity scope.
        mActivity.sendRedDialog {
            mActivity.lifecycleScope.launch {
                sendRedPacket(it)
            }
        }
    }

    /**
     * 集合
     */
    private fun showAssemblyOrder() {
        // A remaining count above 0 asks for confirmation and shows the count; 0 or less shows the
        // used-up dialog without a confirm action.
        viewModel?.getGangConvene {
            if (it > 0) {
                TongDialog.showAssemblyOrderDialog(
                    activity = mActivity,
                    title = "集结令",
                    content = "是否对帮会成员发起集结？",
                    content2 = "$it",
                    visibility = View.VISIBLE
                ) {
                    mActivity.lifecycleScope.launch {
                        requestAssemblyOrder()
                    }; Unit
                }

            } else {
                LogCat.i("无活动")
                TongDialog.showAssemblyOrderDialog(
                    activity = mActivity,
                    title = "集结令",
                    content = "今日集结令已经用完。",
                    content2 = "",
                    visibility = View.GONE
                ) {

                }
            }
        }

    }

    /**
     * 禁言
     */
    private fun showNoSpeakDialog() {
        // The dialog's callback lifts the mute on the given user through noSpeak(it, 0) and
        // confirms with a toast.
        mActivity.showNoSpeakDialog(SPUtil.get("live_id", "")) {
            viewModel?.noSpeak(it, 0)
            mActivity.toast("取消禁言成功")
        }
    }

    /**
     * 玩法--游戏
     */
    private fun showGameDialog() {
        // Reuses the dialog after the first call, so the callback set at creation still applies.
        if (gamaDialog != null) {
            LogCat.i("showGameDialog 0")
            gamaDialog?.show(mActivity.supportFragmentManager, "gameDialog")
        } else {
            LogCat.i("showGameDialog 1")
            gamaDialog = GameListDialog().apply {
                setCallback {
                    this@HorizontalScrollPortraitLiveManager.webViewAll = it
                    webViewAll?.show(mActivity.supportFragmentManager, "webViewAll")
                }
            }
            gamaDialog?.show(mActivity.supportFragmentManager, "gameDialog")
        }
    }

    /**
     * 打开红包
     */
    private fun toOpenRed() {
        // Joins packet redId in the stored room. Success toasts; the open button hides whether or
        // not the join worked.
        mActivity.lifecycleScope.launch {
            val info = async {
                joinRedApi(SPUtil.get("live_id", ""), redId)
            }.await()
            if (info.code == 1) {
                toast("您已成功参与红包，请等待开奖...")
            }
            mBinding?.openRed?.gone()
        }
    }

    private fun toRedBag() {
        // Joins the same packet from the bag icon and shows whatever message the server returns.
        mActivity.lifecycleScope.launch {
            val info = async {
                joinRedApi(SPUtil.get("live_id", ""), redId)
            }.await()
            toast(info.msg)
        }
    }

    /**
     * 顶层通栏消息
     */
    override fun setTopView(msg: String) {
        val topViewBean = GsonUtil.json2Obj(msg, TopViewBean::class.java)
        LogCat.i("setTopView  ${topViewBean.live_id}  ${SPUtil.get("live_id", "")}")
        if (topViewBean.live_id.toString() == SPUtil.get("live_id", "")) {
            if (topViewBean.type == 3) {
                mBinding?.tvDiamond?.text = topViewBean.views_num.toString()
            } else {
                toTopView()
            }
        }
    }

    override fun clickSend(msg: String) {
        clickSend(mActivity, msg)
    }

    /**
     * A blank stored room stops here; an error response hides the rank label.
     */
    private fun toTopView() {
        mActivity.lifecycleScope.launch {
            if (SPUtil.get("live_id", "").pk().isBlank()) {
                return@launch
            }
            val info = async {
                formTopApi(SPUtil.get("live_id", ""))
            }.await()
            if (info.code == 1) {
                (info.data as? GetHeadlinesGiftInfo)?.let {
                    setTopViewData(it.rank)
                }
            } else {
                mBinding?.tvBanner3Title?.gone()
            }
        }
    }

    /**
     * Ranks 1 to 99 show the place text with the number, for example 7; 0, negatives and 100 or
     * more show the fallback text.
     */
    private fun setTopViewData(num: Int) {
        mBinding?.tvBanner3Title?.apply {
            text = if (checkInt(num) in 1..99) "第" + checkInt(num) + "名" else "百名开外"
            visible()
        }
    }

    /**
     * The observer finishes the activity on a toPWView event while the stored toPWView flag is
     * true, and sets the flag false first. The PK dialog opens with the chief flag for the room's
     * owner.
     */
    private fun toPWView(rId: String) {
        LiveDataBus.get().with("toPWView").observe(mActivity) {
            val toPWView = SPUtil.get("toPWView", true)
            if (!toPWView) {
                return@observe
            }
            SPUtil.set("toPWView", false)
            LogCat.i("toPWView 1")
            mActivity.finish()
        }
        val isChief = mActivity.roomInfo.value?.user_id == UserManager.get()?.id
        PwDialog.newInstance(rId, isChief)
            .show(mActivity.supportFragmentManager, "dialog")
    }

    /**
     * The !! requires room info to be loaded. Result 1 is ignored; otherwise a real user, not null
     * and not id -1, opens that profile.
     */
    private fun toUserList() {
        val roomInfo = mActivity.roomInfo.value!!
        UserListDialog(roomInfo) { it, i ->
            if (i == 1) {

            } else {
                if (it == null || it.id == -1) {
                    return@UserListDialog
                }
                viewModel?.showUser(
                    mActivity,
                    it.id.toString(),
                    it,
                    SPUtil.get("live_id", ""),
                    it.id == mActivity.roomInfo.value?.user_id,
                    it.live_stealth,
                ) { _, _ ->

                }
            }
        }.show(mActivity.supportFragmentManager, "userList")
    }

    /**
     * Only an anchor id above 0 is followed. On code 1 a type 11 system message is sent, a toast
     * shown and follow swapped for sh; other codes do nothing.
     */
    private fun follow() {
        mActivity.lifecycleScope.launch {
            val info = mActivity.roomInfo.value
            if (info != null) {
                val userId = info.user_id
                if (userId > 0) {
                    val result = followApi(userId)
                    if (result.code == 1) {
                        mActivity.runOnUiThread {
                            val id = SPUtil.get("live_id", "")
                            Member.getMe(id) {
                                if (it != null) {
                                    sendSysMsg(11,
                                        it,"${UserManager.get()!!.nickname}关注了主播") { b ->
                                        viewModel?.setMsg(b)
                                    }
                                }
                            }
                            mActivity.toast("关注成功")
                            mBinding?.follow?.gone()
                            mBinding?.sh?.visible()
                        }

                    }
                }
            }
        }
    }

    /**
     * A viewer whose is_sh is empty sees the purchase dialog; the creator or a member with is_sh
     * sees the list, where 0 buys and any other id opens that profile.
     */
    private fun toShList() {
        val info = mActivity.roomInfo.value
        if (info != null) {
            val id = SPUtil.get("live_id", "")
            Member.getMe(id) {
                if (it != null) {
                    if (it.is_sh.isNullOrEmpty() && !Tool.isCreate()) {
                        mActivity.beShDialog(
                            info.anchor.avatar_format,
                            info.anchor.id.toString()
                        ) {
                            beSh()
                        }
                    } else {
                        mActivity.shListDialog(info) {
                            if (it == 0) beSh()
                            else {
                                toInfo(it, 0, Tool.isCreate())
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Announces with a type 18 system message; during a PK, when pkId is not empty, sendUpPk(-1)
     * follows 500 ms later.
     */
    private fun beSh() {
        val id = SPUtil.get("live_id", "")
        Member.getMe(id) {
            if (it != null) {
                val user = UserManager.get()
                sendSysMsg(18,
                    it, "${user?.nickname}开通守护成功！") { b ->
                    viewModel?.setMsg(b)
                }
            }
        }
        if (Tool.pkId.isNotEmpty()) {
            UIKit.postDelayed({ viewModel?.sendUpPk(-1) }, 500)
        }
    }

    private fun toFire() {
        FireDialog.newInstance(SPUtil.get("live_id", ""),
                Tool.isCreate(),
                mActivity.roomInfo.value?.week_live_ranking_status.checkInt())
            .setCallBack {  }
            .show(mActivity.supportFragmentManager, "dialog")
    }

    /**
     * Shows the notice and hides it 8 s after this call.
     */
    override fun setNotice(notice: String) {
        mBinding?.tvBanner?.visible()
        mBinding?.tvBanner?.text = notice
        UIKit.postDelayed({ mBinding?.tvBanner?.gone() }, 8000)
    }

    /**
     * Parses the notice and loops over its gifts. Class 97 goes to the top strip, red for gift
     * type 99. Classes 88 and 89 go to the lower strip with the image, red for 89. Classes 86 and
     * 87 show desc on top in red. Other classes, or a failed parse, show nothing.
     */
    override fun setNotice4(notice: String) {
        GsonUtil.json2Obj(notice, MsgStrData::class.java)?.let {
            for (gift in it.gift_list) {
                if (it.class_type == 97) {
                    horizontalTextViewsTop?.play(
                        DMDataModel(
                            it.content,
                            if (gift.type == 99) "#FFFF0004" else "#FFFFFFFF",
                            "${gift.gift_name}*${gift.gift_num}",
                            "",
                            it.nickname,
                            it.to_nickname,
                        )
                    )
                } else if (it.class_type == 89 || it.class_type == 88) {
                    horizontalTextViews?.play(
                        DMDataModel(
                            it.content,
                            if (it.class_type == 89) "#FFFF0004" else "#FFFFFFFF",
                            "${gift.gift_name}*${gift.gift_num}",
                            gift.gift_image,
                            it.nickname,
                            it.to_nickname,
                        )
                    )
                    // Only class 89 in this room plays the large banner and stores the jump
                    // target.
                    if (it.live_id == SPUtil.get("live_id", "") && it.class_type == 89) {
                        jumpLiveId = it.live_id
                        jumpUserId = it.user_id
                        dpdUtil?.play("${it.nickname} 送出", gift.gift_image, "${gift.gift_name}*${gift.gift_num}")
                    }
                } else if (it.class_type == 86 || it.class_type == 87) {
                    horizontalTextViewsTop?.play(
                        DMDataModel(
                            it.desc,
                            "#FFFF0004",
                            "",
                            "",
                            "",
                            null, null
                        )
                    )
                    // Only class 87 in this room plays the large banner and stores the jump
                    // target.
                    if (it.live_id == SPUtil.get("live_id", "") && it.class_type == 87) {
                        jumpLiveId = it.live_id
                        jumpUserId = it.user_id
                        dpdUtil?.play("${it.nickname} 送出", gift.gift_image, "${gift.gift_name}*${gift.gift_num}")
                    }
                }
            }
        }

    }

    /**
     * Plain white entry on the top strip.
     */
    override fun setNotice5(notice: String) {
        horizontalTextViewsTop?.play(
            DMDataModel(
                notice,
                "#FFFFFFFF",
                "",
                "",
                "",
                ""
            )
        )
    }

    /**
     * Plays for grade id above 5 with live_screen 1 and no stealth. Missing grade info throws at
     * the !! and is swallowed, so such users are skipped.
     */
    override fun setNotice3(user: MsgUser) {
        try {
            if (xpdUtil3 != null && user.user_grade_info?.id!! > 5 && user.live_screen == 1 && user.live_stealth == 0) {
                xpdUtil3?.play(user)
            }
        }catch (e: Exception){

        }

    }

    /**
     * Drops the gift animation view and the rocket view.
     */
    override fun clearPlayViewList() {
        playViewClear()
        playViewRocket?.removeView()
    }

    /**
     * Adds the entry with fixed color FC699D and scale 1.0.
     */
    override fun setDv(header: String, text: String) {
        dvUtils?.addDanmaku(
            text,
            "FC699D",
            1.0F,
            header
        )
    }

    /**
     * Nothing happens without a stored room; only the first packet returned is shown.
     */
    override fun getRed() {
        mActivity.lifecycleScope.launch {
            val id = SPUtil.get("live_id", "")?.toString()
            if (id == null || SPUtil.get("live_id", "") == "" ) {
                return@launch
            }
            val red = async { loadRed() }.await()
            red.data?.firstOrNull()?.let { showRedBag(it, getSysTime() / 1000) }
        }
    }

    /**
     * Passing true only resets the matching panel, without the cancel request.
     */
    override fun hideTimeView() {
        closePp(true)
    }

    /**
     * Builds fsGift with count 1 for the given receiver; num is emitted even when mGift is null.
     */
    override fun setGiftNum(num: Int, mGift: GiftBean?, receiveName: String) {
        if (mGift != null) {
            fsGift = MsgGift(
                mGift.dynamic_gift_file_format.pk(),
                mGift.gift_image_format.pk(),
                mGift.gift_name.pk(),
                mGift.activity_type,
                1,
                mGift.id,
                mGift.price,
                mGift.pc_gift_json_format.pk(),
                mGift.pc_dynamic_gift_file_format.pk(),
                receiveName,
                mGift.tag,
                mGift.source_gift_name.pk(),
                mGift.is_lottery,
            )
        }
        ProcessLifecycleOwner.get().lifecycleScope.launch {
            mActivity.fsNum.emit(num)
        }
    }

    /**
     * Falls back to the default gift from getData, if it has loaded.
     */
    fun setLastGift() {
        lastGiftReset?.let { setLastGift(false, it) }
    }

    /**
     * A null or free gift (price 0 or less) is ignored and the previous one kept. bag and lastGift
     * are stored before the binding check, so the combo can resend even without a binding.
     * Blind-box ids 1 to 3 use local images; otherwise give_type 2 loads the dynamic file.
     */
    override fun setLastGift(isBag: Boolean, gift: MsgGift?) {
        if (gift == null || gift.price <= 0)
            return
        bag = isBag
        lastGift = gift
        val binding = mBinding ?: return
        binding.lastNum.visibility = if (gift.gift_num > 1) View.VISIBLE else View.GONE
        binding.lastNum.text = "${gift.gift_num}"
        if (gift.tag == "盲盒") {
            if (mActivity.isDestroy())
                return
            when (gift.id) {
                1 -> binding.lastIm.loadLocal(R.mipmap.mh1)
                2 -> binding.lastIm.loadLocal(R.mipmap.mh2)
                3 -> binding.lastIm.loadLocal(R.mipmap.mh3)
                else -> {
                    if (gift.give_type == 2) {
                        binding.lastIm.load(20, gift.pc_dynamic_gift_file_format)
                    } else {
                        binding.lastIm.load(20, gift.gift_image_format)
                    }
                }
            }

        } else {
            if (gift.give_type == 2) {
                binding.lastIm.load(20, gift.pc_dynamic_gift_file_format)
            } else {
                binding.lastIm.load(20, gift.gift_image_format)
            }
        }
    }

    override fun setSeat() {
        mBinding?.seatView2?.changeScreen(false,1)
    }

    override fun mix() {
        mBinding?.seatView2?.mixVideo(4)
    }

    override fun hidePk() {
        gonePk(0)
    }

    /**
     * The argument appears only in the log; callers pass 0, 2 or 6.
     */
    private fun gonePk(i: Int) {
        closePkTimer()
        LogCat.i("HorizontalScrollPortraitLiveManager_gonePk " + " i=" + i)
        Tool.pkUserData.pk_mode = 0
        mBinding?.seatView2?.changeScreen(false,2)
        Tool.pkId = ""
        Tool.startUserId = -1
    }

    /**
     * pk_status == 1 时显示PK提醒并进入PK界面
     * pk_status == 3 时显示进度条
     */
    fun setPkState(it: Int, firstChangeState: Boolean = false) {
        mActivity.pkState.value = it
        LogCat.i("setPkState_fun" + "  " + it + "  pkOtherUser: ${GsonUtil.obj2Json(Tool.pkUserData)}")
        if (Tool.isCreate) {
            setPkBtnStatus(it)
        } else {
            mActivity.resumePlay()
        }
        mBinding?.apply {
            seatView2.setView()
            when (it) {
                0 -> {
                    seatView2.setPkType(mActivity.pkType.value)
                    seatView2.mixVideo(5)
                    val data = Tool.pkUserData.live_data
                    // An empty seat list falls back to the room info's progress.
                    if (data?.list?.size == 0) {
                        val roomInfo = mActivity.roomInfo.value
                        roomInfo?.let {
                            seatView2.upProgress(it)
                        }
                    } else {
                        seatView2.upProgress()
                    }
                    if (!Tool.isCreate) seatView2.visible()
                }
                1 -> {
                    showPkRemindDialog()
                    setPkUiState(this)
                    if (!Tool.isCreate) seatView2.visible()
                }
                2 -> {
                    if (!Tool.isCreate) seatView2.invisible()
                }
                3 -> {
                    setPkUiState(this)
                    // The creator's first change to 3 polls the result instead of showing the
                    // seat.
                    if (Tool.isCreate && firstChangeState) {
                        getPkResult()
                    } else {
                        seatView2.visible()
                    }
                }
                -1 -> {
                    if (!(viewModel?.isShowPkTipDialogs() ?: false)) {
                        Tool.resetPkUserData(-1)
                    }
                    seatView2.resetProgressLayoutStatus()
                    if (!Tool.isCreate) {
                        seatView2.invisible()
                    } else {
                        availableMap.clear()
                    }
                }
            }
        }
        handler?.postDelayed({
            this.setCpHeader()
        }, 1000)
    }

    /**
     * Polls every 3 s until pk_end_status is 1 or 2, then applies this room's win_status through
     * upPkProgress. Status 3 or a failed request polls again; other statuses stop. It runs in the
     * process scope, and an empty pkId ends it.
     */
    private fun getPkResult() {
        ProcessLifecycleOwner.get().lifecycleScope.launch {
            if (Tool.pkId.isEmpty()) return@launch
            val await =
                async { loadPkResult() }.await()
            if (await.code == 1 && await.data != null) {
                val pkStatus = await.data?.pk_end_status
                if (pkStatus == 1 || pkStatus == 2) {

                    await.data?.pk_data?.let { it ->
                        it.forEach {

                            if (it.live_id.toString() == SPUtil.get("live_id", "").pk())
                                upPkProgress(it.win_status)
                        }

                    }
                } else if (pkStatus == 3) {
                    delay(3000)
                    getPkResult()
                }
            } else {
                delay(3000)
                getPkResult()
            }

        }
    }

    /**
     * Applies the PK type, starts the seat timer, updates progress from room info when present and
     * shows the progress bar.
     */
    private fun setPkUiState(binding: LayoutLivePortraitViewBinding) {
        binding.seatView2.setPkType(mActivity.pkType.value)
        binding.seatView2.showPkTime(this)
        val roomInfo = mActivity.roomInfo.value
        roomInfo?.let {
            binding.seatView2.upProgress(it)
        }
        binding.seatView2.setProgressVisible()
    }

    /**
     * Stores the new team list in room info, when present, before updating the seat.
     */
    override fun upSeek(list: List<PkTeam>) {
        mActivity.roomInfo.value?.live_pk_info?.pk_team_list = list
        mBinding?.seatView2?.upSeek(list)
    }

    /**
     * Fills slot position with the first friend picked. A pick whose user id is already in the
     * list with come true toasts and stops. A position at or beyond the list size sends nothing; a
     * negative one sends without changing a slot.
     */
    fun addPKUser(position: Int) {
        Tool.pkUserData.live_data?.list?.let { list ->
            mActivity.showFriendListDialog(1, list) { users ->
                //已在PK列表中的主播不再重复添加
                var added = false
                Tool.pkUserData.live_data?.list?.forEach { user ->
                    if (users[0].userId == user.userId && user.come) {
                        added = true
                    }
                }
                if (added) {
                    mActivity.toast("\u5df2\u6dfb\u52a0\u8be5\u4e3b\u64ad")
                    return@showFriendListDialog
                }
                if (list.size > position) {
                    if (position >= 0) {
                        try {
                            val user = list[position]
                            user.userId = users[0].userId
                            user.name = users[0].name
                            user.header = users[0].header
                            user.strRoomId = users[0].strRoomId
                        } catch (e: Exception) {
                        }
                    }
                    LogCat.i("PK_MODE  12  " + GsonUtil.obj2Json(Tool.pkUserData))
                    sendPkMsg(
                        1,
                        PkMessageBean(
                            Tool.pkTime,
                            mActivity.pkType.value.checkInt(),
                            Tool.pkUserData.pk_mode.checkInt(),
                            Tool.pkNum,
                            SPUtil.get("live_id", ""),
                            users[0].userId,
                            list
                        ),
                        null,
                        null,
                        users[0].userId.toString()
                    ) { }
                }
            }
        }
    }

    /**
     * Both parameters are ignored; the seat always switches with (true, 3).
     */
    override fun changeScreen(isLand: Boolean, isNull: Boolean) {
        mActivity.runOnUiThread {
            mBinding?.seatView2?.changeScreen(true, 3)
        }
    }

    /**
     * The backpack refresh is requested on every call; the dialog opens only when isNoYoung() is
     * true and room info is loaded.
     */
    private fun toGift(
        roomId: String = SPUtil.get("live_id", ""),
        userId: Int = mActivity.roomInfo.value?.user_id.checkInt(),
        nickname: String = mActivity.roomInfo.value?.anchor?.nickname.pk()
    ) {
        MApplication.userInfoModel.getBagGift(1)
        if (MUtils.isNoYoung() && SPUtil.get("live_id", "") != null && mActivity.roomInfo.value != null) {
            showGiftDialog(roomId, userId.toString(), nickname)
        } else {
            mActivity.toast("\u5f53\u524d\u4e3a\u9752\u5c11\u5e74\u6a21\u5f0f\uff0c\u8bf7\u89e3\u9664\u9752\u5c11\u5e74\u6a21\u5f0f\u540e\u64cd\u4f5c")
        }
    }

    private fun toTalk() {
        mActivity.runOnUiThread {
            mActivity.showMessageDialog()
        }
    }

    /**
     * Shows the gif once when the unpacked resources contain it.
     */
    override fun loadRealLove() {
        mActivity.runOnUiThread {
            mBinding?.gifView?.visible()
            MApplication.get().unzipDir?.let { dir ->
                findFileResource(dir, "open_real.gif")?.let { file ->
                    mBinding?.gifView?.let { gifView ->
                        gifView.loadLocalGiftJustOne(file, mBinding?.gifView!!) { }
                    }
                }
            }
        }
    }

    /**
     * Ids of 0 or less are ignored. Action 4 from the profile moves to that user's room.
     */
    override fun toInfo(userId: Int, live_stealth: Int, isBoss: Boolean) {
        LogCat.d("HorizontalScrollPortraitLiveManager_toInfo  $userId")
        if (userId <= 0) return
        viewModel?.showUser(
            mActivity,
            userId.toString(),
            null,
            SPUtil.get("live_id", ""),
            isBoss,
            live_stealth
        ) { i, liveId ->
            if (i == 4) {
                jump2UserLiveRoom(userId, liveId)
            }
        }
    }

    /**
     * Finishes this activity without a transition, then enters the other room.
     */
    internal fun jump2UserLiveRoom(userId: Int, liveId: String) {
        mActivity.finish()
        mActivity.overridePendingTransition(0, 0)
        MUtils.run { mActivity.enterRoomIn(userId, liveId, false) { } }
    }

    /**
     * States 0 and 2 leave through toOutPk; 1 refuses with a toast. Any other state checks the
     * mode: modes 1, 5, 6, 7, 8, 10, 11 end with postOverPkApi(0) when pkSort is 0 or 1, else
     * toast; other modes go to closePkStatusMethod.
     */
    fun overPk() {
        LogCat.i("OutPk_0 ${mActivity.pkState.value} ${Tool.pkUserData.pk_mode}")
        if (mActivity.pkState.value == 0 || mActivity.pkState.value == 2) {
            viewModel?.toOutPk(UserManager.get()?.id == Tool.startUserId)
        } else if (mActivity.pkState.value == 1) {
            mActivity.toast("\u6b63\u5728PK\u4e2d\uff0c\u65e0\u6cd5\u7ed3\u675fPK")
        } else {
            when (Tool.pkUserData.pk_mode) {
                1, 5, 6, 7, 8, 10, 11 -> {
                    if (Tool.pkSort != 0 && Tool.pkSort != 1) {
                        mActivity.toast("\u60a8\u6b63\u5728PK\u4e2d\u63a5\u53d7\u60e9\u7f5a\uff0c\u65e0\u6cd5\u7ed3\u675fPK")
                    } else {
                        mActivity.mRoomInfoViewModel.postOverPkApi(0)
                    }
                }

                else -> closePkStatusMethod()
            }
        }
        MApplication.imMsgModel.getUnRead()
    }

    /**
     * pkSort 0 or 1 posts 2. Otherwise a toast is shown, and when tvTime reads R.string._00_00 it
     * also posts 1; for viewers tvTime is null, so that post never runs.
     */
    fun closePkStatusMethod() {
        if (Tool.pkSort != 0 && Tool.pkSort != 1) {
            mActivity.toast("\u60a8\u6b63\u5728PK\u4e2d\u63a5\u53d7\u60e9\u7f5a\uff0c\u65e0\u6cd5\u7ed3\u675fPK")
            if (tvTime?.text.toString() == mActivity.getString(R.string._00_00)) {
                mActivity.mRoomInfoViewModel.postOverPkApi(1)
            } else {
                mActivity.toast("\u60a8\u6b63\u5728PK\u4e2d\u63a5\u53d7\u60e9\u7f5a\uff0c\u65e0\u6cd5\u7ed3\u675fPK")
            }
        } else {
            mActivity.mRoomInfoViewModel.postOverPkApi(2)
        }
    }

    /**
     * Shows progress and cancels matching. The anchor closes the room, shows the end view or
     * finishes, sends a type 23 message and closes TRTC. A viewer exits, closes TRTC and then
     * either leaves (isZd) or stays on the closed cover.
     */
    fun outRoom(isBoss: Boolean = false, isZd: Boolean = false) {
        LogCat.i("HorizontalScrollPortraitLiveManager_outRoom \n isBoss=$isBoss  isZd=$isZd")
        mActivity.getProgress()
        if (llPk?.visibility == View.VISIBLE) {
            closePp()
        }
        if (isBoss) {
            MApplication.userInfoModel.closeRoomApi(SPUtil.get("live_id", "")) { bean ->
                if (bean != null) {
                    roomEndView = mBinding?.endLiveView?.inflate() as RoomAnchorEndView
                    roomEndView?.setData(bean)
                } else {
                    mActivity.finish()
                }
            }
            Member.getMe(SPUtil.get("live_id", "")) { bean ->
                if (bean != null) {
                    sendGroupMsg(
                        GsonUtil.obj2Json(MsgBean("", null, 23, bean.getMsgUser())),
                        18,
                        SPUtil.get("live_id", "")
                    ) {
                        viewModel?.setMsg(it)
                    }
                }
            }
            MUtils.closeTrtc(true)
        } else {
            if (SPUtil.get("live_id", "") != null && mActivity.roomInfo.value != null) {
                MApplication.userInfoModel.exitRoom(SPUtil.get("live_id", ""))
            }
            try {
                MUtils.closeTrtc(true)
                mActivity.runOnUiThread {
                    if (isZd) {
                        exitRoom()
                    } else {
                        scDiaLog?.dismiss()
                        gonePk(2)
                        hindProgress()
                        setLiveCloseCover(mActivity.roomInfo.value?.cover_image_format)
                    }
                }
            } catch (e: Exception) {
                exitRoom()
            }
        }
        hindProgress()
    }

    /**
     * Pauses video and shows the closed layer; a null cover hides the image.
     */
    private fun setLiveCloseCover(imgStr: String?) {
        LogCat.i("HorizontalScrollPortraitLiveManager_setLiveCloseCover  $imgStr")
        mBinding?.noLive?.visible()
        mActivity.pauseVideo()
        //有封面就显示封面，否则隐藏
        imgStr?.let {
            mBinding?.imNoLive?.load(20, it)
            mBinding?.imNoLive?.visible()
        } ?: mBinding?.imNoLive?.gone()
    }

    /**
     * Quits the IM group only when room info is loaded, then finishes.
     */
    private fun exitRoom() {
        if (mActivity.roomInfo.value != null) {
            V2TIMManager.getInstance().quitGroup(SPUtil.get("live_id", ""), null)
        }
        hindProgress()
        mActivity.finish()
    }

    /**
     * Without isSuccess it cancels matching on the server, then resets the panel and timer, clears
     * PK data and sets -1 whatever the result; type 1, from the match timeout, also toasts. With
     * isSuccess only the panel resets.
     */
    private fun closePp(isSuccess: Boolean = false, type: Int = 0) {
        if (!isSuccess) {
            mActivity
                .lifecycleScope
                .launch {
                    val deferred = async {
                       closePpRequest()
                    }
                    val int = deferred.await()
                    val exists = int.takeIf { it == 1 }
                    resetLlPk()
                    timerPw?.stop(0)
                    Tool.resetPkUserData()
                    setPkState(-1)
                    if (type == 1) {
                        toast("未匹配到PK")
                    }
                }
        } else {
            resetLlPk()
        }
    }

    /**
     * Switches to Main so the panel can be reset from any caller.
     */
    private fun resetLlPk() {
        mActivity
            .lifecycleScope
            .launch {
                withContext(Dispatchers.Main) {
                    resetLlPkAsync()
                }
            }
    }

    // 匹配面板复位: the countdown stops and the panel hides, as when the match times out.
    private fun resetLlPkAsync() {
        timerPw?.stop(0)
        tvTime?.text = mActivity.getString(R.string.pk_01_00)
        llPk?.gone()
    }

    /**
     * The countdown runs 60000 ms. When it ends the panel hides and closePp(false, 1) cancels
     * matching with the timeout toast.
     */
    private fun setPkMatching(type: Int) {
        timerPw = CountdownTimer(60000L, onTick = {
            tvTime?.text = "正在匹配PK...$it"
        }, onFinish = {
            tvTime?.text = mActivity.getString(R.string.pk_01_00)
            llPk?.gone()
            closePp(false, 1)
        })
        timerPw?.start(1)
        llPk?.visible()
    }

    /**
     * Checks run in order: an active match asks to stop it first, the anchor in a PK asks to end
     * it, and everyone else gets the leave dialog.
     */
    private fun toTurnItOff() {
        if (llPk?.visibility == View.VISIBLE) {
            mActivity.showTipDialog("退出当前匹配？") {
                closePp()
            }
            return
        }
        if (mActivity.roomInfo.value?.user_id == UserManager.get()?.id) {
            if (mActivity.pkState.value != -1) {
                val pkId = Tool.getPkId()
                LogCat.i("HorizontalScrollPortraitLiveManager_toTurnItOff pkId=$pkId \n pkOtherUser=${GsonUtil.obj2Json(Tool.getPkUserData().live_data?.list)}")
                mActivity.showTipDialog("退出当前PK？") {
                   overPk()
                }
            } else {
                outRoomDialog()
            }
        } else {
            outRoomDialog()
        }
    }

    /**
     * 退出直播
     */
    private fun outRoomDialog() {
        // Nothing happens while room info or its anchor is missing.
        val anchor = mActivity.roomInfo.value?.anchor
        anchor?.run {
            if (id == UserManager.get()?.id) {
                mActivity.outLiveDialog2 {
                    mActivity
                        .lifecycleScope
                        .launch {
                            //关播
                            closeLiveAsync()
                        }
                }
            } else {
                // The second argument offers following only while the follow button is visible.
                mActivity.outLiveDialog(this.avatar_format.pk(), mBinding?.follow?.visibility == View.VISIBLE) { type ->
                    mActivity
                        .lifecycleScope.launch {
                            outRoomAsync(type, this@run)
                        }
                }
            }
        }
    }

    //关播: the anchor closes the room (outRoom as the room's owner).
    private fun closeLiveAsync() {
        outRoom(isBoss = true)
    }

    /**
     * The viewer's answer to the leave dialog: 1 follows the anchor before leaving, 0 just leaves.
     */
    private suspend fun CoroutineScope.outRoomAsync(type: Int, anchor: Anchor) {
        if (type == 1) {
            followApi(anchor.id)
        }
        outRoom(isZd = true)
    }

    /**
     * Checks in order: the end view finishes, a visible beauty panel only closes, otherwise the
     * leave flow starts.
     */
    override fun onBackPressed() {
        if (roomEndView != null) {
            MUtils.closeTrtc(true)
            mActivity.finish()
        } else if (faceUnityRoot?.visibility == View.VISIBLE) {
            faceUnityRoot?.gone()
            savaFaceBeautyData()
        } else {
            toTurnItOff()
        }
    }

    /**
     * The visibility argument is ignored; the list scrolls to its last message, and an empty list
     * gives index -1.
     */
    override fun setTopBottomViewVisibility(visibility: Boolean) {
        try {
            mBinding?.msgList?.let {
                it.scrollToPosition(it.bindingAdapter?.models?.size.checkInt() - 1)
            }
        } catch (e: Exception) {
            LogCat.e("setTopBottomViewVisibility ${e.message}}")
        }
    }

    /**
     * 视频状态改变
     * 在本地缓存每个用户的状态，状态未变化时不重复处理
     */
    override fun onUserVideoAvailable(userId: String?, available: Boolean) {
        // Viewers return at once. The first report for a user is only recorded; a change such as
        // true then false remixes with 6 in states 0, 1 or 3, and a repeated value is ignored.
        LogCat.i("onUserVideoAvailable $userId $available")
        if (userId == null || !Tool.isCreate()) return
        // 如果本地缓存中不存在，则设置为当前值
        if (!availableMap.containsKey(userId)){
            // 首次初始化
            availableMap[userId] = available
            return
        }
        // 如果当前值与缓存值相同，则不执行以下代码
        if (availableMap[userId] == available){
            return
        }
        // 更新缓存值
        availableMap[userId] = available
        if (mActivity.pkState.value == 0 || mActivity.pkState.value == 1 || mActivity.pkState.value == 3) {
            mBinding?.seatView2?.mixVideo(6)
        }
    }

    /**
     * Codes: 12 user list, 10 and 11 the find screen, 3 gifts, 4 chat input, 5 anchor profile, 8
     * private chat with the anchor.
     */
    internal fun onAct(type: Int) {
        when (type) {
            12 -> {
                toUserList()
            }

            10, 11 -> {
                mActivity.start(FindListActivity::class.java)
            }

            3 -> {
                toGift()
            }

            4 -> {
                clickSend(mActivity)
            }

            5 -> {
                toInfo(mActivity.roomInfo.value?.anchor?.id.checkInt(), 0, true)
            }

            8 -> {
                mActivity.start(ChatActivity::class.java) {
                    putExtra("USER_ID", mActivity.roomInfo.value?.anchor?.id.toString().pk())
                }
            }
        }
    }

    /**
     * The header shows only when valentine status is 1 and the state is -1 or 2. The left avatar
     * comes from the first CP member and the right from its partner; each is set only when it has
     * a frame or avatar.
     */
    override fun setCpHeader() {
        val root = mBinding ?: return
        if (mActivity.roomInfo.value?.activity_valentine_status == 1 && (mActivity.pkState.value == -1 || mActivity.pkState.value == 2)) {
            LogCat.i("setCpHeader true    ${mActivity.roomInfo.value?.activity_valentine_status}   ${mActivity.roomInfo.value?.activity_valentine_status}")
            root.run {
               cpHeader.visible()
               cpLeft.visible()
            }
            mActivity.lifecycleScope.launch {
               val member = mActivity.roomInfo.value?.activity_first_cp_state_member
               if (member?.avatar_frame != null || !TextUtils.isEmpty(member?.avatar)) {
                   root.cpLeft.setImage(member?.avatar_format, imgFrame = if (member?.avatar_frame.isNullOrEmpty()) "" else member?.avatar_frame_format)
               }

               val otherMember = member?.other_member_info
               if (otherMember?.avatar_frame != null || !TextUtils.isEmpty(otherMember?.avatar)) {
                   root.cpRight.setImage(otherMember?.avatar_format, "")
                   root.cpRight.visible()
               }
            }
        }else{
            LogCat.i("setCpHeader false  ${mActivity.roomInfo.value?.activity_valentine_status}   ${mActivity.roomInfo.value?.activity_valentine_status}")
            root.cpHeader.invisible()
            root.cpLeft.invisible()
            root.cpRight.invisible()
        }
    }

    private fun setRoomBg(isRemove: Boolean) {

    }

    override fun onConfigurationChanged(newConfig: Configuration) {
    }

    override fun setNotice2(notice: String) {
    }

    override fun showPwView(roomId: String) {
        toPWView(roomId)
    }

    /**
     * Each call builds a new input dialog pre-filled with info.
     */
    private fun clickSend(act: AppCompatActivity, info: String = "") {
        inputBarDialog = InputBarDialog(act, info, 0, ClickSendListener(act, this, info)
        ).apply { show() }
    }

    override fun showGift(roomId: String, userId: String, nickname: String) {
        showGiftDialog(roomId, userId, nickname)
    }

    /**
     * In state -1 or 2 the header image is set and the right avatar loaded; otherwise all three CP
     * views hide.
     */
    override fun setCpHeaderImg(data: CpHeaderImUserBean) {
        mBinding?.run {
            val header = mActivity.roomInfo.value?.activity_valentine_status
            val status = mActivity.roomInfo.value?.activity_valentine_status
            LogCat.i("setCpHeaderImg  $header   $status")
            if(mActivity.pkState.value == -1 || mActivity.pkState.value == 2) {
                mBinding?.cpHeader?.setImageResource(R.mipmap.icon_cp_header)
                cpRight.visible()
                Glide.with(mActivity).load(data.avatar_format).into(cpRight)
            }  else {
                cpHeader.invisible()
                cpLeft.invisible()
                cpRight.invisible()
            }
        }
    }

    /**
     * Server avatars come first, then Member's, deduplicated and cut to three, padded with empty
     * ones. Server a,b and members b,c give a,b,c; a alone gives a plus two blanks.
     */
    override fun setRvLiveMember(it: String)  {
        val rvLiveMember: RvLiveMember = GsonUtil.json2Obj(it, RvLiveMember::class.java)
        val urls = mutableListOf<String>()
        rvLiveMember.list?.forEach { item -> urls.add(item.avatar_format.pk()) }
        Member.getMembers().forEach { bean -> urls.add(bean.avatar_format.pk()) }
        val avatarList = urls.distinct().take(3).map { url -> RankingFire(url) }.toMutableList()

        if (avatarList.size < 3) {
            val remaining = 3 - avatarList.size
            avatarList.addAll(List(remaining) { RankingFire("") })
        }
        mBinding?.rvLiveMember?.bindingAdapter?.models = avatarList
        mBinding?.rvLiveMember?.visible()
    }

    override fun setNotice1(notice: String, liveId: String) {
    }

    /**
     * Opens only after getData has set giftList. Type 1 opens recharge; other results update the
     * last gift only when the receiver is the anchor. Keyword messages become a type 42 message in
     * the same room, other text a type 10 system message, and empty text a type 42 message except
     * for blind boxes.
     */
    private fun showGiftDialog(
        roomId: String,
        userId: String,
        userName: String,
    ) {
        val giftList2 = giftList.value
        if (giftList2 != null) {
            GiftDialog.newInstance(roomId, userId, userName, giftList2)
                .setCallBack { type, isBag, bean2, msg ->
                    if (type == 1) {
                        mActivity.startActivity(Intent(mActivity, GoldRechargeActivity::class.java))
                    } else {
                        bean2?.let {
                            val avatar = it.gift
                            if (userId == mActivity.roomInfo.value?.user_id.toString()) {
                                setLastGift(isBag, avatar)
                            }
                        }
                        if (msg.isNotEmpty()) {
                            if (msg.contains("收获") || msg.contains("好运星")) {
                                if (SPUtil.get("live_id", "") == roomId) {
                                    Member.getMe(roomId) {
                                        it?.let { me ->
                                            LogCat.i("setMsg --> viewModel?.setMsg 1")
                                            viewModel?.setMsg(
                                                MsgBean(
                                                    msg,
                                                    bean2?.gift,
                                                    42,
                                                    me.getMsgUser()
                                                ), false
                                            )
                                        }
                                    }
                                }
                            } else {
                                UserManager.get()?.let {
                                    sendSysMsg(
                                        10,
                                        it,
                                        msg
                                    ) { sysMsg ->
                                        viewModel?.setMsg(sysMsg)
                                    }
                                }
                            }
                        } else {
                            if (SPUtil.get("live_id", "") == roomId) {
                                Member.getMe(roomId) {
                                    it?.let { me ->
                                        if (bean2?.gift?.tag.pk() != "盲盒") {
                                            LogCat.i("setMsg --> viewModel?.setMsg")
                                            viewModel?.setMsg(MsgBean("", bean2?.gift, 42, me.getMsgUser()), false)
                                        }
                                    }
                                }
                            }
                        }

                    }
                }
                .setCallBackResetGift {
                    lastGiftReset?.let {
                        setLastGift(false, it)
                    }
                }
                .show(mActivity.supportFragmentManager, "dialog")
        }
    }

    /**
     * Loads gift tabs; a code 1 response replaces giftList. The first paid gift of the first tab
     * becomes the default, and a backpack tab is appended only when such a gift exists.
     */
    private fun getData() {
        mActivity.lifecycleScope.launch {
            val localGiftList = async {
                loadGiftList()
            }
            val gs = localGiftList.await()
            val giftL = if (gs.code == 1) gs else null
            giftL?.apply {
                giftList.value = this.data
                giftList.value?.let { list ->
                    // First paid gift of the first tab becomes the default gift
                    val giftBean = if (list.isNotEmpty()) {
                        list[0].gift_list.firstOrNull {
                            it.price > 0
                        }
                    } else {
                        null
                    }

                    giftBean?.apply {
                        val msgGift = MsgGift(
                            dynamic_gift_file_format.pk(),
                            gift_image_format.pk(),
                            gift_name.pk(),
                            activity_type,
                            1,
                            id,
                            price,
                            pc_gift_json_format.pk(),
                            pc_dynamic_gift_file_format.pk(),
                            mActivity.roomInfo.value?.anchor?.nickname.pk(),
                            tag,
                            source_gift_name.pk(),
                            is_lottery
                        )
                        lastGiftReset = msgGift
                        setLastGift(false, msgGift)
                        list.add(
                            GiftListBean(
                                ArrayList(),
                                0,
                                "",
                                mActivity.getString(R.string._bag)
                            )
                        )
                    }
                    MApplication.userInfoModel.getBagGift(1)
                }
            }
        }

    }

    /**
     * Type 1 opens the native exchange, type 2 a web dialog with the token appended to h5; other
     * types or missing info show a toast.
     */
    private fun HorizontalScrollPortraitLiveManager.giftExchangeDialog() {
        val bean = UserManager.get()
        bean?.divide_gift_info?.let {
            if (it.type == 1) {
                giftExchangeDialog(mActivity, "礼物兑换") {
                }
            } else if (it.type == 2) {
                val url = it.h5 + UserManager.get()?.token
                val dialog = WebDialogAll.newInstance(
                    url,
                    it.width,
                    it.height,
                    "",
                    0
                )
                dialog.show(mActivity.supportFragmentManager, "giftExchangeDialog")
            } else {
                toast("未开放功能")
            }
        } ?: toast("未开放功能")
    }

    override fun onPause() {
    }

    override fun onResume() {
    }

}
