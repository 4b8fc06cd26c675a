// Stand-in for VAP's IAnimListener (io.github.tencent:vap): playback events of an AnimView.
package com.tencent.qgame.animplayer.inter

import com.tencent.qgame.animplayer.AnimConfig

interface IAnimListener {
    /** Return false to refuse the animation. */
    fun onVideoConfigReady(config: AnimConfig): Boolean = true

    fun onVideoStart()

    fun onVideoRender(frameIndex: Int, config: AnimConfig?) {}

    fun onVideoComplete()

    fun onVideoDestroy() {}

    fun onFailed(errorType: Int, errorMsg: String?)
}
