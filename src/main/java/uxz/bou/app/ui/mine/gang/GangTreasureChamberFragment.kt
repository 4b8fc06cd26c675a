/*
 * Shows a gang's rewards in a refreshable list that is fed by a shared gang model. Two coroutines
 * collect the model's reward and member flows while the fragment is started. A refresh asks the
 * model to reload rewards, and the reward collector then adds the new data to the list. Tapping a
 * reward with status 1 loads members and opens a dialog to grant the reward to one of them. Any
 * other status sends an apply request, and a successful grant or apply refreshes the list again.
 */
package uxz.bou.app.ui.mine.gang

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.findNavController
import com.drake.tooltip.toast
import com.pelsafen.base.BaseFragment
import com.pelsafen.base.R
import com.pelsafen.extension.invisible
import com.pelsafen.extension.onClick
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import uxz.bou.app.adapter.gangRewardAdapter
import uxz.bou.app.api.applyGangReward
import uxz.bou.app.api.getGangMemberList
import uxz.bou.app.api.gangRewardGrant
import uxz.bou.app.bean.GangRewardBean
import uxz.bou.app.bean.TongUserBean
import uxz.bou.app.databinding.FragmentGangTreasureChamberBinding
import uxz.bou.app.dialog.TongDialog

class GangTreasureChamberFragment : BaseFragment<FragmentGangTreasureChamberBinding>() {
    /**
     * Read from the fragment arguments in initView and sent with every request.
     */
    internal var gang_id = 0
    /**
     * Replaced on each member-list emission, and null when the emission or its data is null.
     */
    internal var tongUserBeans: List<TongUserBean>? = null
    /**
     * Reset to 1 on each refresh and incremented on load-more, which is disabled below.
     */
    private var currentPage = 1
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentGangTreasureChamberBinding {
        return FragmentGangTreasureChamberBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        arguments?.run { gang_id = getInt(GangActivity.GANG_ID) }
        binding?.run {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // A non-null payload is added to the list and ends the refresh. A null
                    // emission or null data shows the empty layout instead.
                    launch { GangActivity.gangModel.gangReward.collect {
                        it?.data?.run {
                            refreshLayout.addData(this)
                            refreshLayout.finishRefresh()
                        }?: refreshLayout.showEmpty()
                    } }
                }
            }
            toolbar.ivBack.onClick {
                it.findNavController().popBackStack()
            }
            toolbar.tvSomething.invisible()
            toolbar.tvName.text = "藏宝阁"
            // One layout serves the empty, error and loading states.
            refreshLayout.setEmptyLayout(R.layout.layout_common_empty_tong)
            refreshLayout.setErrorLayout(R.layout.layout_common_empty_tong)
            refreshLayout.setLoadingLayout(R.layout.layout_common_empty_tong)
            refreshLayout.setEnableLoadMore(false)
            refreshLayout.onRefresh {
                currentPage = 1
                getData()
            }
            refreshLayout.onLoadMore {
                currentPage++
                getData()
            }
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    GangActivity.gangModel.gangMemberList.collect { it ->
                        tongUserBeans = it?.data
                    }
                }
            }
            // Rewards with status 1 take the grant flow, and every other status sends an apply
            // request.
            recyclerView.gangRewardAdapter { data ->
                if (data.status == 1) {
                    assignmentSetting(data)
                } else {
                    lifecycleScope.launch {
                        val apply = applyGangReward(gang_id,data.id)
                        // The dialog and refresh happen only when code is 1 and a message is
                        // present. Any other response does nothing.
                        if (apply?.code==1&&apply.msg!=null){
                            TongDialog.baseDialog(requireActivity(), "申请福利", "您的申请信息已发送，请耐心等待审核。",0) {}
                            refreshLayout.refresh()
                        }
                    }
                }
            }
            // Triggers the onRefresh handler, which performs the first load.
            refreshLayout.autoRefresh()
        }
    }

    /**
     * Fetches members filtered by the reward's is_convene value, lets the user pick one, then
     * grants the reward to that user_id.
     */
    private fun assignmentSetting(data: GangRewardBean) {
        lifecycleScope.launch {
            // The async call is awaited at once, so it behaves like a plain suspending call on the
            // IO dispatcher.
            val taskGangMemberList = async {
                withContext(Dispatchers.IO) {
                    getGangMemberList(gang_id,data.is_convene)
                }
            }.await()
            if (taskGangMemberList?.code==1){
                val gangMemberList = taskGangMemberList.data
                if(gangMemberList!=null){
                    TongDialog.permissionSettingDialog(
                        requireActivity(),
                        gangMemberList,
                        "把",
                        "${data.name}*${data.number}${data.unit}",
                        "分配给"
                    ) { user_id: Int ->
                        lifecycleScope.launch {
                            getProgress(requireActivity())
                            val apply = gangRewardGrant(gang_id,data.id,user_id)
                            if (apply?.code==1){
                                toast(apply.msg)
                                binding?.refreshLayout?.refresh()
                            }
                            // Progress is hidden whether or not the grant succeeded. The chosen
                            // member's isSelected flag is then cleared in the list handed to the
                            // dialog.
                            hindProgress()
                            gangMemberList.find { it.user_id==user_id }?.isSelected = false
                        }
                        // The callback lambda returns Unit explicitly.
                        Unit
                    }
                }else{
                    toast("没有符合的成员")
                }
            }
        }
    }


    /**
     * Only triggers the model reload, and the results arrive through the gangReward collector in
     * initView.
     */
    fun getData() {
        lifecycleScope.launch {
            GangActivity.gangModel.getGangReward(gang_id)
        }
    }

}
