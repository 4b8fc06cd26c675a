package uxz.bou.app.ui.live

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.drake.brv.utils.bindingAdapter
import com.drake.logcat.LogCat
import com.drake.tooltip.toast
import com.pelsafen.ext.showTipDialog
import com.pelsafen.extension.checkInt
import com.pelsafen.extension.gone
import com.pelsafen.extension.invisible
import com.pelsafen.extension.pk
import com.pelsafen.extension.start
import com.pelsafen.extension.visible
import com.pelsafen.utils.GsonUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import uxz.bou.app.R
import uxz.bou.app.compose.ui.ChatActivity
import uxz.bou.app.databinding.LayoutLivePortraitViewBinding
import uxz.bou.app.model.UserManager
import uxz.bou.app.ui.dialog.outLiveDialog
import uxz.bou.app.ui.dialog.outLiveDialog2
import uxz.bou.app.ui.find.FindListActivity
import uxz.bou.app.utils.CountdownTimer
import uxz.bou.app.utils.MUtils
import uxz.bou.app.utils.Tool
import uxz.bou.app.widght.live.RoomAnchorEndView

// This file holds part 13 of 14 of the HorizontalScrollPortraitLiveManager class. It covers
// PK matching, PK and room exit dialogs, back-press handling, video availability, menu
// actions, the message list and the CP header. The other parts declare the members below,
// which this part calls:
//   private fun toUserList()
//   fun setPkState(state: Int, flag: Boolean = ...)
//   fun toGift(s: String? = ..., i: Int = ..., s1: String? = ...)
//   fun toInfo(userId: Int, live_stealth: Int, isBoss: Boolean)
//   fun overPk()
//   fun clickSend(activity: AppCompatActivity, s: String? = ...)
class HorizontalScrollPortraitLiveManager(
    private val mActivity: RoomActivity,
    // 用于记录用户视频流的可用性
    private val availableMap: MutableMap<String, Boolean>
) : LiveHandler {
    private var mBinding: LayoutLivePortraitViewBinding? = null
    private var tvTime: TextView? = null
    private var llPk: LinearLayoutCompat? = null
    private var faceUnityRoot: ConstraintLayout? = null
    private var timerPw: CountdownTimer? = null
    private var roomEndView: RoomAnchorEndView? = null

    /**
     * Only a failed or cancelled match awaits closePpAsync and then clears the timer, PK user data
     * and PK state; a successful match only resets the panel.
     */
    private fun closePp(isSuccess: Boolean = false, type: Int = 0) {
        if (!isSuccess) {
            mActivity
                .lifecycleScope
                .launch {
                    val deferred = async {
                       closePpAsync()
                    }
                    val int = deferred.await()
                    val exists = int.takeIf { it == 1 }
                    resetLlPk()
                    timerPw?.stop(0)
                    Tool.resetPkUserData()
                    setPkState(-1)
                    // Type 1 comes from the countdown finishing, so the toast appears only on
                    // timeout, not on a manual cancel.
                    if (type == 1) {
                        toast("未匹配到PK")
                    }
                }
        } else {
            resetLlPk()
        }
    }

    private fun resetLlPk() {
        mActivity
            .lifecycleScope
            .launch {
                withContext(Dispatchers.Main) {
                    resetLlPkAsync()
                }
            }
    }

    private fun setPkMatching(type: Int) {
        // The match waits 60000 ms; when it runs out, the panel is hidden and closePp(false, 1)
        // runs.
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
     * Order matters: a visible matching panel is cancelled first. Only the room owner with a PK
     * state other than -1 is asked to end the PK; everyone else gets the exit-room dialog.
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
        // With no anchor, no dialog is shown.
        val anchor = mActivity.roomInfo.value?.anchor
        anchor?.run {
            // The anchor gets the close-broadcast dialog; viewers get the leave dialog, which is
            // told whether the follow button is showing.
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
                mActivity.outLiveDialog(this.avatar_format.pk(), mBinding?.follow?.visibility == View.VISIBLE) { type ->
                    mActivity
                        .lifecycleScope.launch {
                            outRoomAsync(type, this@run)
                        }
                }
            }
        }
    }

    override fun onBackPressed() {
        // Once the end view exists, back closes TRTC and finishes the activity without any dialog.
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

    override fun setTopBottomViewVisibility(visibility: Boolean) {
        // The visibility argument is not used; this scrolls the message list to its last item, and
        // any exception is logged instead of thrown.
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
        LogCat.i("onUserVideoAvailable $userId $available")
        // The first report for a user only seeds the cache; later reports act only when the value
        // changes, so a repeated state never triggers another remix.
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
        // The video is remixed only in PK states 0, 1 and 3; other states just update the cache.
        if (mActivity.pkState.value == 0 || mActivity.pkState.value == 1 || mActivity.pkState.value == 3) {
            mBinding?.seatView2?.mixVideo(6)
        }
    }

    internal fun onAct(type: Int) {
        // Types 10 and 11 both open FindListActivity; any other unlisted type does nothing.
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


    override fun setCpHeader() {
        val root = mBinding ?: return
        // The CP header shows only when the valentine status is 1 and the PK state is -1 or 2.
        if (mActivity.roomInfo.value?.activity_valentine_status == 1 && (mActivity.pkState.value == -1 || mActivity.pkState.value == 2)) {
            LogCat.i("setCpHeader true    ${mActivity.roomInfo.value?.activity_valentine_status}   ${mActivity.roomInfo.value?.activity_valentine_status}")
            root.run {
               cpHeader.visible()
               cpLeft.visible()
            }
            mActivity.lifecycleScope.launch {
               val member = mActivity.roomInfo.value?.activity_first_cp_state_member
               if (member?.avatar_frame != null || !TextUtils.isEmpty(member?.avatar)) {
                   // An empty frame string is passed when the member has no avatar frame.
                   root.cpLeft.setImage(member?.avatar_format, imgFrame = if (member?.avatar_frame.isNullOrEmpty()) "" else member?.avatar_frame_format)
               }

               val member2 = member?.other_member_info
               // The right avatar becomes visible only when the paired member has a frame or an
               // avatar.
               if (member2?.avatar_frame != null || !TextUtils.isEmpty(member2?.avatar)) {
                   root.cpRight.setImage(member2?.avatar_format, "")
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

}
