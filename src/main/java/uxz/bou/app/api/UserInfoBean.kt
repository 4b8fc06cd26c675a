/*
 * Wraps one UserBean as userinfo and implements Serializable for Java serialization.
 */
package uxz.bou.app.api

import java.io.Serializable
import uxz.bou.app.bean.UserBean

data class UserInfoBean(val userinfo: UserBean):Serializable
