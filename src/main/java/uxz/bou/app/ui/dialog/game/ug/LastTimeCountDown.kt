/*
 * Counts down from the given duration in one-second ticks. On each tick it writes the remaining
 * whole seconds, formatted by the dialog and wrapped in full-width parentheses, into the last-time
 * label. Finishing leaves the last text shown.
 */
package uxz.bou.app.ui.dialog.game.ug

import android.os.CountDownTimer
import uxz.bou.app.databinding.PopUgBinding

internal class LastTimeCountDown(
    private val binding: PopUgBinding,
    private val dialog: UgDialog,
    millisInFuture: Long
) : CountDownTimer(millisInFuture, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        // The millisecond value is truncated to whole seconds, so 65500 ms becomes 65.
        binding.tvLastTime.text = "（${dialog.formatSeconds(millisUntilFinished.toInt() / 1000)}）"
    }

    override fun onFinish() {}
}
