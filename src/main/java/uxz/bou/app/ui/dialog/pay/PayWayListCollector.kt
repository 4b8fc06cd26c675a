/*
 * Takes pay-way list results from a flow and shows them in a RecyclerView.
 */
package uxz.bou.app.ui.dialog.pay

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import kotlinx.coroutines.flow.FlowCollector
import uxz.bou.app.api.BaseBean
import uxz.bou.app.api.PayWayModel

internal class PayWayListCollector(
    private val payWayList: RecyclerView,
) : FlowCollector<BaseBean<List<PayWayModel>>?> {
    override suspend fun emit(value: BaseBean<List<PayWayModel>>?) {
        payWayList.bindingAdapter.models = value?.data
        // Checks the first row so that a pay way is selected by default after each emit.
        payWayList.bindingAdapter.setChecked(0, true)
    }
}
