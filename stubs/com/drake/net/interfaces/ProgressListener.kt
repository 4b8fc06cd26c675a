// Stand-in for com.drake.net.interfaces.ProgressListener (Net by liangjingkanji): told of each step of a download.
package com.drake.net.interfaces

import com.drake.net.component.Progress

abstract class ProgressListener {
    abstract fun onProgress(p: Progress)
}
