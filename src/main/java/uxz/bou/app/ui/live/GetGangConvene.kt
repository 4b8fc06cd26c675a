/*
 * Fetches the gang convene info on the IO dispatcher and passes its daily convene count to the
 * callback.
 */
package uxz.bou.app.ui.live

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import uxz.bou.app.api.getGangConveneInfo

/**
 * 获取战队会议数量
 */
suspend fun getGangConvene(callback: (Int) -> Unit) {
    val bean = withContext(Dispatchers.IO) {
        getGangConveneInfo()
    }
    // A code other than 1, or missing data, is treated as no result, so the callback gets 0.
    val gangConveneBean = if (bean.code == 1) bean else null

    val data = gangConveneBean?.data
    if (data != null) {
        callback(data.dayconvene_count)
    } else {
        callback(0)
    }
}
