/*
 * Shows one toggle whose selected state is stored in SPUtil under Tool.DIY. initView reads it with
 * false as the default.
 */
package uxz.bou.app.ui.mine

import com.pelsafen.base.BaseActivity
import com.pelsafen.extension.onClick
import com.pelsafen.utils.SPUtil
import uxz.bou.app.databinding.ActivityDiyBinding
import uxz.bou.app.utils.Tool

class DiyActivity : BaseActivity<ActivityDiyBinding>() {
    override fun getViewBinding() = ActivityDiyBinding.inflate(layoutInflater)

    override fun initView() {
        binding.bt.isSelected = SPUtil.get(Tool.DIY, false)
    }

    override fun onClick() {
        super.onClick()

        binding.bt.onClick {
            // The view's state is flipped first, and the stored value is then written from it.
            binding.bt.isSelected = !binding.bt.isSelected
            SPUtil.set(Tool.DIY, binding.bt.isSelected)
        }

    }
}
