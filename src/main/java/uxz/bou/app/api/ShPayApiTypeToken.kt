/*
 * Captures BaseBean<String> at runtime, so its payload is a plain String.
 */
package uxz.bou.app.api

import com.drake.net.reflect.TypeToken

class ShPayApiTypeToken : TypeToken<BaseBean<String>>()
