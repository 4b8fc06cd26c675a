/*
 * Shows one type's props in a list, loaded by getPropList on the IO dispatcher and bound to the
 * list adapter. Tapping a row's use button on an unexpired prop calls usePkPropCard with the
 * stored live id. When the result code is 1, the returned data gets that live id, goes to the
 * message bus and the list reloads. Any other code shows the server message in a dialog.
 * newInstance supplies the type, which initView reads before the first load.
 */
package uxz.bou.app.ui.dialog.gift

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.drake.brv.utils.bindingAdapter
import com.pelsafen.base.BaseFragment
import com.pelsafen.utils.SPUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import uxz.bou.app.MApplication
import uxz.bou.app.R
import uxz.bou.app.adapter.propItemAdapter
import uxz.bou.app.databinding.FragmentListBinding
import uxz.bou.app.dialog.PwCenterDialog

class TabPropFragment : BaseFragment<FragmentListBinding>() {
    /**
     * Holds -1 until initView reads the argument; a missing argument gives 0.
     */
    var type = -1
    private var callback: (PropModel) -> Unit = { }
    /**
     * Returns this so the call can be chained after newInstance.
     */
    fun setCallBack(callback: (PropModel) -> Unit): TabPropFragment {
        this.callback = callback
        return this
    }

    companion object {
        @JvmStatic
        fun newInstance(type: Int): TabPropFragment {
            val fragment = TabPropFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView() {
        type = arguments?.getInt("type", 0) ?: 0
        binding?.giftList?.propItemAdapter()?.onClick(R.id.tvUse) {
            // expiration_time is in seconds: 1000 against a current 900 seconds gives 100 > 0, so
            // the prop is used.
            getModel<PropModel>().apply {
                // Expired props cannot be used
                if (expiration_time - System.currentTimeMillis() / 1000 > 0) {
                    lifecycleScope.launch {
                        // async is awaited at once, so this only suspends until the IO call
                        // returns.
                        val result = async {
                            withContext(Dispatchers.IO) {
                                usePkPropCard(id, SPUtil.get("live_id", ""))
                            }
                        }.await()
                        if (result.code == 1) {
                            result.data?.apply {
                                liveId = SPUtil.get("live_id", "")
                                MApplication.messageFlowBus.sendPropType(this)
                            }
                            // Reloads so the list reflects the prop just used.
                            requestNetData();
                        } else {
                            PwCenterDialog.baseDialog2(requireActivity(), "温馨提示", result.msg) {
                            }
                        }
                    }
                }
            }
        }

        requestNetData()
    }

    private fun requestNetData() {
        lifecycleScope.launch {
            val s = async {
                withContext(Dispatchers.IO) {
                    getPropList(type)
                }
            }.await()
            if (s.code == 1) {
                // Any code other than 1 keeps the current models.
                binding?.giftList?.bindingAdapter?.models = s.data?.data
            }
        }
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentListBinding {
        // Inflates with the fragment's own layoutInflater and ignores container.
        return FragmentListBinding.inflate(layoutInflater)
    }

}
