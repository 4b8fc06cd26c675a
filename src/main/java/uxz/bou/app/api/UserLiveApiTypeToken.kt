/*
 * Subclassing TypeToken keeps BaseBean<RoomInfoBean> readable at runtime despite generic erasure.
 */
package uxz.bou.app.api

import com.drake.net.reflect.TypeToken

class UserLiveApiTypeToken : TypeToken<BaseBean<RoomInfoBean>>()
