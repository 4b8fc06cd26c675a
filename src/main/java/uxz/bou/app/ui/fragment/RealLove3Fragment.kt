/*
 * Shows one room's ranking list for a chosen period, with its fan count. newInstance stores the
 * room id in the arguments, and initView reads it, sets up the list adapter and makes the first
 * load. The period options in onClick set stata, relabel the selector and reload the list.
 */
package uxz.bou.app.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible

import com.drake.brv.utils.bindingAdapter
import com.drake.net.scope.NetCoroutineScope
import com.drake.net.utils.scopeNet
import com.pelsafen.base.BaseFragment
import com.pelsafen.extension.gone
import com.pelsafen.extension.onClick

import uxz.bou.app.adapter.realLoveAdapter
import uxz.bou.app.api.realLoveListApi
import uxz.bou.app.databinding.FragmentRealLove3Binding
import kotlinx.coroutines.cancel
import kotlinx.coroutines.ensureActive

class RealLove3Fragment : BaseFragment<FragmentRealLove3Binding>() {

    var roomId = ""

    companion object {
        @JvmStatic
        fun newInstance(roomId: String) =
            RealLove3Fragment().apply {
                arguments = Bundle().apply {
                    putString("roomId", roomId)
                }
            }

    }
    /**
     * Period code sent to realLoveListApi: 1 is week, 2 is month and 3 is total, matching the
     * labels set in onClick. It starts as week.
     */
    private var stata = 1
    private var dataScope: NetCoroutineScope? = null
    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentRealLove3Binding.inflate(layoutInflater)

    override fun initView() {
        // toString on a null value yields the text "null", so a missing argument sends "null" as
        // the room id.
        roomId = arguments?.getString("roomId").toString()
        binding?.list?.realLoveAdapter()
        getData()
    }

    private fun getData() {
        // Cancelling the old scope first keeps a slow week response from overwriting a newer month
        // list.
        dataScope?.cancel()
        dataScope = scopeNet {
            val data = realLoveListApi(roomId, stata)
            // realLoveListApi answers a cancelled request with an empty BaseBean; a request
            // replaced by a newer one ends here.
            ensureActive()
            binding?.list?.bindingAdapter?.setModels(data.data!!.list)
            // The fan count is the size of the returned list, not a separate server total.
            binding?.fsNum?.text = "粉丝："+data.data!!.list.size.toString()
        }
    }


    override fun onClick() {
        super.onClick()
        binding?.apply {
            type.onClick {
                // Toggles the period menu, and each option hides the menu again before it reloads.
                ll.isVisible = !ll.isVisible
            }
            type1.onClick {
                ll.gone()
                stata = 1
                //本周
                type.text ="周榜"
                getData()
            }
            type2.onClick {
                ll.gone()
                stata = 2
                type.text ="月榜"
                getData()
            }
            type3.onClick {
                ll.gone()
                stata = 3
                type.text ="总榜"
                getData()
            }
        }

    }
}
