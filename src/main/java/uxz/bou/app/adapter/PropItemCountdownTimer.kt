/*
 * Drives a prop item's countdown display, ticking every 1000 ms and writing a formatted time and a
 * use label into the bound view until the prop expires.
 */
package uxz.bou.app.adapter

import android.os.CountDownTimer
import uxz.bou.app.databinding.LiveSelectorPropItemBinding

class PropItemCountdownTimer internal constructor(
    private val currentTime: Long,
    private val binding: LiveSelectorPropItemBinding,
    millisInFuture: Long,
) : CountDownTimer(millisInFuture, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        // Remaining time is offset by currentTime; once it runs out the prop is shown as expired
        val remainingMillis = millisUntilFinished - currentTime
        if (remainingMillis <= 0) {
            binding.tvName.text = "00:00:00"
            binding.tvUse.text = "已过期"
            // Stops further ticks once expired, for example 2000 ms left against a currentTime of
            // 3000 gives -1000.
            cancel()
        } else {
            binding.tvName.text = formatCountdown(remainingMillis / 1000)
            binding.tvUse.text = "使用"
        }
    }

    override fun onFinish() {
        binding.tvName.text = "00:00:00"
        binding.tvUse.text = "已过期"
    }
}
