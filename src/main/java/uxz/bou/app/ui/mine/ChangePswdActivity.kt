/*
 * Resets a forgotten password using an SMS verification code. The code button checks that the
 * phone is non-empty and passes isPhoneNum, shows progress, then asks
 * MApplication.userInfoModel.sendSms to send a code with the "mobile_login" scene. The confirm
 * button checks the fields in a fixed order and toasts only the first failure. Once every check
 * passes, it calls resetPassword in lifecycleScope and closes the screen when the result code is
 * 1.
 */
package uxz.bou.app.ui.mine

import android.text.InputType
import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import com.pelsafen.base.BaseActivity
import com.pelsafen.extension.isPhoneNum
import com.pelsafen.extension.onClick
import com.pelsafen.extension.text
import com.pelsafen.extension.toast
import kotlinx.coroutines.launch
import uxz.bou.app.MApplication
import uxz.bou.app.api.resetPassword
import uxz.bou.app.databinding.ActivityChangePswdBinding

class ChangePswdActivity : BaseActivity<ActivityChangePswdBinding>() {
    override fun getViewBinding() = ActivityChangePswdBinding.inflate(layoutInflater)

    override fun initView() {

    }

    override fun onClick() {
        binding.getCode.onClick(1000) {
            val phone = binding.etPhone.text.toString()
            if (phone.isEmpty()) {
                toast("请输入手机号")
                return@onClick
            } else if (!phone.isPhoneNum()) {
                toast("请输入正确手机号")
                return@onClick
            }
            getProgress(this)
            MApplication.userInfoModel.sendSms(this, phone, "mobile_login") {
                if (it) {
                    // The button's start() runs only when sendSms reports success, so a failed
                    // send leaves it ready to tap again.
                    binding.getCode.start()
                }
            }
        }
        binding.ivEye.onClick {
            // Plain TYPE_CLASS_TEXT drops the password variation, so etNewPswd shows its text.
            // etConfirmPswd keeps its own input type.
            binding.etNewPswd.inputType = InputType.TYPE_CLASS_TEXT
        }
        binding.tvSure.onClick {
            val phone = binding.etPhone.text()
            val code = binding.etCode.text()
            val newPswd = binding.etNewPswd.text()
            val confirmPswd = binding.etConfirmPswd.text()
            if (phone.isEmpty()) {
                toast("请输入手机号")
                return@onClick
            } else if (!phone.isPhoneNum()) {
                toast("请输入正确手机号")
                return@onClick
            } else if (code.isEmpty()) {
                toast("请输入验证码")
                return@onClick
            } else if (newPswd.isEmpty()) {
                toast("请输入新密码")
                return@onClick
            } else if (confirmPswd.isEmpty()) {
                toast("请输入二次确认密码")
                return@onClick
            } else if (!TextUtils.equals(confirmPswd, newPswd)) {
                toast("两次密码不一致")
                return@onClick
            }
            lifecycleScope.launch {
                // Progress is shown here and hidden once resetPassword returns, whatever its code.
                getProgress(this@ChangePswdActivity)
                val result = resetPassword(phone, code, newPswd, confirmPswd)
                hindProgress()
                // On any other code there is no toast here, and the user stays on the filled-in
                // form.
                if (result.code==1){
                    toast("修改成功")
                    finish()
                }
            }
        }
    }
}
