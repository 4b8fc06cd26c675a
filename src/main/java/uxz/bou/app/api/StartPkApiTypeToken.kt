/*
 * Subclassing TypeToken keeps BaseBean<StartPkBean> readable at runtime despite generic erasure.
 */
package uxz.bou.app.api

import com.drake.net.reflect.TypeToken

class StartPkApiTypeToken : TypeToken<BaseBean<StartPkBean>>()
