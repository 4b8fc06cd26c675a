/*
 * Lets the user rename a gang. It reads the gang id from the fragment arguments and checks that
 * the typed name is not empty. It then sends the name through editGangApi in a coroutine tied to
 * the fragment's lifecycle, shows a progress indicator while the call runs, and shows the server's
 * reply message in a dialog. The toolbar's back button pops the navigation back stack.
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
import uxz.bou.app.databinding.FragmentGangModifyNameBinding
import uxz.bou.app.dialog.TongDialog

class GangModifyNameFragment : BaseFragment<FragmentGangModifyNameBinding>() {
    var gang_id: Int = 0
    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentGangModifyNameBinding =
        FragmentGangModifyNameBinding.inflate(inflater, container, false)


    override fun initView() {
        // The arguments may be null, in which case gang_id keeps its default of 0 and that value
        // is sent with the request.
        arguments?.apply {
            gang_id = getInt(GangActivity.GANG_ID)
        }
        binding?.apply {
            toolbar.ivBack.onClick {
                it.findNavController().popBackStack()
            }
            toolbar.tvName.text = "修改名称"
            toolbar.tvSomething.invisible()

            llCreate.onClick(1000){
                val name=etName.text.toString()
                // Only an exactly empty string is rejected, so a name made only of spaces passes
                // this check.
                if (name.isEmpty()){
                    toast("请输入帮会名称")
                    return@onClick
                }
                lifecycleScope.launch {
                    getProgress(requireActivity())
                    editGangApi(gang_id,name,"","").let {
                        TongDialog.baseDialog(requireActivity(), "温馨提示", it.msg.toString()){

                        }
                    }
                    hindProgress()
                }
            }
        }
    }
}
