package uxz.bou.app.ui.live

import com.drake.logcat.LogCat
import com.pelsafen.utils.SPUtil
import kotlinx.coroutines.CoroutineScope
import uxz.bou.app.MApplication
import uxz.bou.app.api.generateCDNAuth
import uxz.bou.app.model.UserManager

/**
 * 推流 CDN 任务：用当前用户的 live_id 与 user id 拼 streamId，申请 CDN 签名，
 * 把 cdn 地址写入 SP，PK 状态为 -1 或 2 时为该流添加 CDN 转推地址。
 */
class PublishStreamTask(private val activity: RoomActivity) {

    suspend fun run(scope: CoroutineScope) {
        val streamId = "YOUR_ZEGO_APP_ID_" + UserManager.get()?.live_id +
                "_" + UserManager.get()?.id + "_main"
        val cdnAuthUrlData = scope.generateCDNAuth(streamId)
        // Any code other than 1, or missing data, ends the task before anything is written to SP.
        val data = cdnAuthUrlData.takeIf { it.code == 1 }?.data ?: return
        SPUtil.set("zego_app_publish_url", data.url)
        LogCat.i("startPublishingStream: ${data.url}")
        // The URL is saved to SP whatever the PK state, but the CDN relay is added only when
        // pkState is -1 or 2.
        if (activity.pkState.value == -1 || activity.pkState.value == 2) {
            MApplication.engine?.addPublishCdnUrl(
                streamId,
                "${data.url}&wsPRI=${System.currentTimeMillis()}"
            ) { }
        }
    }
}
