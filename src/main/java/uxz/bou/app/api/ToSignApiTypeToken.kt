/*
 * Captures BaseBean<SignBean> at runtime, the same type SignApiTypeToken captures.
 */
package uxz.bou.app.api

import com.drake.net.reflect.TypeToken

class ToSignApiTypeToken : TypeToken<BaseBean<SignBean>>()
