/*
 * Holds a login result that pairs binding and third_id values with a UserBean.
 */
package uxz.bou.app.api

import uxz.bou.app.bean.UserBean

data class LoginWechatBean(
    val binding: Int,
    val third_id: Int,
    val userinfo: UserBean
)
