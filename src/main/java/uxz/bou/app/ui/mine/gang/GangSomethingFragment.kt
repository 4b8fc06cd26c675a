/*
 * Shows a gang screen with three tabs, a settings entry and two count badges. initView reads the
 * gang id from the arguments and builds a TongSomethingFragmentManager with it. Each tab click
 * selects only its own tab and asks the manager to switch to the matching index; index 0 is shown
 * first. Badge counts come from flows on GangActivity.gangModel, collected while the fragment is
 * started. The settings menu navigates to name or profile editing and forwards the gang id.
 */
package uxz.bou.app.ui.mine.gang

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.pelsafen.base.BaseFragment
import com.pelsafen.extension.invisible
import com.pelsafen.extension.onClick
import com.pelsafen.extension.visible
import kotlinx.coroutines.launch
import uxz.bou.app.R
import uxz.bou.app.databinding.FragmentGangSomethingBinding
import uxz.bou.app.dialog.TongDialog
import uxz.bou.app.utils.TongSomethingFragmentManager

class GangSomethingFragment : BaseFragment<FragmentGangSomethingBinding>() {

    /**
     * Stays 0 when there are no arguments, because the value is then never assigned.
     */
    private var gangId: Int = 0
    private lateinit var fragmentManager: TongSomethingFragmentManager

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentGangSomethingBinding {
        return FragmentGangSomethingBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        arguments?.let {
            // getInt returns 0 if the key is absent. This must run before the manager is built
            // below, which takes the id.
            gangId = it.getInt(GangActivity.GANG_ID)
        }

        binding?.apply {
            toolbar.ivBack.onClick {
                it.findNavController().popBackStack()
            }

            // The tab handlers use the lateinit manager, which is assigned further down in this
            // same call. Clicks can only arrive after initView returns, so the manager is set by
            // then.
            tab0.onClick {
                tab0.isSelected = true
                tab1.isSelected = false
                tab2.isSelected = false
                fragmentManager.switchFragment(0)
            }
            tab1.onClick {
                tab0.isSelected = false
                tab1.isSelected = true
                tab2.isSelected = false
                fragmentManager.switchFragment(1)
            }
            tab2.onClick {
                tab0.isSelected = false
                tab1.isSelected = false
                tab2.isSelected = true
                fragmentManager.switchFragment(2)
            }

            // Default selection
            tab0.isSelected = true
            fragmentManager = TongSomethingFragmentManager(childFragmentManager, gangId)
            fragmentManager.switchFragment(0)

            toolbar.tvName.text = "待办事项"
            toolbar.tvSomething.text = "设置"
            toolbar.tvSomething.setCompoundDrawablesRelativeWithIntrinsicBounds(0,R.mipmap.icon_tong_setting, 0, 0)


            // The level is read once here and not observed, so later changes to it do not show or
            // hide the settings entry. Only level 3 shows it; invisible still keeps the view's
            // layout space.
            val levels = GangActivity.level.value
            if (levels == 3) {
                toolbar.tvSomething.visible()
            } else {
                toolbar.tvSomething.invisible()
            }

            toolbar.tvSomething.onClick {
                TongDialog.showGangBalloon(requireActivity(), toolbar.tvSomething, pageType = 2) {type ->
                    when(type){
                        1 -> jumpWithId(R.id.action_gangSomethingFragment_to_gangModifyNameFragment)
                        2 -> jumpWithId(R.id.action_gangSomethingFragment_to_gangModifyProfileFragment)
                    }
                }

            }

            // Collection pauses when the fragment stops and starts again when it returns to
            // STARTED.
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Each collect suspends for as long as its flow runs, so the two flows need
                    // separate child coroutines. If they ran one after the other, the second would
                    // never be reached.
                    launch {
                        GangActivity.gangModel.applyListGang.collect { bean->
                            if (bean != null) {
                                val list=bean.data
                                if (list != null) {
                                    // A total of 0 hides the badge, and a total of 5 shows "5". A
                                    // null bean or null data leaves the badge as it was.
                                    if (list.total == 0){
                                        messageNum.invisible()
                                    }else{
                                        messageNum.visible()
                                        messageNum.text="${list.total}"
                                    }
                                }
                            }

                        }
                    }
                    launch {
                        GangActivity.gangModel.gangApplyReward.collect { bean->
                            if (bean != null) {
                                val list=bean.data
                                if (list != null) {
                                    if (list.total == 0){
                                        messageNum1.invisible()
                                    }else{
                                        messageNum1.visible()
                                        messageNum1.text="${list.total}"
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Passes gangId under the same GANG_ID key that initView reads, so the destination gets the
     * same id.
     */
    private fun jumpWithId(resId: Int) {
        val bundle = Bundle().apply {
            putInt(GangActivity.GANG_ID, gangId)
        }
        findNavController().navigate(resId, bundle)
    }
}
