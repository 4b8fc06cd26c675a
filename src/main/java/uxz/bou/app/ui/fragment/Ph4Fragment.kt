/*
 * Shows one ranking list. initView attaches an adapter to the list view and then starts a request
 * whose result fills it. The request runs in lifecycleScope, so it is tied to the fragment's
 * lifecycle.
 */
package uxz.bou.app.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.lifecycleScope

import com.drake.brv.BindingAdapter
import com.pelsafen.base.BaseFragment
import com.pelsafen.extension.getProgress

import kotlin.jvm.JvmStatic

import kotlinx.coroutines.launch

import uxz.bou.app.adapter.ph4Adapter
import uxz.bou.app.api.weekRanking
import uxz.bou.app.bean.WeekRankingBean
import uxz.bou.app.databinding.FragmentPh4Binding

class Ph4Fragment : BaseFragment<FragmentPh4Binding>(){
    companion object {
        @JvmStatic
        fun newInstance() = Ph4Fragment().apply {
            arguments = Bundle()
        }
    }
     private var adapter: BindingAdapter? = null

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentPh4Binding {
        return FragmentPh4Binding.inflate(layoutInflater)
    }


    override fun initView() {
        // The adapter stays null when binding is null, and initNetData later writes its models
        // into this field.
        adapter = binding?.list?.let { it.ph4Adapter() }
        initNetData()
    }
    private fun initNetData(){
        lifecycleScope.launch {
            val bean = this.weekRanking(4,2,1)
            // Only a reply whose code equals 1 fills the list. Any other code leaves the list as
            // it was.
            if (bean.code == 1){
                adapter!!.setModels((bean.data as WeekRankingBean?)!!.ranking_list)
            }
        }

    }



    private fun getData() {
        requireContext().getProgress()
        lifecycleScope.launch {
            this@Ph4Fragment.hindProgress()
        }

    }


    override fun onClick() {

        binding?.apply {

        }
    }

 

}
