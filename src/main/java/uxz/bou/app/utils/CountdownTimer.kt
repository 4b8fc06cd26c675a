package uxz.bou.app.utils

import android.os.CountDownTimer
import com.drake.logcat.LogCat

/**
 * Counts [totalMillis] down in steps of a second. [onTick] gets the time left as "mm:ss",
 * [onFinish] runs once it reaches zero. [start] and [stop] take a tag that is only logged.
 */
class CountdownTimer(
    private val totalMillis: Long,
    private val onTick: (String) -> Unit,
    private val onFinish: () -> Unit
) {
    private var timer: CountDownTimer? = null

    fun start(tag: Int = 0) {
        LogCat.i("CountdownTimer start $tag $totalMillis")
        timer?.cancel()
        timer = object : CountDownTimer(totalMillis, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                onTick(format(millisUntilFinished))
            }

            override fun onFinish() {
                onTick(format(0))
                this@CountdownTimer.onFinish()
            }
        }.start()
    }

    /** Stops without calling onFinish. */
    fun stop(tag: Int = 0) {
        LogCat.i("CountdownTimer stop $tag")
        timer?.cancel()
        timer = null
    }

    companion object {
        /** 65000 ms gives "01:05"; a part second counts as a whole one. */
        fun format(millis: Long): String {
            val seconds = (millis + 999) / 1000
            return String.format("%02d:%02d", seconds / 60, seconds % 60)
        }
    }
}
