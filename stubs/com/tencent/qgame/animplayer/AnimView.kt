// Stand-in for VAP's AnimView (io.github.tencent:vap; the decoder is hardware video): a view that
// takes an animation file and reports its playback without decoding frames. A readable file runs
// through config-ready, start, complete and destroy on the main thread; a missing one fails.
package com.tencent.qgame.animplayer

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.FrameLayout
import com.tencent.qgame.animplayer.inter.IAnimListener
import com.tencent.qgame.animplayer.inter.IFetchResource
import com.tencent.qgame.animplayer.util.ScaleType
import java.io.File

open class AnimView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var animListener: IAnimListener? = null
    private var fetchResource: IFetchResource? = null
    private var scaleType = ScaleType.FIT_CENTER
    private var pending: Runnable? = null
    private val main = Handler(Looper.getMainLooper())

    fun setAnimListener(listener: IAnimListener?) {
        animListener = listener
    }

    fun setFetchResource(fetchResource: IFetchResource?) {
        this.fetchResource = fetchResource
    }

    fun setScaleType(type: ScaleType) {
        scaleType = type
    }

    fun startPlay(file: File) {
        stopPending()
        val run = Runnable {
            pending = null
            val listener = animListener
            if (!file.isFile || !file.canRead()) {
                listener?.onFailed(ERROR_FILE, "cannot read ${file.path}")
                return@Runnable
            }
            if (listener?.onVideoConfigReady(AnimConfig()) == false) return@Runnable
            listener?.onVideoStart()
            listener?.onVideoComplete()
            listener?.onVideoDestroy()
        }
        pending = run
        main.post(run)
    }

    fun stopPlay() {
        if (stopPending()) animListener?.onVideoDestroy()
    }

    private fun stopPending(): Boolean {
        val run = pending ?: return false
        main.removeCallbacks(run)
        pending = null
        return true
    }

    private companion object {
        const val ERROR_FILE = 10007
    }
}
