/*
 * Captures the full BaseBean<OrderBuyData> type at runtime for parsing order purchase responses.
 */
package uxz.bou.app.ui.dialog.game.ug

import com.drake.net.reflect.TypeToken
import uxz.bou.app.api.BaseBean

class OrderBuyType: TypeToken<BaseBean<OrderBuyData>>()
