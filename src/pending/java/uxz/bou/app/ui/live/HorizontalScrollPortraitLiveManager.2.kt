package uxz.bou.app.ui.live

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.MutableLiveData
import androidx.viewpager.widget.ViewPager
import com.drake.logcat.LogCat
import com.drake.tooltip.toast
import com.google.gson.Gson
import com.pelsafen.extension.checkBoolean
import com.pelsafen.extension.getSysTime
import com.pelsafen.extension.gone
import com.pelsafen.extension.invisible
import com.pelsafen.extension.load
import com.pelsafen.extension.pk
import com.pelsafen.extension.visible
import com.pelsafen.utils.SPUtil
import com.opensource.svgaplayer.SVGADrawable
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import per.goweii.layer.dialog.DialogLayer
import uxz.bou.app.MApplication
import uxz.bou.app.api.BannerBean
import uxz.bou.app.api.GradeInfo
import uxz.bou.app.api.MsgBean
import uxz.bou.app.api.MsgGift
import uxz.bou.app.api.otherUserList
import uxz.bou.app.databinding.LayoutLivePortraitViewBinding
import uxz.bou.app.model.UserManager
import uxz.bou.app.service.LiveHandlerProxy
import uxz.bou.app.ui.dialog.WebDialogAll
import uxz.bou.app.ui.dialog.game.GameListDialog
import uxz.bou.app.utils.AnimDpdUtil
import uxz.bou.app.utils.AnimViewUtil
import uxz.bou.app.utils.AnimXpdUtil3
import uxz.bou.app.utils.CountdownTimer
import uxz.bou.app.utils.DanmakuManager
import uxz.bou.app.utils.HorizontalTextViews
import uxz.bou.app.utils.MemberRobot
import uxz.bou.app.utils.setPkConstants
import uxz.bou.app.utils.Tool
import uxz.bou.app.widght.NonSwipeableViewPager
import uxz.bou.app.widght.live.RoomAnchorEndView
import uxz.bou.app.widght.live.talk.InputBarDialog

class HorizontalScrollPortraitLiveManager(val mActivity: RoomActivity)  :LiveHandler {

    internal var mBinding: LayoutLivePortraitViewBinding? = null
    internal var viewModel: RoomViewModel? = null
    private var dpdUtil : AnimDpdUtil?=null//直播礼物和礼物连击动画
    private var xpdUtil3  //点击礼物动画
            : AnimXpdUtil3? = null

    internal var tvTime: TextView? = null

    private var dvUtils: DanmakuManager? = null //弹幕3
    private var scDiaLog: DialogLayer? = null //持续直播或离开直播的弹窗

    private var horizontalTextViews: HorizontalTextViews? = null
    private var horizontalTextViewsTop: HorizontalTextViews? = null
    private var roomEndView:RoomAnchorEndView? = null
    private var giftNumber: Int = 0 //接收消息，第一个id指定后，后面的消息只接收非该id的消息
    private var hitNumber: Int = 0 //数量字段，每次加1
    private var getRobotNum: Int = 0 //再次拉取失败次数
    private var playView: AnimViewUtil? = null //连送豪华礼物view
    private var playViewRocket: AnimViewUtil? = null //连送豪华礼物view
    private var botPager: NonSwipeableViewPager? = null
    private val viewList: ArrayList<View> = arrayListOf()
    private var svgaDrawable: SVGADrawable? = null //点击出现的banner图
    private var faceUnityRoot: ConstraintLayout? = null
    private var jumpUserId = 0//点击礼物出现的房间

    private var lastGift: MsgGift? = null
    private var lastGiftReset: MsgGift? = null
    private var liveHandler: LiveHandlerProxy? = null
    private var joinRoomJod:Job?=null
    private var inputBarDialog : InputBarDialog? = null //底部输入框dialog
    private var gamaDialog : GameListDialog? = null
    private var isLoading: Boolean = false
    private var fsGift: MsgGift? = null
    private var webViewAll: WebDialogAll? = null
    private var handler: Handler? = null
    private var svgaDrawableClick: SVGADrawable? = null //点击出现的banner图
    private var showGiftPkDialog : DialogLayer?=null//送礼物和pk掉的弹框
    private var bag : Boolean = false //连续登录
    private var llPk : LinearLayoutCompat? = null
    private var closePk : ImageView? = null
    private var timerPw: CountdownTimer? = null
    //初始化UI
    init {
        initView()
    }

    private val bannerList = arrayListOf<BannerBean>()      //礼物面板数据
    internal var redId = -1
    private val handlerCombo = Handler(Looper.getMainLooper())
    private var jumpLiveId = ""//点击礼物出现的房间

    override fun rootView(): ViewPager {
        LogCat.i("rootView isNewInRoom: ${Tool.isNewInRoom()}")
        // This throws if initView() has not set botPager.
        return botPager!!
    }


    internal fun setData2UI() {
        mBinding?.let { bean ->
            val roomInfo = (mActivity.roomInfo.value)
            roomInfo?.let { it ->
                val user = UserManager.get()
                // The anchor viewing their own room is always stored as followed.
                if (user != null && it.user_id == user.id) {       //主播本人
                    setIsFollow(true)
                }else{
                    setIsFollow(it.is_follow)
                }

                // An avatar or frame load failure is only logged, so the rest of the header is
                // still filled in.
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
                bean.tvLivePk.text =
                    it.qualifying_info.rank_name + it.qualifying_info.show_tier_num
                bean.tvLivePk.visible()
                bean.tvDiamond.text = it.views.toString().pk()
                bean.follow.text = if (it.is_follow.checkBoolean()) "已关注" else "关注"
                bean.noLive.gone()
                Tool.setLoveName(it.love_name.pk())
                // The closed cover and toast appear only while the activity is alive. Otherwise
                // the live branch below runs and registers the event handler.
                if (it.status != 1 && !mActivity.isDestroyed){
                    setLiveCloseCover(it.cover_image_format)
                    toast("直播已关闭")
                    gonePk(6)
                }else{
                    mBinding?.noLive?.gone()
                    // This registers this manager through a new proxy on Tool.cloud1, so live
                    // events reach the methods of LiveHandler.
                    liveHandler = LiveHandlerProxy().also {
                        it.addEventHandler(this)
                        Tool.cloud1.addListener(it)
                        //设置横竖屏
                        Tool.setLandscapeScreen((mActivity.roomInfo.value)?.is_landscape == 1)
                    }
                    mActivity.roomInfo.value?.let {
                        setPkState(setPkConstants(mActivity, it))
                    }
                }

                mBinding?.group?.visible()
                getInitData()
            }
        }
    }
    private fun setIsFollow(isFollow: Boolean) {
        // roomInfo is read when the coroutine runs, not when this method is called.
        mActivity.lifecycleScope.launch {
            mActivity.roomInfo.value?.let {
                MApplication.userInfoModel.setFollow(it.user_id,isFollow)
            }
        }
    }

    private val availableMap = mutableMapOf<String, Boolean>()

    private val giftList by lazy { MutableLiveData<List<MsgGift>>() }

    //获取机器人假数据
    internal fun getRobotMembers() {
        mActivity.lifecycleScope.launch {
            getOther()
        }
    }


    /**
     * Feeds robot entry messages one at a time. An empty pool is refilled from otherUserList()
     * first; otherwise the first member is announced after a delay and removed, and the method
     * calls itself again. The chain ends once the activity is destroyed.
     */
    private fun getOther(){
        if (mActivity.isDestroyed) return
        if (MemberRobot.members.isEmpty()){
            mActivity.lifecycleScope.launch {
                val bean = otherUserList()
                if (bean.code == 1 && !bean.data.isNullOrEmpty()) {
                   bean.data?.forEach {
                       MemberRobot.setMember(it.user)
                   }
                    getOther()
                }else{
                    // Failed or empty fetches are counted and never reset here, so at most three
                    // fetches are tried in a row before the chain stops.
                    getRobotNum++
                    if (getRobotNum < 3)
                        getOther()
                }
            }
        }else if (MemberRobot.members.isNotEmpty()){
            //20s-60s随机延迟后发送进场消息
            val msgUser = MemberRobot.members[0].msgUser
            // The delay is drawn from 20000 to 60000 ms inclusive, so one robot enters every 20 to
            // 60 seconds.
            val random = (20000L..60000L).random()
            // Nothing is scheduled while handler is null.
            handler?.postDelayed({
                // The grade info is rebuilt from the member's own grade image and grade id, so the
                // entry message carries that member's grade.
                msgUser.user_grade_info = GradeInfo(0, "", "", msgUser.grade_image_format.pk(), "", "", null, msgUser.user_grade_id, 0)
                val msg = MsgBean("", null, 2, msgUser, createTime = getSysTime())

                sendGroupMsg(Gson().toJson(msg), 5, SPUtil.get("live_id", "")) { returnMsg ->
                    viewModel?.setMsg(returnMsg)
                }
                // The member is removed after the message is sent. The next call then takes a new
                // first member, and refetches once the pool is empty.
                MemberRobot.removeMember(msg.user?.id ?: 0)
                getOther()
            }, random)
        }else{
            getOther()
        }
    }

}
