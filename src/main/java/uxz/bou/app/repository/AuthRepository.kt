/*
 * Decides whether a stored session is still valid by running login again with the saved user, but
 * only when a network is available.
 */
package uxz.bou.app.repository

import androidx.appcompat.app.AppCompatActivity
import com.drake.logcat.LogCat
import com.pelsafen.utils.isNetworking
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import uxz.bou.app.model.UserManager
import uxz.bou.app.utils.MUtils.Companion.loginApp

class AuthRepository {
    suspend fun isLogin(mActivity: AppCompatActivity): Boolean {
        //判断用户信息是否保存-本地
        val user = UserManager.get() ?: return false
        //判断是否有token
        if (user.token.isBlank()) {
            LogCat.i("token为空")
            return false
        }
        //判断是否有网络
        if (isNetworking()) {
            //调用登录接口
            return suspendCancellableCoroutine { cont ->
                mActivity.loginApp(user, true) { loginSuc ->
                    cont.resume(loginSuc as Boolean) //返回值 true表示登录成功
                }
            }
        }
        return false
    }
}
