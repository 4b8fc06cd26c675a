/*
 * Shows a login-expired toast, then logs the user out through UserManager with code 7.
 */
package uxz.bou.app.utils

import com.drake.net.utils.TipUtils
import uxz.bou.app.model.UserManager

fun loginExpired(){
    TipUtils.toast("登录失效，请重新登录！")
    UserManager.logout(7)
}
