/*
 * Two connectivity checks: isNetworking returns a yes/no answer and toasts when offline, while
 * isFastNetworking labels the top activity's active network by its bandwidth.
 */
package com.pelsafen.utils

import android.content.Context
import android.net.ConnectivityManager
import com.drake.net.NetConfig
import com.drake.net.utils.TipUtils
import com.drake.net.utils.isNetworking
import com.pelsafen.ext.ActivityManager

/**
 * @description: 网络判断
 */
fun isNetworking(): Boolean {
    var isNetw = false
    // Any exception keeps the result false, so it counts as offline and shows the toast.
    try {
        isNetw = NetConfig.app.isNetworking()
    } catch (e: Exception) {
    }
    if (!isNetw) TipUtils.toast("网络连接失败，请检查网络设置")
    return isNetw
}

fun isFastNetworking(): String {
    val activity = ActivityManager.getInstance().topActivity
    // No top activity or no service gives the same label as having no active network.
    val connectivityManager =
        activity?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return "No active network"
    val activeNetwork = connectivityManager.activeNetwork
    if (activeNetwork != null) {
        val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
        if (networkCapabilities != null) {
            val downKbps = networkCapabilities.linkDownstreamBandwidthKbps
            val upKbps = networkCapabilities.linkUpstreamBandwidthKbps
            // Only downstream speed decides: 1000 Kbps is LowSpeed, 1001 is HighSpeed.
            return if (downKbps > 1000) {
                "HighSpeed down:$downKbps up:$upKbps"
            } else {
                "LowSpeed down:$downKbps up:$upKbps"
            }
        }
        // An active network whose capabilities are unavailable.
        return "nothing"
    }
    return "No active network"
}
