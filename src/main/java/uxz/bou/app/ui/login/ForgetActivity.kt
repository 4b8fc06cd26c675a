/*
 * Starts a password reset. It checks the phone number, requests an SMS code with the
 * "reset_password" event, and hands the phone and code to ForgetNextActivity. It also closes
 * itself when a screen it started returns RESULT_OK.
 */
package uxz.bou.app.ui.login

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.pelsafen.base.BaseActivity
import com.pelsafen.extension.gone
import com.pelsafen.extension.isPhoneNum
import com.pelsafen.extension.onClick
import com.pelsafen.extension.startCode
import com.pelsafen.extension.text
import com.pelsafen.extension.toast
import kotlinx.coroutines.launch
import uxz.bou.app.MApplication
import uxz.bou.app.databinding.ActivityForgetBinding

class ForgetActivity : BaseActivity<ActivityForgetBinding>() {
    override fun getViewBinding(): ActivityForgetBinding {
        return ActivityForgetBinding.inflate(layoutInflater)
    }
    override fun initView() {
        binding.getCode.isSelected=true
        // im3 starts hidden; getCode.start later receives im2 and im3.
        binding.im3.gone()
    }

    override fun onClick() {
        super.onClick()
        binding.run {
            back.onClick {
                finish()
            }
            getCode.onClick(1000) {
                val phone = etPhone.text()
                if (phone.isEmpty()){
                    this@ForgetActivity.toast("请输入手机号")
                    return@onClick
                }
                if (!phone.isPhoneNum()){
                    this@ForgetActivity.toast("请输入正确的手机号")
                    return@onClick
                }
                // The button's start() runs before the SMS request, so it runs whether or not the
                // send succeeds. The send's result callback is empty.
                getCode.start(im2,im3)

                lifecycleScope.launch {
                    MApplication.userInfoModel.sendSms(this@ForgetActivity,phone,"reset_password"){

                    }
                }
            }
            sure.onClick {
                val phone = etPhone.text()
                val code = etCode.text()
                if (phone.isEmpty()){
                    this@ForgetActivity.toast("请输入手机号")
                    return@onClick
                }
                // Submit checks only that both fields are non-empty. It doesn't check the phone
                // format here, and the code is passed on unverified.
                if (code.isEmpty()){
                    this@ForgetActivity.toast("请输入验证码")
                    return@onClick
                }

                lifecycleScope.launch {
                    // The block adds the phone and code as extras on the Intent for the next
                    // screen.
                    startCode(this@ForgetActivity, ForgetNextActivity::class.java){
                        putExtra("phone",phone)
                        putExtra("code",code)
                    }
                    // Finishes right after launching, so going back from the next screen doesn't
                    // return here.
                    finish()
                }
            }
        }
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any RESULT_OK result closes this screen; requestCode is not checked.
        if (resultCode== RESULT_OK){
            finish()
        }
    }
}
