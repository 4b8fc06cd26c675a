/*
 * Captures BaseBean<BaseSubData<SysMsgBean>>, with both nested generic levels, at runtime.
 */
package uxz.bou.app.api

import com.drake.net.reflect.TypeToken

class SystemMsgApiTypeToken : TypeToken<BaseBean<BaseSubData<SysMsgBean>>>()
