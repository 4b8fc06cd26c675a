// Stand-in for RxPay's WXPayWay (com.cuieney:rxpay-api): reads a value (such as the WeChat app id)
// from the app's manifest meta-data.
package com.cuieney.sdk.rxpay.wechatpay

import android.content.Context
import android.content.pm.PackageManager

object WXPayWay {

    /** The manifest meta-data value under [key], or "" when there is none. */
    fun getMetaData(context: Context, key: String): String {
        return try {
            val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            info.metaData?.get(key)?.toString() ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }
    }
}
