/*
 * Restarts machine-info collection each time the fragment reaches STARTED and cancels it when the
 * fragment drops below that state.
 */
package uxz.bou.app.ui.dialog.game.crane

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import uxz.bou.app.databinding.FragmentCraneMachineBinding

internal suspend fun CatchDollFragment.observeCatchDollInfo(
    binding: FragmentCraneMachineBinding
) {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectCatchDollInfo(binding)
    }
}
