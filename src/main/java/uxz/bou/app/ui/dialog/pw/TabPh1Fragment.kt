/*
 * Fragment that shows PK log rows in rvContent for one room on one chosen day. The room id and the
 * start and end bounds are stored in the arguments Bundle, and the no-argument constructor lets
 * the framework rebuild the fragment from it. initView shows today's date, binds the adapter and
 * loads today's logs. Tapping the date opens a picker bounded by start and end, and each pick
 * reloads the list.
 */
package uxz.bou.app.ui.dialog.pw

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.drake.brv.utils.bindingAdapter
import com.pelsafen.base.BaseFragment
import com.pelsafen.extension.formatDay
import com.pelsafen.extension.getStringArgument
import com.pelsafen.extension.getTimePw
import com.pelsafen.extension.onClick
import com.pelsafen.extension.sysTime
import kotlinx.coroutines.launch
import uxz.bou.app.adapter.sj1Adapter
import uxz.bou.app.api.pkLogApi
import uxz.bou.app.databinding.FragmentPp1Binding
import uxz.bou.app.ui.dialog.showPwTimeDialog

class TabPh1Fragment() :
    BaseFragment<FragmentPp1Binding>() {
    constructor(roomId: String, start: String, end: String) : this() {
        arguments = Bundle().apply {
            putString("roomId", roomId)
            putString("start", start)
            putString("end", end)
        }
    }
    val roomId get() = getStringArgument("roomId")
    val start get() = getStringArgument("start")
    val end get() = getStringArgument("end")

    override fun initView() {
        // endDay begins as today's date, so the first load at the end of initView asks for today.
        var endDay = ""
        binding?.apply {
            data.text = formatDay(sysTime, "MM月dd日")
            endDay = formatDay(sysTime)
            rvContent.sj1Adapter()
            data.onClick {
                activity?.showPwTimeDialog(start, end) {
                    data.text = it.getTimePw()
                    endDay = it.getTimePw()
                    getPkLog(roomId, endDay)
                }
            }
        }
        // If binding is null, endDay is still empty when this load runs.
        getPkLog(roomId, endDay)
    }

    private fun getPkLog(roomId: String, day: String) {
        lifecycleScope.launch {
            // Only the first page is requested, and pk_type is always 2.
            val pkLogApi = pkLogApi(liveId = roomId, day = day, page = 1, pk_type = 2)
            // A null data field leaves the rows already shown unchanged.
            pkLogApi.data?.data?.let {
                binding?.rvContent?.bindingAdapter?.setModels(it)
            }
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentPp1Binding {
        return FragmentPp1Binding.inflate(layoutInflater)
    }
}
