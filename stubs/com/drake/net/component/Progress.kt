// Stand-in for com.drake.net.component.Progress (Net by liangjingkanji): how far a download has got.
package com.drake.net.component

class Progress(
    var currentByteCount: Long = 0,
    /** -1 when the server gave no length. */
    var totalByteCount: Long = -1,
    var finish: Boolean = false
)
