/*
 * Subclassing TypeToken keeps BaseBean<SendSmsPicModel> readable at runtime despite generic
 * erasure.
 */
package uxz.bou.app.api

import com.drake.net.reflect.TypeToken

class SendSmsPicTypeToken : TypeToken<BaseBean<SendSmsPicModel>>()
