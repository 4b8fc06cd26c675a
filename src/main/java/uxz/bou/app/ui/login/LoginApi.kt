package uxz.bou.app.ui.login

import com.drake.logcat.LogCat
import com.drake.net.Post
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import uxz.bou.app.api.BaseBean
import uxz.bou.app.bean.TokenLoginBean

/**
 * Throws only when the calling coroutine is cancelled: any failure in the request or in parsing is logged and becomes a default BaseBean,
 * so callers check its fields instead of catching.
 */
suspend fun tokenLoginApi(): BaseBean<TokenLoginBean> {
    return try {
        withContext(Dispatchers.IO) {
            Post<BaseBean<TokenLoginBean>>("user/tokenLogin") {}.await()
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        LogCat.i("Error during token login: ${e.localizedMessage}")
        BaseBean()  // Return a BaseBean with default values in case of an exception
    }

}
