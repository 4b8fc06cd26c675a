/*
 * Subclassing TypeToken keeps BaseBean<UserBean> readable at runtime despite generic erasure.
 */
package uxz.bou.app.api

import com.drake.net.reflect.TypeToken

import uxz.bou.app.bean.UserBean

class UserInfoApiTypeToken : TypeToken<BaseBean<UserBean>>()
