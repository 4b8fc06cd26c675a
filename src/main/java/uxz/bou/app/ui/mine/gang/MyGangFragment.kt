/*
 * Shows the user's gang screen and lets them leave or disband the gang, or open its details.
 * initView wires the toolbar and buttons, then collects gangModel.myGangInfo while the fragment is
 * started. Each emission copies the matched member's level and the gang id into the shared level
 * and gang_id holders and fills the header views. The leave/disband button and the detail button
 * read those holders, so they act on whatever the last emission set.
 */
package uxz.bou.app.ui.mine.gang

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.findNavController
import com.drake.net.utils.TipUtils
import com.pelsafen.base.BaseFragment
import com.pelsafen.extension.invisible
import com.pelsafen.extension.load
import com.pelsafen.extension.onClick
import kotlinx.coroutines.launch
import uxz.bou.app.R
import uxz.bou.app.api.destroyGangApi
import uxz.bou.app.api.quitGangApi
import uxz.bou.app.databinding.FragmentMyGangBinding
import uxz.bou.app.dialog.TongDialog
import uxz.bou.app.ui.mine.gang.GangActivity.Companion.GANG_ID
import uxz.bou.app.ui.mine.gang.GangActivity.Companion.gangModel
import uxz.bou.app.ui.mine.gang.GangActivity.Companion.gang_id
import uxz.bou.app.ui.mine.gang.GangActivity.Companion.level

class MyGangFragment : BaseFragment<FragmentMyGangBinding>() {
  override fun getViewBinding(
    inflater: LayoutInflater,
    container: ViewGroup?
  ): FragmentMyGangBinding {
    // Inflates without attaching, so the container is only used for layout parameters.
    return FragmentMyGangBinding.inflate(inflater, container, false)
  }

  override fun initView() {
    binding?.apply {
      toolbar.apply {
        ivBack.onClick { it.findNavController().popBackStack() }
        tvSomething.invisible()
        tvName.text = "我的帮会"
      }
      // Level 3 members disband the gang, everyone else only leaves it
      outGang.onClick {
        val content = if (level.value == 3) "您确定要解散帮会吗？" else "您确定要退出帮会吗？"
        TongDialog.baseDialog(requireActivity(), "温馨提示", content) {
          if (level.value == 3) {
            lifecycleScope.launch {
              getProgress(requireActivity())
              // Runs inside the coroutine scope; only a response code of 1 shows the message and
              // pops back, any other code leaves the screen as it is.
              val resp = this.destroyGangApi(gang_id.value)
              if (resp.code == 1) {
                TipUtils.toast(resp.msg)
                toolbar.ivBack.findNavController().popBackStack()
              }
              // Reached on both outcomes, so the progress indicator is hidden even when the
              // request is rejected.
              hindProgress()
            }
          } else {
            lifecycleScope.launch {
              getProgress(requireActivity())
              val resp = this.quitGangApi(gang_id.value)
              if (resp.code == 1) {
                TipUtils.toast(resp.msg)
                // Only the quit path reloads the shared gang info before popping back.
                gangModel.getMyGangInfo_2()
                toolbar.ivBack.findNavController().popBackStack()
              }
              hindProgress()
            }
          }
          // Makes the callback end in Unit instead of the Job returned by launch.
          Unit
        }
      }

      inGang.onClick {
        val bundle = Bundle()
        bundle.putInt(GANG_ID, gang_id.value)
        it.findNavController()
          .navigate(R.id.action_myGangFragment_to_gangDetailFragment, bundle)
      }
    }

    lifecycleScope.launch {
      // Collection is cancelled when the fragment stops and restarted when it starts again.
      repeatOnLifecycle(Lifecycle.State.STARTED) {
        gangModel.myGangInfo.collect {
          it?.data?.let { data ->
            binding?.apply {
              // Finds the member whose uid equals the user id. If uid 7 is at level 3, level
              // becomes 3 and the button reads disband; with no match, level keeps its earlier
              // value.
              data.gang_info?.gang_member_list?.firstOrNull { it.uid == data.gang_info.user_info.user_id }
                ?.let {
                  level.value = it.level
                }
              if (level.value == 3) outGang.text = "解散帮会" else outGang.text = "退出帮会"
              data.gang_info?.let { gang_info ->
                gang_id.value = gang_info.id
                header.load(gang_info.profile_format)
                name.text = gang_info.name
                tvLevel.text = "LV.${gang_info.gang_grade_id}"
                num.text = "${gang_info.gang_member_num}/${gang_info.people_num}"
                tvNotify.text = "公告：${gang_info.notice}"
              }
            }
          }
        }
      }
    }
    // Requests the data that the collector above renders.
    gangModel.getMyGangInfo_2()
  }
}
