/*
 * Completes an IM SDK login for a UserBean. On success it pushes the user's nickname and avatar to
 * the SDK profile, sets the app-wide login status and reports true to callback. A 6206 or 70001
 * error fetches a fresh user sign, saves it and retries login once. Any other error, or a failed
 * retry, hides progress, shows a toast and opens LoginActivity.
 */
package uxz.bou.app.utils

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.drake.logcat.LogCat
import com.pelsafen.extension.hindProgress
import com.pelsafen.extension.pk
import com.pelsafen.extension.start
import com.pelsafen.extension.toast
import com.pelsafen.utils.GsonUtil
import com.pelsafen.utils.SPUtil
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import kotlinx.coroutines.launch
import uxz.bou.app.MApplication
import uxz.bou.app.api.UserSignBean
import uxz.bou.app.api.getUserSign
import uxz.bou.app.bean.UserBean
import uxz.bou.app.ui.login.LoginActivity

/**
 * callback is only ever invoked with true. On failure the caller is not told, and LoginActivity is
 * opened instead.
 */
class LoginTxJumpCallback(
    private val user: UserBean,
    private val callback: (suc: Boolean) -> Unit,
    private val activity: AppCompatActivity
) : V2TIMCallback {
    override fun onSuccess() {
        //设置用户信息
        val userInfo = V2TIMUserFullInfo()
        userInfo.nickname = user.nickname
        userInfo.faceUrl = user.avatar_format
        // Passing null means the profile update's result is not checked, so login counts as
        // successful either way.
        V2TIMManager.getInstance().setSelfInfo(userInfo, null)
        MApplication.userInfoModel.loginStatus(true)
        callback.invoke(true)
        LogCat.i("loginTx onSuccess 0")
    }

    override fun onError(code: Int, desc: String) {
        when (code) {
            //该错误代表您的UserSig已经过期或者被您修改了，可以重新获取
            6206, 70001 -> {
                // Runs in the activity's lifecycleScope, so the re-sign and retry are cancelled if
                // the activity is destroyed first.
                activity.lifecycleScope.launch {
                    val userId = user.id.toString()

                    //获取UserSign
                    val res = getUserSign(userId)
                    LogCat.i("loginAppWithToken: 1 ${GsonUtil.obj2Json(res)}")
                    // The new sign is saved before the retry, so it is kept even if the retry
                    // fails.
                    SPUtil.set("userSign", res.data?.user_sign.pk())
                    V2TIMManager.getInstance().login(
                        userId,
                        res.data?.user_sign.pk(),
                        object : V2TIMCallback {
                            override fun onSuccess() {
                                //设置用户信息
                                val userInfo = V2TIMUserFullInfo()
                                userInfo.nickname = user.nickname
                                userInfo.faceUrl = user.avatar_format
                                V2TIMManager.getInstance().setSelfInfo(userInfo, null)
                                MApplication.userInfoModel.loginStatus(true)
                                callback.invoke(true)
                                LogCat.i("loginTx onSuccess 1")
                            }

                            // Only one retry is made. A second failure goes straight to
                            // LoginActivity without another re-sign.
                            override fun onError(code: Int, desc: String) {
                                hindProgress()
                                activity.toast(desc)
                                activity.start(LoginActivity::class.java)
                                LogCat.i("loginTx onError 0 $desc")
                            }
                        }
                    )
                }
            }
            else -> {
                hindProgress()
                activity.toast("$code :$desc")
                activity.start(LoginActivity::class.java)
                LogCat.i("loginTx onError 1 $desc")
            }
        }
    }
}
