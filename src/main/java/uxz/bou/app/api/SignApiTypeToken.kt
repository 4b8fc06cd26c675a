/*
 * Subclassing TypeToken keeps BaseBean<SignBean> readable at runtime despite generic erasure.
 */
package uxz.bou.app.api

import com.drake.net.reflect.TypeToken

class SignApiTypeToken : TypeToken<BaseBean<SignBean>>()
