/*
 * Shows a room's log for one chosen day in a recycler view, with a date label that opens a picker.
 * newInstance stores the room id and the start and end values in arguments, and initView reads
 * them back. initView then shows today's date, loads today's log, and reloads each time the picker
 * returns a date. Each load runs in the lifecycle scope and assigns the result to the adapter's
 * models.
 */
package uxz.bou.app.ui.dialog.pw

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.lifecycleScope

import com.drake.brv.utils.getBindingAdapter
import com.pelsafen.base.BaseFragment
import com.pelsafen.extension.formatDay
import com.pelsafen.extension.getSysTime
import com.pelsafen.extension.getStringArgument
import com.pelsafen.extension.getTimePw
import com.pelsafen.extension.onClick

import kotlinx.coroutines.launch

import uxz.bou.app.adapter.sj1Adapter
import uxz.bou.app.api.pkLogApi
import uxz.bou.app.databinding.FragmentPp3Binding
import uxz.bou.app.ui.dialog.showPwTimeDialog

class TabPh3Fragment : BaseFragment<FragmentPp3Binding>() {
    /**
     * These keys are instance members, so newInstance reads them through the fragment it creates;
     * the key that writes a value and the key that reads it back must stay identical.
     */
    private val ROOM_ID = "ROOM_ID"
    private val START = "START"
    private val END = "END"
    private var roomId = ""
    private var start = ""
    private var end = ""
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentPp3Binding.inflate(layoutInflater)

    override fun initView() {
        roomId = getStringArgument(ROOM_ID)
        start = getStringArgument(START)
        end = getStringArgument(END)
        // Captured by the click callback below: it is set to today's date before the first load,
        // then overwritten by each picked date.
        var time = ""
        binding?.run {
            data.text = getSysTime().formatDay("MM月dd日")
            time = getSysTime().formatDay()
            rvContent3.sj1Adapter()
            data.onClick {
                // start and end are passed to the picker unchanged, as read from the arguments.
                activity?.showPwTimeDialog(start, end) {
                    data.text = it.getTimePw()
                    time = it.getTimePw()
                    getPkLog(roomId,time)
                }
            }
        }
        getPkLog(roomId,time)

    }

    private fun getPkLog(roomId: String, time: String) {
        lifecycleScope.launch {
            // Any code other than 1 gives null, and null is still assigned to models, unlike
            // TabPh2Fragment, which skips the assignment.
            val list = pkLogApi(roomId, time, 1, 3).takeIf { it.code == 1 }?.data?.data
            binding?.rvContent3?.getBindingAdapter()?.models = list
        }
    }


    companion object {
        @JvmStatic
        fun newInstance(roomId: String, start: String, end: String): TabPh3Fragment {
            val fragment = TabPh3Fragment()
            val bundle = Bundle()
            bundle.run {
                putString(fragment.ROOM_ID, roomId)
                putString(fragment.START, start)
                putString(fragment.END, end)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
