// Stand-in for com.drake.net.utils.isNetworking (Net by liangjingkanji): whether the device has a connected network.
package com.drake.net.utils

import android.content.Context
import android.net.ConnectivityManager

@Suppress("DEPRECATION")
fun Context.isNetworking(): Boolean {
    val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    return manager.activeNetworkInfo?.isConnected == true
}
