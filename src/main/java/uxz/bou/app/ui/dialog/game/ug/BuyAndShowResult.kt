/*
 * Buys a mall item by its id; on code 1 with data it shows a success toast and updates the
 * displayed point balance.
 */
package uxz.bou.app.ui.dialog.game.ug

import kotlinx.coroutines.CoroutineScope
import uxz.bou.app.databinding.PopUgBinding
import com.pelsafen.extension.showToast

internal suspend fun CoroutineScope.buyAndShowResult(
    it: MallIndexDataItem,
    dialog: UgDialog,
    binding: PopUgBinding,
) {
    val data = orderBuy(it.id)
    if (data.code == 1) {
        data.data?.let {
            showToast(dialog.requireActivity(), "兑换成功！")
            binding.tvNumber.text = "余额：${it.user_integral}积分"
        }
    }
}
