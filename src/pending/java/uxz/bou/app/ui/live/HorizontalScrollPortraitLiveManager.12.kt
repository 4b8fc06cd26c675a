package uxz.bou.app.ui.live

import android.os.Handler
import android.view.View
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.drake.logcat.LogCat
import com.pelsafen.extension.invisible
import com.pelsafen.extension.isDestroy
import com.pelsafen.extension.load
import com.pelsafen.extension.loadLocal
import com.pelsafen.extension.pk
import com.pelsafen.extension.visible
import com.pelsafen.utils.GsonUtil
import com.pelsafen.utils.SPUtil
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import uxz.bou.app.R
import uxz.bou.app.api.GiftBean
import uxz.bou.app.api.MsgGift
import uxz.bou.app.api.PkTeam
import uxz.bou.app.databinding.LayoutLivePortraitViewBinding
import uxz.bou.app.utils.Tool

class HorizontalScrollPortraitLiveManager(val mActivity: RoomActivity) : LiveHandler {
    var mBinding: LayoutLivePortraitViewBinding? = null
    var viewModel: RoomViewModel? = null
    private var bag: Boolean = false
    private var lastGift: MsgGift? = null
    private var lastGiftReset: MsgGift? = null
    private var fsGift: MsgGift? = null

    override fun setGiftNum(num: Int, mGift: GiftBean?, receiveName: String) {
        if (mGift != null) {
            // The count inside MsgGift is fixed at 1. The real count goes through fsNum.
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
        // Emitted on the process scope, even when mGift is null.
        ProcessLifecycleOwner.get().lifecycleScope.launch {
            mActivity.fsNum.emit(num)
        }
    }

    fun setLastGift() {
        // Replays the reset gift as a non-bag gift. Does nothing while it is null.
        lastGiftReset?.let { setLastGift(false, it) }
    }

    override fun setLastGift(isBag: Boolean, gift: MsgGift?) {
        // Gifts that are null or have a non-positive price never replace the last gift.
        if (gift == null || gift.price <= 0)
            return
        // State is saved before the binding check, so it is kept even without a view.
        bag = isBag
        lastGift = gift
        val binding = mBinding ?: return
        // The count badge appears only for more than one gift.
        binding.lastNum.visibility = if (gift.gift_num > 1) View.VISIBLE else View.GONE
        binding.lastNum.text = "${gift.gift_num}"
        if (gift.tag == "盲盒") {
            if (mActivity.isDestroy())
                return
            // Ids 1 to 3 use local images. Other ids load the same way as gifts without this tag.
            when (gift.id) {
                1 -> binding.lastIm.loadLocal(R.mipmap.mh1)
                2 -> binding.lastIm.loadLocal(R.mipmap.mh2)
                3 -> binding.lastIm.loadLocal(R.mipmap.mh3)
                else -> {
                    // give_type 2 shows the dynamic file instead of the static image.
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

    private fun gonePk(i: Int) {
        closePkTimer()
        LogCat.i("HorizontalScrollPortraitLiveManager_gonePk " + " i=" + i)
        // Resets the shared PK fields. An empty pkId also ends getPkResult polling.
        Tool.pkUserData.pk_mode = 0
        mBinding?.seatView2?.changeScreen(false,2)
        Tool.pkId = ""
        Tool.startUserId = -1
    }

    private val availableMap = mutableMapOf<String, Boolean>()

    private var handler: Handler? = null

    /**
     * pk_status == 1 时显示PK提醒并进入PK界面
     * pk_status == 3 时显示进度条
     */
    fun setPkState(it: Int, firstChangeState: Boolean = false) {
        // Stored before any UI work, even when mBinding is null.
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
                    // Only an empty, non-null list takes room info. A null data or list goes to
                    // the no-argument upProgress.
                    if (data?.list?.size == 0) {
                        val s1 = mActivity.roomInfo.value
                        s1?.let {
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
                    // Only the host's first switch into state 3 fetches the result. Later calls
                    // just show the seat view.
                    if (Tool.isCreate && firstChangeState) {
                        getPkResult()
                    } else {
                        seatView2.visible()
                    }
                }
                -1 -> {
                    // The PK user data is kept while a tip dialog is showing.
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
        // Runs only when handler is set, one second after every state change.
        handler?.postDelayed({
            this.setCpHeader()
        }, 1000)
    }

    private fun getPkResult() {
        ProcessLifecycleOwner.get().lifecycleScope.launch {
            // Polling stops here once gonePk clears pkId, so hiding PK ends the retry loop.
            if (Tool.pkId.isEmpty()) return@launch
            val await =
                async { getPkResultRequest() }.await()
            // A failed request or pk_end_status 3 retries after 3 s, each time in a new coroutine.
            // Any other status stops polling.
            if (await.code == 1 && await.data != null) {
                val pkStatus = await.data?.pk_end_status
                if (pkStatus == 1 || pkStatus == 2) {

                    await.data?.pk_data?.let { it ->
                        it.forEach {

                            // Only the entry whose live_id matches the stored "live_id" decides
                            // the progress result.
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

    private fun setPkUiState(binding: LayoutLivePortraitViewBinding) {
        binding.seatView2.setPkType(mActivity.pkType.value)
        binding.seatView2.showPkTime(this)
        val s2 = mActivity.roomInfo.value
        s2?.let {
            binding.seatView2.upProgress(it)
        }
        binding.seatView2.setProgressVisible()
    }

    override fun upSeek(list: MutableList<PkTeam>) {
        // Stores the list in room info so later upProgress(roomInfo) calls see it.
        mActivity.roomInfo.value?.live_pk_info?.pk_team_list = list
        mBinding?.seatView2?.upSeek(list)
    }
}
