/*
 * Fills two text views from realLovePzApi, adding the suffixes 天 and U币.
 */
package uxz.bou.app.ui.dialog

import android.annotation.SuppressLint
import android.widget.TextView
import kotlinx.coroutines.CoroutineScope
import uxz.bou.app.api.realLovePzApi

@SuppressLint("SetTextI18n")
suspend fun CoroutineScope.updateRealLovePrices(tvTime:TextView,tvPrice:TextView) {

    realLovePzApi().let { bean ->

        tvTime.text = "${bean.data?.live_fans_day}天"
        // With null data, both views show the text "null" before the suffix.
        tvPrice.text = "${bean.data?.live_fans_price}U币"
    }
}
