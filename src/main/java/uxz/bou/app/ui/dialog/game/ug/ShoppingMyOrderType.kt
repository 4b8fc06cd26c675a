/*
 * Captures BaseBean<BaseSubData<MallIndexDataItem>>, the same type that MyOrderType captures, for
 * response parsing.
 */
package uxz.bou.app.ui.dialog.game.ug

import com.drake.net.reflect.TypeToken
import uxz.bou.app.api.BaseBean
import uxz.bou.app.api.BaseSubData

class ShoppingMyOrderType: TypeToken<BaseBean<BaseSubData<MallIndexDataItem>>>()
