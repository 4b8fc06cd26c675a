/*
 * Starts four collectors on RoomActivity state: room data, screen orientation, pager swipe
 * permission and network type. Each new value is pushed back into the activity or its room view
 * model. The collectors live as long as the scope passed to run.
 */
package uxz.bou.app.ui.live

import com.drake.logcat.LogCat
import com.pelsafen.extension.checkInt
import com.pelsafen.utils.SPUtil
import com.pelsafen.utils.isNetworking
import com.pelsafen.utils.showToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import uxz.bou.app.MApplication

/**
 * 初始化监听任务：收集四个独立 flow 并做对应副作用。
 *
 * 每个 flow 独立启动子协程——`collect` 是 suspend 函数永远不会返回，
 * 所以不能依次执行，必须各自 launch。
 */
class InitListenerJob(private val activity: RoomActivity) {

    /**
     * Nothing here suspends; run only launches child coroutines, so it returns at once and
     * cancelling scope ends every collector.
     */
    suspend fun run(scope: CoroutineScope) {
        // 房间数据 flow：被踢或拉黑则 jumpRoom，否则 setRoomInfo；无数据时有网走 loadRoomData 兜底，无网提示
        scope.launch {
            activity.mRoomInfoViewModel.currentRoomData.collect {
                val state = it?.state
                val data = state?.data
                if (it != null && state != null && data != null) {
                    if (data.is_kickout || data.is_black) {
                        activity.jumpRoom()
                    } else {
                        // A null roomInfo payload skips only this emission; the collector keeps
                        // running.
                        val roomInfo = it.roomInfo.data ?: return@collect
                        activity.mRoomInfoViewModel.setRoomInfo(roomInfo)
                    }
                } else {
                    if (isNetworking()) {
                        val liveId = SPUtil.get("live_id", "0")
                        activity.mRoomInfoViewModel.loadRoomData(liveId, false)
                    } else {
                        showToast(activity, "网络连接失败，请检查网络设置")
                    }
                    LogCat.i("initNetData: 获取数据失败")
                }
            }
        }
        scope.launch {
            activity.isLandscapeScreen.collect {
                activity.setOrientation(it)
            }
        }
        scope.launch {
            activity.viewPager2ScrollListener.collect {
                // Values emitted while isCreate is true are dropped, not applied later.
                if (!activity.isCreate) {
                    LogCat.i("viewPager2ScrollListener: $it")
                    activity.binding.viewPager.isUserInputEnabled = it
                }
            }
        }
        scope.launch {
            MApplication.userInfoModel.getNET_WORK_TYPE().collect {
                // A value of -1 is ignored; any other value restarts playback on the old view
                // holder using its item's pull_url.
                if (it == -1) return@collect
                val holder = activity.viewHolderOld ?: return@collect
                holder.mLivePlayer?.startLivePlay(
                    activity.mVideoList[activity.viewHolderOld?.mPosition.checkInt()].pull_url
                )
            }
        }
    }
}
