/*
 * Uses the same lifecycle-bound collection as the machine info, but for the banner list.
 */
package uxz.bou.app.ui.dialog.game.crane

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun CatchDollFragment.observeTitleList() {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectCatchDollList()
    }
}
