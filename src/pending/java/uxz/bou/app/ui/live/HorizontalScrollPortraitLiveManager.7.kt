package uxz.bou.app.ui.live

import android.content.Context
import android.os.Handler
import com.drake.logcat.LogCat
import com.google.gson.Gson
import com.pelsafen.ext.ActivityManager
import com.pelsafen.extension.invisible
import com.pelsafen.extension.onClick
import com.pelsafen.extension.visible
import com.pelsafen.utils.SPUtil
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.lifecycle.lifecycleScope
import uxz.bou.app.MApplication
import uxz.bou.app.api.MsgBean
import uxz.bou.app.api.MsgGift
import uxz.bou.app.api.RoomInfoBean
import uxz.bou.app.api.RoomMsgBean
import uxz.bou.app.api.RoomPkBean
import uxz.bou.app.api.findFileResource
import uxz.bou.app.databinding.LayoutLivePortraitViewBinding
import uxz.bou.app.utils.MUtils
import uxz.bou.app.utils.Member
import uxz.bou.app.utils.Tool
import uxz.bou.app.utils.setIvComboNum

class HorizontalScrollPortraitLiveManager(val mActivity: RoomActivity, private val handlerCombo: Handler) :
    LiveHandler {
    private var mBinding: LayoutLivePortraitViewBinding? = null
    private var viewModel: RoomViewModel? = null
    var handler: Handler? = null
    private var lastGift: MsgGift? = null
    private var bag: Boolean = false
    private var hitNumber = 0
    private var giftNumber = 0
    private var joinRoomJod: Job? = null
    private var svgaDrawableClick: SVGADrawable? = null
    private var svgaDrawable: SVGADrawable? = null
    private var isLoading: Boolean = false

    private fun hintHitView() {
        mBinding?.apply { includeCombo?.apply { ivCombo.invisible();svgaBgClick.invisible();ivComboHit.invisible();ivComboNum.invisible();ivComboNum2.invisible();ivComboNum3.invisible();hitNumber = 0 } }
    }

    private fun hintHitClickView() {
        mBinding?.apply { includeCombo?.apply { ivCombo.invisible();svgaBgClick.invisible() } }
    }

    private fun showHitView(toInt: Int) {
        // A different gift number restarts the combo count at 1. The same number keeps the count
        // that ivComboClick has already advanced.
        if (giftNumber != toInt) {
            giftNumber = toInt
            hitNumber = 1
        }
        // This clears every pending message on handlerCombo, so each hit pushes the 3 s auto-hide
        // back. The combo view hides 3 s after the last hit.
        handlerCombo.removeCallbacksAndMessages(null)
        handlerCombo.postDelayed({ hintHitView() }, 3 * 1000L)
        mBinding?.apply {
            includeCombo?.apply {
                // Clearing isLoading here re-enables ivComboClick once a send has been confirmed.
                ivCombo.visible();svgaBgClick.visible();isLoading = false;ivComboHit.visible();ivComboNum.visible();setIvComboNum(hitNumber, ivComboNum, ivComboNum2, ivComboNum3, ivComboHitNum);ivCombo.onClick(50) {
                    ivComboClick()
                }
            }
        }
    }

    private fun ivComboClick() {
        // Clicks are dropped while a send is in flight. Either the showHitView callback or the
        // failure branch below clears the flag.
        if (isLoading) {
            return
        }
        isLoading = true
        mBinding?.apply {
            includeCombo?.apply {
                if (svgaDrawableClick != null) {
                    playSvgaClick()
                } else {
                    // The click animation is loaded once and cached in svgaDrawableClick. Later
                    // clicks replay the cached drawable.
                    MUtils.loadSvg(ActivityManager.getInstance().topActivity as Context, "combo_anim.svga") {
                        it?.let {
                            svgaDrawableClick = it;
                            svgaBgClick.setImageDrawable(svgaDrawableClick);
                            // A single loop means each click plays the animation exactly once.
                            // onFinished then stops it.
                            svgaBgClick.loops = 1;
                            playSvgaClick()
                        }
                    }
                }
                // The count is raised before the send result arrives. A failed send resets it to
                // 0.
                hitNumber++
                lastGift?.let {
                    sendLastGift(bag, lastGift!!) { isGift, hit ->
                        if (isGift) showHitView(hit) else {
                            isLoading = false
                            hitNumber = 0
                        }
                    }
                }
                // After hintHitView resets the count to 0, the next click brings it to 1 and skips
                // the flower and second click animations. Later clicks play them.
                if (hitNumber != 1) {
                    if (svgaDrawable != null) {
                        playSvga()
                    } else {
                        // The flowers animation is read from the unzipped resource directory. If
                        // that directory or the file is absent, nothing plays.
                        MApplication.get().unzipDir?.let {
                            it.findFileResource("scatter_flowers.svga")?.let {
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

    fun setRoomPkBean(ow: RoomPkBean) {
        viewModel?.apply {
            Gson().fromJson(ow.s, MsgBean::class.java).apply {
                setPkMsg(this)
            }
        }
    }

    fun setMsg(ow: RoomMsgBean) {
        // Only messages for the room stored under "live_id", or with room id "-1", are handled. A
        // message that fails to parse is logged and dropped.
        if (ow.roomId == SPUtil.get("live_id", "") || ow.roomId == "-1") {
            try {
                val bean = Gson().fromJson(ow.s, MsgBean::class.java)
                viewModel?.setMsg(bean!!)
            } catch (e: Exception) {
                LogCat.i("messageFlowBus监听解析失败:  " + e.message)
            }
        }
    }

    private fun upPkProgress(pkStatus: Int) {
        // The status is saved as a string before the server update, then the room data is
        // reloaded.
        SPUtil.set("win_status", pkStatus.toString())
        showCancelPk()
        viewModel?.sendUpPk(pkStatus)
        getInitData()
    }

    fun setRoomUi(it: RoomInfoBean) {
        mActivity.lifecycleScope.launch {
            joinRoomJod = launch {
                joinRoomUi(it, this@HorizontalScrollPortraitLiveManager)
            };
            joinRoomJod?.start()
        }
    }

    suspend fun firstJoinRoom() {
        LogCat.i("HorizontalScrollPortraitLiveManager_firstJoinRoom")
        SPUtil.set("is_runway", "1")
        // ViewModel binding and UI setup run on the main thread. getGiftBack and getSc run only
        // after this block returns.
        withContext(Dispatchers.Main) {
            bindViewModel()
            setData2UI()
            MApplication.imMsgModel.checkUserInGroup(SPUtil.get("live_id", ""), true) { isExist, isNeedInit ->
                LogCat.i("HorizontalScrollPortraitLiveManager_setData2UI 2 $isExist $isNeedInit")
                // Joining the group happens only when the user is present and still needs
                // initialising.
                if (isExist && isNeedInit) {
                    viewModel?.userJoinGroup()
                    if (Tool.isCreate()) viewModel?.send33ToGroupMsg() //判断如果是房主
                }
            }
            Tool.setNewInRoom(false)
            // If handler is null, the room member count is never fetched.
            handler?.postDelayed({ Member.getRoomNum(mActivity) { } }, 1000)
        }
        getGiftBack()
        getSc()
    }
}
