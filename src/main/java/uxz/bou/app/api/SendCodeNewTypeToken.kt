/*
 * Subclassing TypeToken keeps BaseBean<SendCodeModel> readable at runtime despite generic erasure.
 */
package uxz.bou.app.api

import com.drake.net.reflect.TypeToken

class SendCodeNewTypeToken : TypeToken<BaseBean<SendCodeModel>>()
