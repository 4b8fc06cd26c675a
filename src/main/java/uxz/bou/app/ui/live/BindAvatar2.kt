package uxz.bou.app.ui.live

import com.drake.logcat.LogCat
import com.pelsafen.extension.pk
import com.pelsafen.utils.SPUtil
import kotlinx.coroutines.CoroutineScope
import uxz.bou.app.api.PlayBean
import uxz.bou.app.api.downloadFile
import uxz.bou.app.api.liveValentineFrame
import uxz.bou.app.utils.Tool
import uxz.bou.app.utils.playGift

suspend fun RoomViewModel.bindAvatar2(
    coroutineScope: CoroutineScope,
    joinUserId: String,
    playBean: PlayBean,
) {
    val liveId = SPUtil.get("live_id", "")
    val isBean = coroutineScope.liveValentineFrame(liveId)
    LogCat.i("RoomViewModel_setBindAvatar2  ${isBean.data?.new_id}  $joinUserId")
    if (isBean.data != null && isBean.data?.new_id.toString() == joinUserId) {
        val avatar = isBean.data?.avatar_format.pk()
        // Urls shorter than 8 characters yield no frame key: the frame key is cleared and the gift
        // plays without a frame.
        if (avatar.length < 8) {
            Tool.HEADER2 = ""
            playGift(playBean, mActivity) { gift.postValue(it) }
            return
        }
        // The last 8 characters of the frame url, without slashes, serve as its local key
        val frameKey = avatar.substring(avatar.length - 8, avatar.length).replace("/", "")
        Tool.HEADER2 = frameKey
        // The stored flag records that this frame key was downloaded. The gift waits for a first
        // download to finish.
        if (!SPUtil.get(frameKey, false)) {
            coroutineScope.downloadFile(mActivity, Tool.HEADER2, isBean.data?.avatar_format.pk()) {
                SPUtil.set(frameKey, true)
                playGift(playBean, mActivity) { gift.postValue(it) }
            }
        } else {
            playGift(playBean, mActivity) { gift.postValue(it) }
        }
    } else {
        // The joining user is not the frame holder, so the frame key is cleared before the gift
        // plays.
        Tool.HEADER2 = ""
        playGift(playBean, mActivity) { gift.postValue(it) }
    }
}
