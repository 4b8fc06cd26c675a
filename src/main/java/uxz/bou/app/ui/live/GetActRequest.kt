/*
 * Calls actApi with 1 on the IO dispatcher and returns its result to the caller.
 */
package uxz.bou.app.ui.live

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import uxz.bou.app.api.actApi

suspend fun HorizontalScrollPortraitLiveManager.getActRequest() = withContext(Dispatchers.IO) {
    actApi(1)
}
