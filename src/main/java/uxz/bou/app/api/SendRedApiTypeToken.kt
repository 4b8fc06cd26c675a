/*
 * Captures BaseBean<Any> at runtime, so its payload stays untyped as Any.
 */
package uxz.bou.app.api

import com.drake.net.reflect.TypeToken

class SendRedApiTypeToken : TypeToken<BaseBean<Any>>()
