package uxz.bou.app.ui.live

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.mutable
import com.drake.logcat.LogCat
import com.faceunity.nama.data.FaceUnityDataFactory
import com.faceunity.nama.ui.FaceUnityView
import com.pelsafen.extension.gone
import com.pelsafen.extension.invisible
import com.pelsafen.extension.loadLocal
import com.pelsafen.extension.onClick
import com.pelsafen.utils.SPUtil
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qgame.animplayer.AnimView

import java.util.ArrayList

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import uxz.bou.app.MApplication
import uxz.bou.app.R
import uxz.bou.app.api.MsgBean
import uxz.bou.app.api.RankingFire
import uxz.bou.app.api.findFileResource
import uxz.bou.app.databinding.LayoutLivePortraitViewBinding
import uxz.bou.app.model.UserManager
import uxz.bou.app.service.LiveHandlerProxy
import uxz.bou.app.utils.AnimDpdUtil
import uxz.bou.app.utils.AnimViewUtil
import uxz.bou.app.utils.AnimXpdUtil3
import uxz.bou.app.utils.DanmakuManager
import uxz.bou.app.utils.MUtils
import uxz.bou.app.utils.Member
import uxz.bou.app.utils.Tool
import uxz.bou.app.widght.NonSwipeableViewPager

/**
 * 横滑竖屏
 *
 */
class HorizontalScrollPortraitLiveManager(
    val mActivity: RoomActivity, // 上下文
    private val handlerCombo: Handler,
) : LiveHandler {
    private var mBinding: LayoutLivePortraitViewBinding? = null
    private var playView: AnimViewUtil? = null
    private var dpdUtil: AnimDpdUtil? = null
    private var xpdUtil3: AnimXpdUtil3? = null
    private var dvUtils: DanmakuManager? = null // 弹幕
    private var tvTime: TextView? = null
    private var viewModel: RoomViewModel? = null
    private var joinRoomJod: Job? = null
    private var playViewRocket: AnimViewUtil? = null
    private var handler: Handler? = null
    private var liveHandler: LiveHandlerProxy? = null
    private var faceUnityRoot: ConstraintLayout? = null

    // 翻页
    private var botPager: NonSwipeableViewPager? = null

    /**
     * Teardown runs in a fixed order, and callBack fires only after the IM group is quit and
     * Member is cleared.
     */
    override fun onRemove(callBack: () -> Unit) {
        LogCat.i("HorizontalScrollPortraitLiveManager_onRemove")
        // Cancel the join first so a pending join cannot refill the views after they are reset
        // below.
        joinRoomJod?.cancel()
        setPkState(-1)
        mBinding?.let {
            it.group.gone()
            it.tvLivePk.text = ""
            it.tvLivePk.invisible()

            // Pad with three empty RankingFire entries so the ranking row keeps three slots after
            // reset.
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
            // handlerCombo is passed in, so this drops every pending callback on it, not only ones
            // posted here.
            handlerCombo.removeCallbacksAndMessages(null)
            hintHitView()
        }
        tvTime?.text = mActivity.getString(R.string.pk_01_00)
        // Drops the delayed getOther and getInitData tasks, so they never run after leaving.
        handler?.removeCallbacksAndMessages(null)
        // Any exception from clearing is swallowed so listener removal and callBack still run.
        try {
            mBinding?.msgList?.mutable?.clear()
        } catch (e: Exception) {
        }
        mActivity.getRoomInfo()
        liveHandler?.removeEventHandler(this)
        Tool.getCloud1().removeListener(liveHandler)
        // Group id comes from the "live_id" preference, with an empty default.
        V2TIMManager.getInstance().quitGroup(SPUtil.get("live_id", ""), null)// 退出IMsdk

        Member.clear()
        callBack()
    }

    /**
     * Emptying playerView lets the gift observer see childCount 0 and build a fresh AnimView next
     * time.
     */
    private fun playViewClear() {
        mBinding?.playerView?.removeAllViews()
        playView?.removeView()
        playView = null
    }

    private fun bindViewModel() {
        viewModel = RoomViewModel(mActivity, this)
        handler = Handler(Looper.getMainLooper())

        // Paging between rooms is off for the creator; onRemove turns it off for everyone.
        botPager?.setEnableScroll(!Tool.isCreate())

        viewModel?.let { model ->
            model.isClose.observe(model.mActivity as LifecycleOwner) {
                // Only viewers leave on close; the room owner stays when isClose is true.
                if (model.mActivity.getRoomInfo().value?.user_id != UserManager.get()?.id && it) {
                    // 关闭关播
                    outRoom(isFinish = false)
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
                // The AnimView is made once on the first gift and reused while playerView has a
                // child.
                if (mBinding?.playerView?.childCount == 0) {
                    val anim = AnimView(model.mActivity)
                    mBinding?.playerView?.addView(anim)
                    playView = AnimViewUtil(model.mActivity as AppCompatActivity, anim) {}
                }
                playView?.play(it!!)
            }
            // 公告
            viewModel?.notice?.observe(model.mActivity as LifecycleOwner) {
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
                    MApplication.get().getUnzipDir()?.let {
                        // The rocket plays only if room_rocket_1.mp4 exists in the unzip dir; a
                        // null dir skips it.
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
            if (Tool.isCreate()) {
                // 开启视频美颜 初始化
                if (Tool.LIVE_STREAMING_PLATFORM == 1 || Tool.LIVE_STREAMING_PLATFORM == 2) {
                    MUtils.enterRoom(
                        UserManager.get()?.id.toString(),
                        mActivity.getRoomInfo().value?.id.toString()
                    )
                    // A ViewStub can be inflated only once, so the root is cached and inflation is
                    // skipped afterwards.
                    if (faceUnityRoot == null) {
                        faceUnityRoot = binding.vsFaceUnityView.inflate() as ConstraintLayout
                        val mFaceUnityView: FaceUnityView =
                            faceUnityRoot!!.findViewById(R.id.fuView)
                        // The factory lives in Tool, so beauty settings carry over between rooms.
                        if (Tool.mFaceUnityDataFactory == null) {
                            Tool.mFaceUnityDataFactory = FaceUnityDataFactory(-1)
                        }
                        mFaceUnityView.bindDataFactory(Tool.mFaceUnityDataFactory)
                        // Tapping the empty area hides the panel and saves the beauty settings.
                        faceUnityRoot!!.findViewById<View>(R.id.viewEmpty).onClick {
                            faceUnityRoot?.gone()
                            savaFaceBeautyData()
                        }
                        faceUnityRoot?.gone()
                    }
                }
                // Creator-only, 5000 ms later; onRemove cancels it if it has not run yet.
                handler?.postDelayed({
                    getOther()
                }, 5000)
            }
        }
    }

    fun getHandler(): Handler? {
        return handler
    }

    /**
     * onRemove clears only the current handler; callbacks already posted on a replaced one stay
     * queued.
     */
    fun setHandler(handler: Handler?) {
        this.handler = handler
    }

    private fun getInitData() {
        // handler is null until bindViewModel, so calling this earlier posts nothing.
        handler?.postDelayed({
            getRed() // 获取红包列表
            getAct()
            toTopView()
            mActivity.lifecycleScope.launch {
            }
        }, 1500)
    }
}
