package uxz.bou.app.ui.dialog.game.crane

import kotlinx.coroutines.CoroutineScope
import uxz.bou.app.databinding.FragmentCraneMachineBinding

/**
 * The score reload runs whenever code is 1, even when data is null and the score text is left
 * unchanged.
 */
internal suspend fun CatchDollFragment.exchangeScoreAndRefresh(
    scope: CoroutineScope,
    index: Int,
    binding: FragmentCraneMachineBinding
) {
    // Only a successful response (code 1) updates the score and reloads the machine info
    scope.exchangeScore(index).takeIf { it.code == 1 }?.let { bean ->
        bean.data?.let { binding.tvNum.text = it.user_score.toString() }
        mActivity?.catchDollViewModel?.getCatchdollInfoApi()
    }
}
