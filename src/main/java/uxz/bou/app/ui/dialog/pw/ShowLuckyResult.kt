/*
 * Hides the animation view, then, when the fragment's job holds a result, shows a win or
 * consolation dialog and syncs the shown and cached user money.
 */
package uxz.bou.app.ui.dialog.pw

import com.pelsafen.extension.gone
import uxz.bou.app.bean.UserBean
import uxz.bou.app.databinding.FragmentPwBinding
import uxz.bou.app.dialog.PwCenterDialog
import uxz.bou.app.model.UserManager

internal class ShowLuckyResult(
    private val binding: FragmentPwBinding,
    private val f: PwFragment
) {
    operator fun invoke() {
        binding.animView.gone()
        // only a successful response (code 1) carries a result to show
        f.job?.takeIf { it.code == 1 }
            ?.data
            ?.let { model ->
                when (model.is_lucky) {
                    // is_lucky 1 opens the win dialog with the result model; any other value falls
                    // to the fixed consolation dialog.
                    1 -> {
                        PwCenterDialog.winDialog(
                            f.requireActivity(),
                            model,
                            8
                        ) {}
                    }

                    else -> {
                        PwCenterDialog.baseDialog(
                            f.requireActivity(),
                            "很遗憾",
                            "本次没有中奖，再接再厉！"
                        ) {}
                    }
                }
                // The balance update runs for both outcomes; with no UserManager user, only the
                // cached copy is skipped.
                binding.rightBtn.tvNumber.text = model.user_money.toString()
                UserManager.get()?.let { bean: UserBean -> bean.money = model.user_money.toLong() }
            }
    }
}
