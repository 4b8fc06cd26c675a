/*
 * Reads device and OS details from Build and Settings.Secure; Context.id() joins brand, model,
 * hardware and Android ID into one string, while uuid() returns a new random value on each call.
 */
package com.pelsafen.extension

import android.content.Context
import android.os.Build
import android.provider.Settings
import java.util.UUID

/**
 * SDK的版本号	Build.VERSION.SDK_INT
 */
fun sdkVersion(): Int = Build.VERSION.SDK_INT


/**
 * 用户可见的版本字符串
 */
fun userVersion(): String = Build.VERSION.RELEASE

/**
 * Android ID，取不到时为空字符串
 */
fun Context.androidId(): String =
    Settings.Secure.getString(contentResolver, "android_id").orEmpty()

/**
 * 唯一id
 */
fun Context.id(): String {
    // When the lookup yields null, androidId() gives an empty string, so the result then ends with
    // the underscore.
    val androidId = androidId()
    return "${brand()}-${model()}-${hardware()}_${androidId}"
}

/**
 * 唯一id
 */
fun uuid(): String = UUID.randomUUID().toString()

/**
 * 硬件名称
 */
fun hardware(): String = Build.HARDWARE
fun brand(): String = Build.BRAND // 系统定制商
fun model(): String = Build.MODEL // 设备型号
