/*
 * Shows one ranking list fetched by phApi with first argument 1 and the type taken from the
 * fragment arguments. initView reads the type, builds the list adapter and then starts the fetch.
 * The fetch runs in a lifecycle coroutine. It gives the whole ranking list to phView and the
 * entries after the first three to the adapter. onClick wires the "what" view to a rules dialog.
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
import uxz.bou.app.adapter.ph2Adapter
import uxz.bou.app.api.phApi
import uxz.bou.app.databinding.FragmentPh22Binding

class Ph22Fragment : BaseFragment<FragmentPh22Binding>() {
    /**
     * Default only; initView replaces it with the "type" argument before any fetch.
     */
    private var type = 1
    private var adapter: BindingAdapter? = null

    companion object {
        @JvmStatic
        fun newInstance(type:Int) =
            Ph22Fragment().apply {
                arguments = Bundle().apply {
                    putInt("type", type)
                }
            }
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentPh22Binding {
        return FragmentPh22Binding.inflate(layoutInflater)
    }

    override fun initView() {
        type = getIntArgument("type")
        // Must run before getData, because the coroutine assigns models through this field.
        adapter = binding?.list?.ph2Adapter()
        getData()
    }

    private fun getData() {
        binding?.apply {
            lifecycleScope.launch {
                val data = phApi(1,type)
                // Any other response code, or missing data, leaves both views unchanged.
                if (data.code == 1&&data.data !=null){
                    phView.setView(data.data!!.ranking_list)
                    // the first three entries are shown in the header view, the rest in the list
                    if (data.data!!.ranking_list.size>3){
                        // With 5 entries, subList(3, 5) puts entries four and five in the list;
                        // with 3 or fewer the list is emptied.
                        adapter!!.models=data.data!!.ranking_list.subList(3,data.data!!.ranking_list.size)
                    }else  adapter!!.models = arrayListOf()
                }
            }

        }
    }

    override fun onClick() {
        binding?.apply {
            what.onClick {
                // The rule text comes from a string resource and is shown start-aligned.
                showTipDialog(getString(R.string.ph_what),"榜单规则", false, gravity = Gravity.START)
            }
        }
    }
}
