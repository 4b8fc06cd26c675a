/*
 * Subclassing TypeToken keeps BaseBean<VipConfigData> readable at runtime despite generic erasure.
 */
package uxz.bou.app.api

import com.drake.net.reflect.TypeToken

class VipConfigTypeToken : TypeToken<BaseBean<VipConfigData>>()
