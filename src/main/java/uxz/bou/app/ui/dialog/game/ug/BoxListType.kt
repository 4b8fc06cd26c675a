/*
 * Captures the full BaseBean<BoxListData> type at runtime so responses parse with their generic
 * type intact.
 */
package uxz.bou.app.ui.dialog.game.ug

import com.drake.net.reflect.TypeToken
import uxz.bou.app.api.BaseBean

class BoxListType: TypeToken<BaseBean<BoxListData>>()
