/*
 * Closes the current match request for the stored live room on the IO dispatcher and returns the
 * API response code.
 */
package uxz.bou.app.ui.live

import com.drake.logcat.LogCat
import com.pelsafen.utils.SPUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import uxz.bou.app.api.closeRandomApi
import uxz.bou.app.api.closeWaitApi

suspend fun HorizontalScrollPortraitLiveManager.closePpRequest() = withContext(Dispatchers.IO) {
    LogCat.i("HorizontalScrollPortraitLiveManager_closePp")
    // A pkType of 1 uses closeWaitApi; any other value, including null, uses closeRandomApi.
    if (mActivity.pkType.value != 1) {
        closeRandomApi(SPUtil.get("live_id", "")).code
    } else {
        closeWaitApi(SPUtil.get("live_id", "")).code
    }
}
