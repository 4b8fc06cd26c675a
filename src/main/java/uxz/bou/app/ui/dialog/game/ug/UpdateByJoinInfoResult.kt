/*
 * Joins a shopping draw by id and reports the outcome: a toast while is_luck is 0, otherwise a
 * result dialog. fetchIndex runs whatever the response code.
 */
package uxz.bou.app.ui.dialog.game.ug

import kotlinx.coroutines.CoroutineScope
import uxz.bou.app.dialog.ugOrderBuyResultDialog
import com.pelsafen.extension.showToast

internal suspend fun CoroutineScope.updateByJoinInfoResult(
    ushoppingId: Int,
    dialog: UgDialog,
) {
    val data = shoppingOrderBuy(ushoppingId)
    if (data.code == 1) {
        data.data.let {
            if (it?.is_luck == 0) {
                showToast(dialog.requireActivity(), "参与成功，请等待开奖。")
            } else {
                ugOrderBuyResultDialog(dialog.requireActivity(), if (it?.is_luck == 1) it?.gift?.image else null,
                    if (it?.is_luck == 1) it?.extra_gift_info?.image else null,
                    if (it?.is_luck == 1) "恭喜你获得" else "很遗憾，再接再厉！"
                ) {

                }
            }
        }
    }
    dialog.fetchIndex()
}
