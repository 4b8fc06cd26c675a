/*
 * Captures the full BaseBean<BaseSubListData<GetLuckLogData>> type at runtime so responses parse
 * with their nested generics.
 */
package uxz.bou.app.ui.dialog.game.ug

import com.drake.net.reflect.TypeToken
import uxz.bou.app.api.BaseBean
import uxz.bou.app.api.BaseSubListData

class ShoppingGetLuckLogType: TypeToken<BaseBean<BaseSubListData<GetLuckLogData>>>()
