/*
 * Shows the shared login-failure toast, then calls UserManager.logout with 7.
 */
package uxz.bou.app.utils

import com.drake.net.utils.TipUtils
import uxz.bou.app.model.UserManager

internal fun logoutExpiredToken() {
    TipUtils.toast("登录失效，请重新登录！")
    UserManager.logout(7)
}
