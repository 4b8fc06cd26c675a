/*
 * Creates one WebView and keeps it in a field, so the engine is already loaded when later pages
 * open.
 */
package com.pelsafen.widget

import android.content.Context
import android.content.MutableContextWrapper
import android.webkit.WebView

/**
 * WebView 预热：启动空闲时先建一个 WebView，让内核提前加载，之后打开网页更快
 */
object WebViewManager {
    private var cached: WebView? = null

    /**
     * 只在第一次调用时建一个；建不出来（没有 WebView 内核）时忽略
     */
    fun prepare(context: Context) {
        if (cached != null) return
        cached = try {
            // The wrapped application context means the kept WebView is not tied to any activity.
            WebView(MutableContextWrapper(context.applicationContext))
        } catch (e: Throwable) {
            // Any failure leaves cached null, so a later call tries again.
            null
        }
    }
}
