/*
 * Shows an activity detail page whose toPay button opens GoldRechargeActivity, passing the current
 * user's money as a string extra under USER_GOLD.
 */
package uxz.bou.app.ui.banner

import android.content.Intent
import com.pelsafen.base.BaseTitleActivity
import com.pelsafen.extension.onClick
import uxz.bou.app.databinding.ActivityToPayBinding
import uxz.bou.app.model.UserManager
import uxz.bou.app.ui.mine.GoldRechargeActivity

class ToPayActivity : BaseTitleActivity<ActivityToPayBinding>() {

    override fun getViewBinding(): ActivityToPayBinding {
        return ActivityToPayBinding.inflate(layoutInflater)
    }

    override fun onClick() {
        super.onClick()
        binding.toPay.onClick {  _ ->
            val bean = UserManager.get()
            val money = bean?.money
            Intent(this, GoldRechargeActivity::class.java).apply {
                // With no user or no money, the extra is the text "null".
                putExtra("USER_GOLD", money.toString())
            }.also {
                startActivity(it)
            }
        }
    }

    override fun initView() {

    }

    /**
     * Fixed heading text for the title bar.
     */
    override fun title(): String {
        return "活动详情"
    }
}
