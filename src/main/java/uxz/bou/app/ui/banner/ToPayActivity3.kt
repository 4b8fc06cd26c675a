/*
 * Detail page whose toPay button, bound through the base onClick hook, launches
 * GoldRechargeActivity carrying the user's money as a USER_GOLD string extra.
 */
package uxz.bou.app.ui.banner

import android.content.Intent
import com.pelsafen.base.BaseTitleActivity
import com.pelsafen.extension.onClick
import uxz.bou.app.databinding.ActivityToPay3Binding
import uxz.bou.app.model.UserManager
import uxz.bou.app.ui.mine.GoldRechargeActivity

class ToPayActivity3 : BaseTitleActivity<ActivityToPay3Binding>() {

    override fun getViewBinding(): ActivityToPay3Binding {
        return ActivityToPay3Binding.inflate(layoutInflater)
    }

    override fun onClick() {
        super.onClick()
        // The lambda ignores the clicked view and pulls the user from UserManager at click time.
        binding.toPay.onClick {  _ ->
            val bean = UserManager.get()
            val money = bean?.money
            Intent(this, GoldRechargeActivity::class.java).apply {
                // A missing user or money value gives the extra the text "null".
                putExtra("USER_GOLD", money.toString())
            }.also {
                startActivity(it)
            }
        }
    }
    override fun initView() {

    }

    override fun title(): String {
        return "活动详情"
    }
}
