/*
 * Shows one room's list in a recycler view. The room id is carried in the fragment arguments. Once
 * the view is set up, a coroutine fetches the list and puts it in the adapter.
 */
package uxz.bou.app.ui.dialog.pw

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.lifecycleScope

import com.pelsafen.base.BaseFragment
import com.pelsafen.extension.getStringArgument

import kotlinx.coroutines.launch

import uxz.bou.app.adapter.sj2Adapter
import uxz.bou.app.api.gxListApi
import uxz.bou.app.databinding.FragmentPp2Binding

class TabPh2Fragment() :
    BaseFragment<FragmentPp2Binding>() {
    /**
     * Android recreates fragments through the no-argument constructor, so the id is kept in the
     * arguments bundle rather than in a field.
     */
    constructor(roomId: String) : this() {
        arguments = Bundle().apply { putString("roomId", roomId) }
    }
    val roomId get() = getStringArgument("roomId")
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentPp2Binding.inflate(layoutInflater)

    override fun initView() {
        val rv = binding?.rvContent1?.sj2Adapter()
        lifecycleScope.launch {
            // Only a response with code 1 fills the list; other codes or null data leave the
            // adapter unchanged.
            gxListApi(roomId).takeIf { it.code == 1 }?.data?.let {
                rv?.models = it.list
            }
        }
    }

}
