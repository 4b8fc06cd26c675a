/*
 * Handles the box confirm tap: the wave animation runs alongside the box purchase request, and on
 * code 1 the result dialog opens and the balance text updates.
 */
package uxz.bou.app.ui.dialog.game.ug

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import uxz.bou.app.databinding.PopUgBinding
import uxz.bou.app.dialog.boxOrderBuyDialog

internal suspend fun CoroutineScope.boxSureClick(
    binding: PopUgBinding,
    dialog: UgDialog,
) {
    try {
        val job = launch {
            dialog.runWaveAnimation()
        }
        val data = boxOrderBuy()
        if (data.code == 1) {
            // let the opening animation finish before showing the result
            job.join()
            data.data?.let {
                binding.tvNumber.text = "余额：${it.user_integral}积分"
                boxOrderBuyDialog(dialog.requireActivity(), it.beauty_id) {}
                dialog.ivTimeClick()
            }
        }
    } finally {
        // Runs even when the request throws or is cancelled, so the confirm button is clickable at
        // the end either way.
        binding.tvBoxSure.isClickable = true
    }
}
