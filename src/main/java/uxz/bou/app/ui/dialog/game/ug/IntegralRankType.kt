/*
 * Captures the full BaseBean<IntegralRankData> type at runtime for parsing ranking responses.
 */
package uxz.bou.app.ui.dialog.game.ug

import com.drake.net.reflect.TypeToken
import uxz.bou.app.api.BaseBean

class IntegralRankType: TypeToken<BaseBean<IntegralRankData>>()
