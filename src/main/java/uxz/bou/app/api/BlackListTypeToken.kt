/*
 * Captures BaseBean<BaseSubData<BlackData>> as a runtime type for response conversion.
 */
package uxz.bou.app.api

import com.drake.net.reflect.TypeToken

class BlackListTypeToken: TypeToken<BaseBean<BaseSubData<BlackData>>>()
