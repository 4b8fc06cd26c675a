// Stand-in for com.drake.logcat (LogCat by liangjingkanji): the four log calls the app makes, written to android.util.Log.
package com.drake.logcat

import android.util.Log

object LogCat {

    /** Tag used when a caller gives none. */
    var defaultTag: String = "日志"

    fun i(msg: Any?, tag: String = defaultTag) = print(Log.INFO, msg, tag)

    fun d(msg: Any?, tag: String = defaultTag) = print(Log.DEBUG, msg, tag)

    fun w(msg: Any?, tag: String = defaultTag) = print(Log.WARN, msg, tag)

    fun e(msg: Any?, tag: String = defaultTag) = print(Log.ERROR, msg, tag)

    private fun print(priority: Int, msg: Any?, tag: String) {
        val text = when (msg) {
            is Throwable -> Log.getStackTraceString(msg)
            else -> msg.toString()
        }
        // Log truncates long entries, so long messages go out in chunks.
        var start = 0
        do {
            val end = minOf(text.length, start + 3000)
            Log.println(priority, tag, text.substring(start, end))
            start = end
        } while (start < text.length)
    }
}
