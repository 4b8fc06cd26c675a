/*
 * Lets the user replace a gang's avatar in two network steps. First it uploads the first picked
 * image from tvHeadAdd with uploadApi. Then it passes the returned url to editGangApi along with
 * the gang id read from the arguments. Both calls run in one coroutine bound to the fragment's
 * lifecycle while a progress indicator shows, and the edit call's reply message appears in a
 * dialog.
 */
package uxz.bou.app.ui.mine.gang

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import com.drake.net.utils.toast
import com.pelsafen.base.BaseFragment
import com.pelsafen.extension.invisible
import com.pelsafen.extension.onClick
import kotlinx.coroutines.launch
import uxz.bou.app.api.editGangApi
import uxz.bou.app.api.uploadApi
import uxz.bou.app.databinding.FragmentGangModifyProfileBinding
import uxz.bou.app.dialog.TongDialog

class GangModifyProfileFragment : BaseFragment<FragmentGangModifyProfileBinding>() {
    var gangId: Int = 0
    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentGangModifyProfileBinding =
        FragmentGangModifyProfileBinding.inflate(inflater, container, false)

    override fun initView() {
        arguments?.apply {
            gangId = getInt(GangActivity.GANG_ID)
        }
        binding?.apply {
            toolbar.ivBack.onClick {
                it.findNavController().popBackStack()
            }
            toolbar.tvName.text = "修改头像"
            toolbar.tvSomething.invisible()

            llCreate.onClick(2000){
                // getData returns the picked images, and only images[0] is uploaded, so any
                // further picks are not sent.
                val images = tvHeadAdd.getData()
                if (images.isEmpty()){
                    toast("请上传帮会头像")
                    return@onClick
                }
                lifecycleScope.launch {
                    getProgress(requireActivity())
                    // If the upload response has no data, the progress indicator is hidden and the
                    // coroutine returns before editGangApi is called.
                    val upload=uploadApi(images[0]).data ?: run {
                        hindProgress()
                        return@launch
                    }
                    val data=editGangApi(gangId,"",upload.url,"")
                    TongDialog.baseDialog(requireActivity(), "温馨提示", data.msg.toString()){

                    }
                    hindProgress()
                }
            }
        }
    }
}
