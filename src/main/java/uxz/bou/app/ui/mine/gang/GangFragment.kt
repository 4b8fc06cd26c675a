/*
 * Runs the gang landing screen, which has two tabs and a toolbar action that changes depending on
 * whether the user belongs to a gang. While the screen is STARTED, it collects
 * GangActivity.gangModel.myGangInfo and writes the user's level, the gang id and the membership
 * flag into GangActivity's shared values. Each emission also resets the toolbar text and its
 * navigation target. The collector is launched before getMyGangInfo_2() requests the data. The
 * toolbar action stays hidden until the collector shows it. onResume reloads user info each time
 * the screen resumes.
 */
package uxz.bou.app.ui.mine.gang

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.findNavController
import com.pelsafen.base.BaseFragment
import com.pelsafen.extension.invisible
import com.pelsafen.extension.onClick
import com.pelsafen.extension.visible
import kotlinx.coroutines.launch
import uxz.bou.app.MApplication
import uxz.bou.app.R
import uxz.bou.app.databinding.FragmentGangBinding
import uxz.bou.app.manager.GangFragmentManager

class GangFragment : BaseFragment<FragmentGangBinding>() {

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentGangBinding {
        return FragmentGangBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        val binding = this.binding ?: return

        lifecycleScope.launch {
            // Collection stops when the lifecycle drops below STARTED and starts again when it
            // returns, so the toolbar is rebound after each restart.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                GangActivity.gangModel.myGangInfo.collect {
                    if (it != null) {
                        it.data?.let { gangData ->
                            gangData.gang_info?.gang_member_list?.firstOrNull { it.uid == gangData.gang_info.user_info.user_id}?.let {
                                GangActivity.level.value = it.level
                            }
                            gangData.gang_info?.let { info ->
                                GangActivity.gang_id.value = info.id
                            }
                            // gang_status 1 means the user has joined a gang; any other value sets
                            // the flag to false and shows the create-gang action.
                            GangActivity.isJoinGang.value = (gangData.gang_status == 1)

                            if (gangData.gang_status == 1) {
                                binding?.toolbar?.tvSomething?.text = "我的帮会"
                                binding?.toolbar?.tvSomething?.onClick {
                                    it.findNavController().navigate(R.id.action_gangFragment_to_myGangFragment)
                                }
                            } else {
                                binding?.toolbar?.tvSomething?.text = "创建帮派"
                                binding?.toolbar?.tvSomething?.onClick {
                                    it.findNavController().navigate(R.id.action_gangFragment_to_gangCreateFragment)
                                }
                            }
                        }
                    }
                    // This runs on every emission, null ones included, so the action may become
                    // visible with whatever text and click handler it had before.
                    binding?.toolbar?.tvSomething?.visible()
                }
            }
        }

        GangActivity.gangModel.getMyGangInfo_2()

        val manager = GangFragmentManager(childFragmentManager)
        binding?.toolbar?.ivBack?.onClick { activity?.finish() }
        binding?.etSearch?.onClick { it.findNavController().navigate(R.id.action_gangFragment_to_gangSearchFragment) }
        // The action is hidden here so it only appears once the collector has handled an emission.
        binding?.toolbar?.tvSomething?.invisible()
        // Each tab handler sets both selection flags, which keeps exactly one tab selected; tab1
        // maps to child index 0 and tab2 to index 1.
        binding?.tab1?.onClick {
            binding.tab2.isSelected = false
            binding.tab1.isSelected = true
            manager.switchFragment(0)
        }
        binding?.tab2?.onClick {
            binding.tab2.isSelected = true
            binding.tab1.isSelected = false
            manager.switchFragment(1)
        }
        // The starting state selects tab1 and index 0 together, which keeps the tab highlight and
        // the visible child fragment in step.
        binding?.tab1?.isSelected = true
        manager.switchFragment(0)
    }

    override fun onResume() {
        super.onResume()
        MApplication.userInfoModel.getUserInfo()
    }

}
