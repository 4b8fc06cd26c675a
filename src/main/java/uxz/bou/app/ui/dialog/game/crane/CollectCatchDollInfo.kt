/*
 * Feeds the activity's machine-info flow to a collector for this binding, collecting nothing
 * without an activity or view model.
 */
package uxz.bou.app.ui.dialog.game.crane

import uxz.bou.app.databinding.FragmentCraneMachineBinding

internal suspend fun CatchDollFragment.collectCatchDollInfo(
    binding: FragmentCraneMachineBinding
) {
    val catchdollInfo = mActivity?.catchDollViewModel?.catchdollInfo ?: return
    catchdollInfo.collect(CatchDollInfoCollector(this, binding))
}
