/*
 * Loads a list of day entries for one liveId and lets the user sign in from the row whose name is
 * "sign". A scopeNet coroutine fetches the entries, builds the adapter and its click handler, then
 * hands the entries to the adapter. A click on that row starts a second request and refreshes the
 * rows when it succeeds.
 */
package uxz.bou.app.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import com.drake.net.utils.scopeNet
import com.pelsafen.base.BaseFragment

import kotlin.jvm.JvmStatic

import uxz.bou.app.R
import uxz.bou.app.adapter.dayAdapter
import uxz.bou.app.api.DayBean
import uxz.bou.app.api.dayApi
import uxz.bou.app.api.toSignApi
import uxz.bou.app.databinding.FragmentRealLove2Binding

class RealLove2Fragment : BaseFragment<FragmentRealLove2Binding>(){
    companion object {
        @JvmStatic
        fun newInstance(liveId: String) =
            RealLove2Fragment().apply {
                arguments = Bundle().apply {
                    putString("liveId",liveId)
                }
            }
    }

    var liveId =""

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentRealLove2Binding {
        return FragmentRealLove2Binding.inflate(layoutInflater)
    }

    override fun initView() {
        // If there is no liveId argument, toString on null gives the text "null", and that text is
        // sent in both requests.
        liveId = arguments?.getString("liveId").toString()
        binding?.apply {
            scopeNet {
                val bean = this.dayApi(liveId)
                val adapter = list.dayAdapter()
                adapter.onClick(R.id.state){
                    val model = getModel<DayBean>()
                    // Only an unsigned "sign" row reacts to clicks. Once its status is true,
                    // further clicks do nothing.
                    if (model.name =="sign" && !model.status){
                        scopeNet {
                            val signBean  = this.toSignApi(liveId)
                            if (signBean.code == 1){
                                getModel<DayBean>().status = true
                                adapter.notifyDataSetChanged()
                            }
                        }
                    }
                }
                adapter.setModels(bean.data as List<DayBean>?)
            }
        }
    }
}
