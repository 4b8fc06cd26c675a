/*
 * Shows the signed-in user's bound phone number, formatted by formatPhone, and on confirm opens
 * BindChangePhoneActivity and closes itself.
 */
package uxz.bou.app.ui.mine

import android.content.Intent
import com.pelsafen.base.BaseActivity
import com.pelsafen.extension.formatPhone
import com.pelsafen.extension.onClick
import com.pelsafen.extension.start
import uxz.bou.app.databinding.ActivityBindPhoneTipsBinding
import uxz.bou.app.model.UserManager

class BindPhoneTipsActivity : BaseActivity<ActivityBindPhoneTipsBinding>() {
    override fun getViewBinding()=ActivityBindPhoneTipsBinding.inflate(layoutInflater)

    override fun initView() {
        // When UserManager.get() returns null, tvPhone keeps whatever text the layout gives it.
        UserManager.get()?.let {
            binding.tvPhone.text="您已绑定手机号${formatPhone(it.mobile)}"
        }
    }

    override fun onClick() {
        binding.tvSure.onClick {
            start(BindChangePhoneActivity::class.java)
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK closes this screen; any other result code leaves it open.
        if (resultCode == RESULT_OK){
            finish()
        }
    }
}
