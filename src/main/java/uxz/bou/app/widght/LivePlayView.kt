/*
 * Inflates the live playback layout, optionally inflates a video container from a ViewStub, and
 * forwards each seat call to the Seat child view. Construction throws IllegalStateException if no
 * Seat is found.
 */
package uxz.bou.app.widght

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import uxz.bou.app.R
import uxz.bou.app.api.PkUser
import uxz.bou.app.utils.Tool
import uxz.bou.app.widght.live.pk.Seat

class LivePlayView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var videoView: FrameLayout? = null
    var seat: Seat? = null

    init {
        inflate(context, R.layout.live_play_view, this)

        // The stub is inflated only when Tool.isCreate() returns true, so videoView otherwise
        // stays null and callers must null-check it.
        if (Tool.isCreate()) {
            videoView = findViewById<ViewStub>(R.id.layout_video).inflate() as FrameLayout
        }
        seat = findViewById<View>(R.id.seat) as? Seat

        checkNotNull(seat) { "LivePlayView initialization failed: videoView or seat is null" }
    }

    fun setPkMessage() {
        seat?.setPkMessage()
    }

    fun setUser(pkUser: PkUser?, isBoss: Boolean = false, index: Int) {
        seat?.setUser(pkUser, isBoss, index)
    }

    fun upProgress(total: Int, index: Int, indexTeam: Int = 0) {
        seat?.upProgress(total, index, indexTeam)
    }

}
