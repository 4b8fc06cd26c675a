/*
 * Starts an activity whose class is given at runtime from a fragment, after the intent block adds
 * its extras.
 */
package com.pelsafen.extension

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment

/**
 * Fragment 内的 Activity 页面跳转，可带参数
 */
fun Fragment.start(cls: Class<out Activity>, intent: Intent.() -> Unit = {}) {
    startActivity(Intent(requireContext(), cls).apply(intent))
}
