/*
 * Captures BaseBean<BoxOpenBean> as a runtime type for response conversion.
 */
package uxz.bou.app.api

import com.drake.net.reflect.TypeToken

class BoxTypeToken: TypeToken<BaseBean<BoxOpenBean>>()
