/*
 * Collects the application-wide message stream, parsing each JSON message into a UgResultInfo,
 * showing a result dialog for it and then refreshing the dialog's index data; the call suspends
 * while collecting.
 */
package uxz.bou.app.ui.dialog.game.ug

import com.drake.logcat.LogCat
import com.pelsafen.utils.GsonUtil
import kotlinx.coroutines.CoroutineScope
import uxz.bou.app.MApplication
import uxz.bou.app.api.UgResultInfo
import uxz.bou.app.dialog.ugOrderBuyResultDialog

internal suspend fun CoroutineScope.collectMessages(dialog: UgDialog) {
    MApplication.messageFlowBus.messageStream
        .collect { message ->
            val data = GsonUtil.json2Obj(message, UgResultInfo::class.java)
            LogCat.i("json2List: " + GsonUtil.obj2Json(data))

            // Images go to the dialog only when is_luck is 1; any other value passes nulls and the
            // try-again text.
            ugOrderBuyResultDialog(dialog.requireActivity(), if (data.data.is_luck == 1) data.data.image else null,
                if (data.data.is_luck == 1) data.data.extra_gift_info?.image else null,
                if (data.data.is_luck == 1) "恭喜你获得" else "很遗憾，再接再厉！"
            ) {

            }
            dialog.fetchIndex()
        }
}
