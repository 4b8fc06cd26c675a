/*
 * Final screen of the reset flow: both the back button and the confirm button just finish the
 * activity, and initView sets nothing up.
 */
package uxz.bou.app.ui.login

import com.pelsafen.base.BaseActivity
import com.pelsafen.extension.onClick
import uxz.bou.app.databinding.ActivityForgetEndBinding

class ForgetEndActivity : BaseActivity<ActivityForgetEndBinding>() {
    override fun getViewBinding(): ActivityForgetEndBinding {
        return ActivityForgetEndBinding.inflate(layoutInflater)
    }

    override fun initView() {
    }

    override fun onClick() {
        super.onClick()
        binding.run {
            back.onClick {
                finish()
            }
            sure.onClick {
                finish()

            }
        }
    }
}
