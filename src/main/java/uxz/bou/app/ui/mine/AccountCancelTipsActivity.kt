/*
 * Confirmation screen for deleting the account. The agree toggle must be on before the confirm
 * button calls destroyAccount. A success code then calls UserManager.logout, and cancel simply
 * closes the screen.
 */
package uxz.bou.app.ui.mine

import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.pelsafen.base.BaseActivity
import com.pelsafen.extension.onClick
import kotlinx.coroutines.launch
import uxz.bou.app.api.destroyAccount
import uxz.bou.app.databinding.ActivityAccountCancelTipsBinding
import uxz.bou.app.model.UserManager

class AccountCancelTipsActivity : BaseActivity<ActivityAccountCancelTipsBinding>() {

    /**
     * Flipped by each tap on tvAgree and mirrored into its selected state. It starts false, so
     * confirm is refused until the first tap.
     */
    var isAgree = false

    override fun getViewBinding(): ActivityAccountCancelTipsBinding {
        return ActivityAccountCancelTipsBinding.inflate(layoutInflater)
    }

    override fun initView() {

    }

    override fun onClick() {

        binding.run {
            tvAgree.onClick {
                isAgree = !isAgree
                tvAgree.isSelected = isAgree
            }

            tvCancel.onClick {
                finish()
            }

            tvSure.onClick {
                if (!isAgree) {
                    ToastUtils.showShort("请点击同意")
                } else {
                    lifecycleScope.launch {
                        val res = this.destroyAccount()
                        // Only code 1 triggers logout; any other code leaves the screen open
                        // without a message.
                        if (res.code == 1) {
                            UserManager.logout(4)
                        }
                    }
                }
            }
        }
    }
}
