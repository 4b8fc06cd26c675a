/*
 * After a half-second pause, swaps a seat's video view for its texture view and plays the user's
 * RTC-only stream there, aspect-filled, recording its id in streamIds.
 */
package uxz.bou.app.widght.live.pk

import android.view.View
import android.widget.FrameLayout

import com.pelsafen.extension.gone
import com.pelsafen.extension.visible

import im.zego.zegoexpress.constants.ZegoStreamResourceMode
import im.zego.zegoexpress.constants.ZegoViewMode
import im.zego.zegoexpress.entity.ZegoCanvas
import im.zego.zegoexpress.entity.ZegoPlayerConfig

import kotlinx.coroutines.delay

import uxz.bou.app.MApplication
import uxz.bou.app.R
import uxz.bou.app.api.PkUser

suspend fun SeatView2.startViewAfterDelay(seat: FrameLayout, user: PkUser) {
    delay(500)
    val canvas = ZegoCanvas(seat.findViewById(R.id.texture_view)).apply {
        viewMode = ZegoViewMode.ASPECT_FILL
    }
    seat.findViewById<View?>(R.id.video_view)?.gone()
    seat.findViewById<View?>(R.id.texture_view)?.visible()
    val config = ZegoPlayerConfig().apply {
        resourceMode = ZegoStreamResourceMode.ONLY_RTC
    }

    // The id places room id and user id between a fixed prefix and a main suffix.
    val streamId = "166055592_" + user.strRoomId + "_" + user.userId + "_main"
    streamIds.add(streamId)
    // With a null engine nothing plays, yet the id stays recorded.
    MApplication.engine?.startPlayingStream(streamId, canvas, config)
}
