/*
 * Captures BaseBean<SjPkBean> at runtime, the same type StartWaitApiNewTypeToken captures.
 */
package uxz.bou.app.api

import com.drake.net.reflect.TypeToken

class StartWaitApiTypeToken : TypeToken<BaseBean<SjPkBean>>()
