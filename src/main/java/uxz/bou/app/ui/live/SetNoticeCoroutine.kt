/*
 * Saves a new notice for the current live_id on the server and shows one toast on success and
 * another on failure.
 */
package uxz.bou.app.ui.live

import androidx.appcompat.app.AppCompatActivity
import com.pelsafen.extension.toast
import com.pelsafen.utils.SPUtil
import kotlinx.coroutines.CoroutineScope
import uxz.bou.app.api.changeLiveNoticeApi

class SetNoticeCoroutine constructor(
    private val notice: String,
    private val viewModel: RoomViewModel,
    private val activity: AppCompatActivity,
) {

    suspend fun run(scope: CoroutineScope) {
        val liveId = SPUtil.get("live_id", "")
        val result = scope.changeLiveNoticeApi(liveId, notice)
        if (result.code == 1) {
            // The local room info changes only after the server accepts the notice; if roomInfo
            // has no value, nothing changes locally.
            viewModel.mActivity.roomInfo.value?.notice = notice
            activity.toast("修改成功")
        } else {
            activity.toast("修改失败")
        }
    }
}
