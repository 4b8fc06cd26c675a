/*
 * Switches to Dispatchers.Main before showing the lucky result, since it touches views and
 * dialogs, and suspends until that finishes.
 */
package uxz.bou.app.ui.dialog.pw

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import uxz.bou.app.databinding.FragmentPwBinding

internal class ShowLuckyResultMain(
    private val binding: FragmentPwBinding,
    private val f: PwFragment
) {
    suspend operator fun invoke() {
        return withContext(Dispatchers.Main) { ShowLuckyResult(binding, f).invoke() }
    }
}
