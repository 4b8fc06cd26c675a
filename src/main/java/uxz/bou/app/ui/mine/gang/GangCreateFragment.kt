/*
 * Shows a form for creating a gang. On click it checks the name, the avatar and then the notice,
 * and stops with a toast at the first one that is empty. It then uploads the first avatar entry
 * and sends the create request with the uploaded URL. A progress indicator covers both network
 * calls. On success it opens the my-gang screen and removes itself from the back stack.
 */
package uxz.bou.app.ui.mine.gang

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.drake.net.utils.TipUtils
import com.pelsafen.base.BaseFragment
import com.pelsafen.extension.invisible
import com.pelsafen.extension.onClick
import com.pelsafen.extension.text
import kotlinx.coroutines.launch
import uxz.bou.app.R
import uxz.bou.app.api.createGangApi
import uxz.bou.app.api.uploadApi
import uxz.bou.app.databinding.FragmentGangCreateBinding
import uxz.bou.app.dialog.TongDialog

class GangCreateFragment : BaseFragment<FragmentGangCreateBinding>() {

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentGangCreateBinding {
        return FragmentGangCreateBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        val binding = this.binding
        binding?.toolbar?.ivBack?.onClick { it.findNavController().popBackStack() }
        binding?.toolbar?.tvSomething?.invisible()

        binding?.ivAboutMore?.onClick {
            TongDialog.baseDialog(requireActivity())
        }

        binding?.llCreate?.onClick(2000) {
            val name = binding.etName.text()
            val notice = binding.etNotice.text()
            val headerUrl = binding.tvHeadAdd.getData()

            if (name.isEmpty()) {
                TipUtils.toast("请输入帮会名称")
                return@onClick
            } else if (headerUrl.isEmpty()) {
                TipUtils.toast("请上传帮会头像")
                return@onClick
            } else if (notice.isEmpty()) {
                TipUtils.toast("请输入帮会公告")
                return@onClick
            }

            // Both requests run in order inside one coroutine, so the create call always uses the
            // URL returned by the upload.
            lifecycleScope.launch {
                getProgress(requireActivity())
                try {

                // If the upload returns no data, the coroutine returns without creating the gang,
                // and the finally block still hides the progress indicator.
                val upload = this.uploadApi(headerUrl[0]).data ?: return@launch
                val result = this.createGangApi(name, upload.url, notice, "")
                // Only code 1 counts as success; any other code leaves the user on the form with
                // no navigation here.
                if (result.code == 1){
                        // Popping up to gangCreateFragment inclusively takes the form off the back
                        // stack, so pressing back from the my-gang screen skips it.
                        findNavController().navigate(R.id.action_gangCreateFragment_to_myGangFragment, null, NavOptions.Builder().setPopUpTo(R.id.gangCreateFragment, true).build())
                }
                } finally {
               // Because this runs in finally, the indicator also closes when a request throws or
               // the coroutine is cancelled.
               hindProgress()
                }
            }
        }

    }

}
