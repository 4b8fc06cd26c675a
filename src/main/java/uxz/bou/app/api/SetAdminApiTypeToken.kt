/*
 * Captures BaseBean<Int> at runtime, so its payload is a plain Int.
 */
package uxz.bou.app.api

import com.drake.net.reflect.TypeToken

class SetAdminApiTypeToken : TypeToken<BaseBean<Int>>()
