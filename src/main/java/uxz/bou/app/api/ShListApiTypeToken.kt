/*
 * Subclassing TypeToken keeps BaseBean<ShListBean> readable at runtime despite generic erasure.
 */
package uxz.bou.app.api

import com.drake.net.reflect.TypeToken

class ShListApiTypeToken : TypeToken<BaseBean<ShListBean>>()
