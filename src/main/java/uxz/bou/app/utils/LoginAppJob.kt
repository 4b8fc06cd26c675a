/*
 * Performs the token login; a rejected or empty response shows a toast and logs out with code 3,
 * and any thrown exception goes to loginExpired on the main thread.
 */
package uxz.bou.app.utils

import androidx.appcompat.app.AppCompatActivity
import com.drake.net.utils.TipUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import uxz.bou.app.api.BaseBean
import uxz.bou.app.bean.TokenLoginBean
import uxz.bou.app.bean.UserBean
import uxz.bou.app.model.UserManager

/**
 * Runs the login request, then loginAppAfterSave on the main thread, and reports true to callback only
 * when both succeed.
 */
suspend fun CoroutineScope.loginAppJob(
    callback: (Any?) -> Unit,
    user: UserBean,
    loginTx: Boolean,
    activity: AppCompatActivity
) {
    try {
        // Awaited at once, so async only runs the request in a child coroutine and nothing else
        // overlaps it.
        val async = async {
            tokenLoginOnIo()
        }
        val baseReturn = async.await()
        var userBean: BaseBean<TokenLoginBean>? = baseReturn
        // Any code other than 1 is handled the same as a missing body.
        if (userBean?.code != 1)
            userBean = null
        if (userBean?.data == null) {
            TipUtils.toast("登录失效，请重新登录！")
            UserManager.logout(3)
            return
        }
        withContext(Dispatchers.Main) {
            loginAppAfterSave(user, loginTx, activity)
        }
        // An exception thrown by the callback also lands in the catch below.
        callback(true)
    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            loginExpired()
        }
    }
}
