/*
 * Captures BaseBean<BaseSubData<FindData>> as a runtime type for response conversion.
 */
package uxz.bou.app.api

import com.drake.net.reflect.TypeToken

class CreateFindTypeToken: TypeToken<BaseBean<BaseSubData<FindData>>>()
