/*
 * Finishes a token login: loads the sign and the profile for the returned id, saves the user with
 * the login token, then calls loginTxAndJump and the callback, returning null if either lookup has
 * no data.
 */
package uxz.bou.app.utils

import androidx.appcompat.app.AppCompatActivity
import com.drake.logcat.LogCat
import com.pelsafen.extension.pk
import com.pelsafen.utils.GsonUtil
import com.pelsafen.utils.SPUtil
import kotlinx.coroutines.CoroutineScope
import uxz.bou.app.api.getUserSign
import uxz.bou.app.api.userInfoApi
import uxz.bou.app.bean.TokenLoginBean
import uxz.bou.app.bean.UserBean
import uxz.bou.app.model.UserManager
import uxz.bou.app.utils.MUtils.Companion.loginTxAndJump

internal suspend fun CoroutineScope.loginAppWithTokenMain(
    tokenLogin: TokenLoginBean,
    activity: AppCompatActivity,
    callback: (UserBean) -> Unit
): Unit? {
    LogCat.i("loginAppWithToken: 0 ${GsonUtil.obj2Json(tokenLogin)}")
    val baseReturn = getUserSign(tokenLogin.userinfo.id.toString())
    // Only a missing body fails here; the response code is not checked, unlike the profile call.
    val data = baseReturn.data ?: return null
    SPUtil.set("userSign", data.user_sign.pk())
    val userInfoReturn = userInfoApi(tokenLogin.userinfo.id)
    val userBean = (if (userInfoReturn.code == 1) userInfoReturn else null)?.data ?: return null
    // Set before save so the stored user carries the login token.
    userBean.token = tokenLogin.userinfo.token
    UserManager.save(userBean)
    activity.loginTxAndJump(
        userBean,
        data.user_sign.pk()
    ) {}
    callback(userBean)
    return Unit
}
