/*
 * Logs in from a token: the request runs on IO, the sign and profile loading runs on Main through
 * loginAppWithTokenMain, and each failure ends in a toast and a logout.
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

suspend fun CoroutineScope.loginAppWithTokenJob(
    activity: AppCompatActivity,
    callback: (UserBean) -> Unit
) {
    try {
        val async = async {
            loginAppWithTokenRequest()
        }
        val body = async.await()
        var data: BaseBean<TokenLoginBean>? = body
        // Codes other than 1 are discarded, so they take the same logout path as an empty body.
        if (data?.code != 1)
            data = null
        val tokenLogin = data?.data
        if (tokenLogin == null) {
            TipUtils.toast("登录失效，请重新登录！")
            UserManager.logout(9)
            return
        }
        // The Unit? result serves only as a success flag.
        val result = withContext(Dispatchers.Main) {
            loginAppWithTokenMain(tokenLogin, activity, callback)
        }
        // A null result means the user sign or the user info could not be loaded
        if (result == null) {
            TipUtils.toast("登录失效，请重新登录！")
            UserManager.logout(9)
        }
    } catch (e: Exception) {
        // Exceptions, including ones thrown from the callback, log out through logoutExpiredToken
        // with code 7 instead of 9.
        withContext(Dispatchers.Main) {
            logoutExpiredToken()
        }
    }
}
