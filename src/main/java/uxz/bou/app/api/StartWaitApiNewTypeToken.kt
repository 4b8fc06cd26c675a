/*
 * Captures BaseBean<SjPkBean> at runtime, the same type StartWaitApiTypeToken captures.
 */
package uxz.bou.app.api

import com.drake.net.reflect.TypeToken

class StartWaitApiNewTypeToken : TypeToken<BaseBean<SjPkBean>>()
