/*
 * Keeps at most one CountDownTimer running, cancelling the old one first, and reports whole
 * remaining seconds to callBack on each tick.
 */
package uxz.bou.app.utils

import android.os.CountDownTimer
import android.widget.TextView

class CountdownTimerExample(var text: TextView, var format: String) {

    var timer: CountDownTimer? = null

    fun startCountdown(milliseconds: Long, interval: Long = 1000, callBack: (Long) -> Unit = {}) {
        timer?.cancel()
        timer = object : CountDownTimer(milliseconds, interval) {

            override fun onTick(millisUntilFinished: Long) {
                // 剩余秒数回调
                val seconds = millisUntilFinished / 1000
                callBack(seconds)
            }

            override fun onFinish() {
            }
        }.start()
    }

    fun stop() {
        timer?.cancel()
    }


}
