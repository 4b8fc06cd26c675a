/*
 * Inflates its layout and wires one action: tapping tvBlackList opens BlackListActivity. initView
 * sets nothing up.
 */
package uxz.bou.app.ui.mine

import android.content.Intent
import com.pelsafen.base.BaseActivity
import com.pelsafen.extension.onClick
import uxz.bou.app.databinding.ActivityPrivacySetBinding

class PrivacySetActivity : BaseActivity<ActivityPrivacySetBinding>() {

    override fun getViewBinding()=ActivityPrivacySetBinding.inflate(layoutInflater)

    override fun initView() {
    }

    override fun onClick() {
        binding.tvBlackList.onClick {
            startActivity(Intent(this,BlackListActivity::class.java))
        }
    }
}
