/*
 * Turns each machine-info emission into screen updates: the moneybox total is saved on the
 * fragment, then progress, model type and two price labels are refreshed from the same response.
 */
package uxz.bou.app.ui.dialog.game.crane

import kotlinx.coroutines.flow.FlowCollector
import uxz.bou.app.api.BaseBean
import uxz.bou.app.bean.CatchDollInfo
import uxz.bou.app.databinding.FragmentCraneMachineBinding

internal class CatchDollInfoCollector(
    private val fragment: CatchDollFragment,
    private val binding: FragmentCraneMachineBinding
) : FlowCollector<BaseBean<CatchDollInfo>?> {
    override suspend fun emit(value: BaseBean<CatchDollInfo>?) {
        // Null responses, or responses without data, are ignored and leave the screen unchanged.
        val data = value?.data ?: return
        fragment.moneyboxTotal = data.config_list.moneybox_total
        fragment.setProgress(
            binding,
            data.user_score.toString(),
            data.moneybox_score,
            fragment.moneyboxTotal
        )
        fragment.setModelType(binding, data)
        // When no level entry has the matching type, that label keeps its previous text.
        data.config_list.levelData.firstOrNull { t -> t.type == "3" }
            ?.let { binding.tvSeniorNumber.text = it.price.toString() }
        data.config_list.levelData.firstOrNull { t -> t.type == "1" }
            ?.let { binding.tvPrimaryNumber.text = it.price.toString() }
    }
}
