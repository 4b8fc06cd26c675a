/*
 * Closes the Activity after setting a result code and an Intent built by block.
 */
package com.pelsafen.extension

import android.app.Activity
import android.content.Intent

/**
 * 带结果关闭页面：resultCode 与 block 写入的参数交给打开本页的页面
 */
fun Activity.finish(resultCode: Int, block: Intent.() -> Unit = {}) {
    setResult(resultCode, Intent().apply(block))
    finish()
}
