/*
 * Captures the full BaseBean<BaseSubData<IntegralLogDataItem>> type at runtime for response
 * parsing.
 */
package uxz.bou.app.ui.dialog.game.ug

import com.drake.net.reflect.TypeToken
import uxz.bou.app.api.BaseBean
import uxz.bou.app.api.BaseSubData

class IntegralLogType: TypeToken<BaseBean<BaseSubData<IntegralLogDataItem>>>()
