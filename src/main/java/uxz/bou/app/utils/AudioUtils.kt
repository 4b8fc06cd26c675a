package uxz.bou.app.utils

import android.content.Context
import android.media.AudioManager

/**
 * Audio helpers for the live room.
 */
object AudioUtils {
    /** Takes the audio focus, so music other apps play in the background stops. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun stopBgm(context: Context) {
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager ?: return
        audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)
    }
}
