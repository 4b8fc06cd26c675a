/*
 * Captures the full BaseBean<IndexData> type at runtime for parsing shopping index responses.
 */
package uxz.bou.app.ui.dialog.game.ug

import com.drake.net.reflect.TypeToken
import uxz.bou.app.api.BaseBean

class ShoppingIndexType: TypeToken<BaseBean<IndexData>>()
