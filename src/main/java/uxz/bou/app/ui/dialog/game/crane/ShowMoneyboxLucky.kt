/*
 * Hides the animation and shows any pending moneyboxLuckyInfo once in a win dialog.
 */
package uxz.bou.app.ui.dialog.game.crane

import com.pelsafen.extension.gone
import uxz.bou.app.bean.Item0
import uxz.bou.app.databinding.FragmentCraneMachineBinding
import uxz.bou.app.dialog.CatchDollDialog

internal fun CatchDollFragment.showMoneyboxLucky(binding: FragmentCraneMachineBinding) {
    binding.animView.gone()
    moneyboxLuckyInfo?.let { info ->
        mActivity?.let { activity ->
            // The dialog's result is not used here
            CatchDollDialog.winDialog(activity, Item0(0, 0, info, 0, 0)) { }
        }
    }
    // Cleared even when no activity was available, so that value is dropped rather than shown
    // later.
    moneyboxLuckyInfo = null
}
