/*
 * Shows one ranking board whose kind is chosen by the "type" argument. newInstance stores the type
 * in the arguments bundle, and initView reads it back before loading, so instances should be built
 * through newInstance. getData requests the ranking with phApi(2, type). The first three entries
 * go to phView, which receives the full list, and the rest go to the recycler adapter. The "what"
 * button opens a dialog explaining the ranking rules.
 */
package uxz.bou.app.ui.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.drake.brv.BindingAdapter
import com.pelsafen.base.BaseFragment
import com.pelsafen.ext.showTipDialog
import com.pelsafen.extension.getIntArgument
import com.pelsafen.extension.onClick
import kotlinx.coroutines.launch
import uxz.bou.app.R
import uxz.bou.app.adapter.ph1Adapter
import uxz.bou.app.api.Ranking
import uxz.bou.app.api.phApi
import uxz.bou.app.databinding.FragmentPh11Binding

class Ph11Fragment : BaseFragment<FragmentPh11Binding>() {
    /**
     * Created in initView; getData dereferences it with !!, so it must be set first.
     */
    private var adapter: BindingAdapter? = null
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentPh11Binding.inflate(layoutInflater)
    companion object {
        @JvmStatic
        fun newInstance(type: Int) = Ph11Fragment().apply {
            arguments = Bundle().apply { putInt("type", type) }
        }
    }

    /**
     * Holds the value read from the "type" argument in initView.
     */
    private var type: Int = 1
    override fun initView() {
        type = getIntArgument("type")
        adapter = binding?.list?.ph1Adapter()
        getData()
    }

    private fun getData() {
        binding?.apply {
            lifecycleScope.launch {
                // Runs on the lifecycle scope, so the result is dropped if the view's owner is
                // destroyed first.
                val bean = phApi(2,type)
                if (bean.code == 1 && bean.data != null) {
                    // phView gets a copy of the whole list and picks out the top entries itself.
                    phView.setView(bean.data!!.ranking_list.toMutableList(),1)
                    // With ten entries, indices 3 to 9 (seven rows) fill the list. With three or
                    // fewer, the list is emptied so stale rows do not remain.
                    if(bean.data!!.ranking_list.size>3){
                        adapter!!.models = bean.data!!.ranking_list.subList(3,bean.data!!.ranking_list.size)
                    }else{
                        adapter!!.models = arrayListOf<Ranking>()
                    }

                }
            }

        }
    }

    override fun onClick() {
        binding?.apply {
            what.onClick {
                showTipDialog(getString(R.string.ph_what), "榜单规则", false, gravity = Gravity.START)
            }
        }
    }
}
