/*
 * Subclassing TypeToken keeps BaseBean<XzBean> readable at runtime despite generic erasure.
 */
package uxz.bou.app.api

import com.drake.net.reflect.TypeToken

class XzListTypeToken : TypeToken<BaseBean<XzBean>>()
