/*
 * Second step of a password reset: it takes the phone and code passed in by the previous screen
 * through the intent, shows the verified phone and a two-colour password hint, and submits a new
 * password. initView must run first, so that phone and code are filled before the confirm button
 * calls resetPass. A result code of 1 moves on to ForgetEndActivity and closes this screen.
 */
package uxz.bou.app.ui.login

import android.graphics.Color
import android.text.SpannableString
import android.text.method.PasswordTransformationMethod
import android.text.style.ForegroundColorSpan
import androidx.lifecycle.lifecycleScope
import com.pelsafen.base.BaseActivity
import com.pelsafen.extension.getIntentString
import com.pelsafen.extension.onClick
import com.pelsafen.extension.start
import com.pelsafen.extension.text
import com.pelsafen.extension.toast
import kotlinx.coroutines.launch
import uxz.bou.app.api.resetPass
import uxz.bou.app.databinding.ActivityForgetNextBinding
import uxz.bou.app.utils.setEditFocus

class ForgetNextActivity : BaseActivity<ActivityForgetNextBinding>() {

    /**
     * Both stay empty strings until initView reads them from the intent. They are then sent
     * unchanged with the new password.
     */
    private var phone = ""
    private var code = ""

    override fun getViewBinding(): ActivityForgetNextBinding {
        return ActivityForgetNextBinding.inflate(layoutInflater)
    }

    override fun initView() {
        phone = getIntentString("phone", "").pk()
        code = getIntentString("code", "").pk()

        val verifiedText = "已验证${phone}"
        getBinding().t1.setText(verifiedText)
        val passwordTip = "请设置新密码，密码必须6-12位，至少包含字母/数字/标点符号其中2种。"
        val spannableString = SpannableString(passwordTip)
        val startIndex = passwordTip.indexOf("请设置新密码，密码必须")
        // The prefix "请设置新密码，密码必须" is 11 characters and starts at index 0, so the grey span covers
        // 0..11. The white span ends at the fixed index 36, which is the full length of passwordTip.
        // Editing the text without updating 36 can push the end past the string and make setSpan
        // throw.
        spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#C2C2C2")), startIndex, startIndex + 11, 0)
        spannableString.setSpan(ForegroundColorSpan(Color.WHITE), startIndex + 11, 36, 0)
        getBinding().t2.setText(spannableString)
    }

    override fun onClick() {
        super.onClick()
        getBinding().back.onClick { finish() }
        getBinding().sure.onClick {
            val pass = getBinding().etPass.text()
            // Only an empty value and the six-character minimum are checked before the request.
            // For example, a five-character password shows the length toast and sends nothing.
            if (pass.isEmpty()) {
                toast("请输入新密码")
                return@onClick
            }
            if (pass.length < 6) {
                toast("长度低于6位数")
                return@onClick
            }
            lifecycleScope.launch {
                val result = resetPass(phone, code, pass)
                // Any code other than 1 leaves the user on this screen and shows no message.
                if (result.code == 1) {
                    toast("密码设置成功")
                    start(ForgetEndActivity::class.java)
                    finish()
                }
            }
        }
        setEditFocus(getBinding().etPass)
        getBinding().passLook.onClick {
            // The selected state doubles as the visibility flag. Selected removes the
            // transformation, so the password shows as plain text, and unselected masks it again.
            it.isSelected = !it.isSelected
            if (it.isSelected) {
                getBinding().etPass.transformationMethod = null
            } else {
                getBinding().etPass.transformationMethod = PasswordTransformationMethod.getInstance()
            }
        }
    }

}
