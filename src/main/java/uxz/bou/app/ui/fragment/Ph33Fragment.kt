/*
 * Shows one ranking list fetched by phApi with first argument 3 and the type passed through
 * newInstance. initView reads the type, builds the list with ph1Adapter and then starts the fetch
 * in a lifecycle coroutine. phView gets a mutable copy of the whole list plus the value 3. The
 * adapter gets the entries after the first three. onClick opens the same rules dialog.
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
import uxz.bou.app.api.phApi
import uxz.bou.app.databinding.FragmentPh33Binding

class Ph33Fragment : BaseFragment<FragmentPh33Binding>() {
    /**
     * Default only; replaced from the "type" argument in initView.
     */
    private var type = 1
    private var adapter: BindingAdapter? = null
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentPh33Binding {
        return FragmentPh33Binding.inflate(layoutInflater)
    }
    companion object {
        @JvmStatic
        fun newInstance(type:Int) =
            Ph33Fragment().apply {
                arguments = Bundle().apply {
                    putInt("type", type)
                }
            }
    }
    override fun initView() {
        type = getIntArgument("type")
        // Created before getData because the coroutine later writes models through this field.
        adapter = binding?.list?.ph1Adapter()
        getData()
    }

    private fun getData() {
        binding?.apply {
            lifecycleScope.launch {
                val data = phApi(3,type)
                if (data.code == 1&&data.data !=null){
                    // A mutable copy is passed, so phView works on its own list and not on the
                    // response's list.
                    phView.setView(data.data!!.ranking_list.toMutableList(),3)
                    // the first three entries are shown in the header view, the rest in the list
                    if (data.data!!.ranking_list.size>3){
                        // For example, 4 entries give subList(3, 4), so only the fourth entry goes
                        // to the list; 0 to 3 entries clear it.
                        adapter!!.models=data.data!!.ranking_list.subList(3,data.data!!.ranking_list.size)
                    }else  adapter!!.models = arrayListOf()
                }
            }

        }
    }

    override fun onClick() {
        binding?.apply {
            what.onClick {
                showTipDialog(getString(R.string.ph_what),"榜单规则", false, gravity = Gravity.START)
            }
        }
    }
}
